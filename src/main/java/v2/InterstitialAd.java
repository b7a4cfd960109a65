/*
 * Each call loads a fresh non-rewarded MMAd and shows it in the given activity as soon as the load
 * answers. A failure is only logged, so nothing is retried or shown.
 */
package v2;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.mimonew.MMAd;

/** Loads an interstitial ad and shows it once loaded. */
public class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    public void loadAndShow(Activity activity) {
        new MMAd(false).load(new MMAd.Listener() {
            @Override
            public void onLoaded(MMAd ad) {
                ad.show(activity);
            }

            @Override
            public void onLoadFailed(int code, String message) {
                Log.e(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onShown() {
                // ScriptCallsTest waits for this log line.
                Log.d(TAG, "shown");
            }
        });
    }
}
