/*
 * preload must run first, since it stores the two activities that showing and the reward callback
 * use. The ad field holds at most one loaded, unshown ad; show takes it, or else loads one that
 * shows on arrival.
 */
package w2;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.mimonew.MMAd;

import main.org.cocos2dx.javascript.SharedState;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The reward video: preloaded, then shown; its reward runs the stored script
 * (SharedState.rewardVideoScript) on the GL thread, and the next one is preloaded.
 */
public class RewardVideoAd {

    private static final String TAG = "RewardVideoAd";
    private Activity activity;
    private Cocos2dxActivity cocos2dxActivity;
    private MMAd ad;

    public void preload(Activity activity, Cocos2dxActivity cocos2dxActivity) {
        this.activity = activity;
        this.cocos2dxActivity = cocos2dxActivity;
        load(false);
    }

    /** Shows the preloaded video, or loads one and shows it. */
    public void show() {
        // Null while a load is pending or after one failed; in that case show starts another load.
        if (ad != null) {
            showLoaded();
        } else {
            load(true);
        }
    }

    private void load(boolean showWhenLoaded) {
        new MMAd(true).load(new MMAd.Listener() {
            @Override
            public void onLoaded(MMAd loaded) {
                Log.d(TAG, "loaded");
                ad = loaded;
                if (showWhenLoaded) {
                    showLoaded();
                }
            }

            @Override
            public void onLoadFailed(int code, String message) {
                Log.e(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onReward() {
                cocos2dxActivity.runOnGLThread(new Runnable() {
                    public void run() {
                        // The script is read when the reward fires, so the value last set in
                        // SharedState wins, not the one set at load time.
                        Cocos2dxJavascriptJavaBridge.evalString(SharedState.rewardVideoScript);
                    }
                });
            }

            @Override
            public void onClosed() {
                load(false);
            }
        });
    }

    private void showLoaded() {
        MMAd shown = ad;
        // Emptying the field before show means an ad that the close callback loads is kept, even
        // if it arrives before show returns.
        ad = null;
        shown.show(activity);
    }
}
