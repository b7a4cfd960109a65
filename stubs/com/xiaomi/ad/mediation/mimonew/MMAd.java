// Stand-in for the Xiaomi ad service: an ad that loads once the init has succeeded, and that,
// shown, draws nothing and reports shown, the reward for a reward video, then closed.
package com.xiaomi.ad.mediation.mimonew;

import android.app.Activity;

public class MMAd {

    public static final int ERROR_NOT_INITIALISED = -2;

    public interface Listener {
        void onLoaded(MMAd ad);

        void onLoadFailed(int code, String message);

        default void onShown() {
        }

        default void onReward() {
        }

        default void onClosed() {
        }
    }

    private final boolean rewarded;
    private Listener listener;

    public MMAd(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void load(Listener listener) {
        this.listener = listener;
        if (MiMoNewSdk.initialised) {
            listener.onLoaded(this);
        } else {
            listener.onLoadFailed(ERROR_NOT_INITIALISED, "the ad SDK is not initialised");
        }
    }

    public void show(Activity activity) {
        listener.onShown();
        if (rewarded) {
            listener.onReward();
        }
        listener.onClosed();
    }
}
