// Stand-in for the Xiaomi ad service: its init succeeds for any app id that is not empty.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    public static final int ERROR_NO_APP_ID = -1;

    static boolean initialised;

    /**
     * Ignored in this stub; the real SDK turns personalized ads on or off with it.
     */
    public static void setPersonalizedAdEnabled(boolean enabled) {
    }

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        initialised = appId != null && !appId.isEmpty();
        if (initialised) {
            listener.onSuccess();
        } else {
            listener.onFailed(ERROR_NO_APP_ID);
        }
    }
}
