// Stand-in for the Xiaomi ad service's window helper.
package com.miui.zeus.mimo.sdk;

import android.view.WindowManager;

public class t9 {

    /** Puts the display cutout mode into the window's attributes. */
    public static void a(WindowManager.LayoutParams lp, int mode) {
        lp.layoutInDisplayCutoutMode = mode;
    }
}
