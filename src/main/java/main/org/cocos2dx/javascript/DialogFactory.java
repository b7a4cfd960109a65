/*
 * Builds an unshown Dialog from a layout resource and widens its window to a fraction of the
 * display width.
 */
package main.org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

/** Makes dialogs from layouts. */
public class DialogFactory {

    /** A dialog, not yet shown, showing layout at ratio of the screen's width. */
    public Dialog create(Activity activity, int layout, double ratio) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Ratio 0.8 on a 1080-pixel-wide display gives 864; the int cast drops any fraction.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * ratio);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }
}
