/*
 * Loads a non-rewarded MMAd into ad, replacing any earlier one. A failed load only logs and leaves
 * the earlier ad in place.
 */
package x2;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.mimonew.MMAd;

/** Loads a template ad and keeps it. */
public class TemplateAd {

    private static final String TAG = "TemplateAd";
    private MMAd ad;

    public void load(Activity activity) {
        new MMAd(false).load(new MMAd.Listener() {
            @Override
            public void onLoaded(MMAd loaded) {
                ad = loaded;
                // ScriptCallsTest looks for this log line.
                Log.d(TAG, "loaded");
            }

            @Override
            public void onLoadFailed(int code, String message) {
                Log.e(TAG, "load failed: " + code + " " + message);
            }
        });
    }
}
