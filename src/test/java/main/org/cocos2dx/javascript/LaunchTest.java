/*
 * Robolectric tests of AppActivity's start-up and its login-failure dialogs. The outcome depends
 * on MiCommplatform.miLogin, which fails when the active network is null, and on MiMoNewSdk.init,
 * which fails for an empty app id. The helpers log, start and launch are shared with the other
 * test classes.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.stream.Collectors;

/** The start: the manifest's launcher, run as the launcher runs it, and its failures. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Joins every captured log entry as tag: message, one per line, so tests can match with
     * contains or count matches by splitting.
     */
    static String log() {
        return ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.joining("\n"));
    }

    /** Starts the activity that the intent names, as the system does. */
    static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, so the intent must be explicit. setup runs
        // create, start, post-create, resume and visible.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void launchShowsSplashOverGameLogsInAndPreloadsRewardVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(launcher);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child order is asserted: the GL view comes first and the splash image sits over it as
        // the second child.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        ImageView splash = (ImageView) content.getChildAt(1);
        assertEquals(R.drawable.splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0);
        assertTrue(log(), log().contains("AppLog: 登入成功----0"));
        assertTrue(log().contains("AppLog: 小米adsdk -- mediation config init success"));
        assertTrue(log().contains("RewardVideoAd: loaded"));
        assertFalse(log().contains("banner"));
        // Moves the paused main looper's clock on three seconds, running the delayed task that
        // logs the banner call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(log().contains("AppLog: run: banner广告的调用--------"));
    }

    private AppActivity activity;

    /**
     * Clearing the active network makes the launch's login fail. The helper returns the failure
     * dialog after checking that it cannot be cancelled, so only its buttons close it.
     */
    private AlertDialog offlineLaunchFailsLogin() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = launch();
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登入失败", shadowOf(failed).getMessage());
        assertFalse(shadowOf(failed).isCancelable());
        return failed;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper before the test looks at the next dialog
        // or the finishing flag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void retryWhileOfflineWarnsAndItsOkFinishes() {
        AlertDialog failed = offlineLaunchFailsLogin();
        // The positive button retries; while still offline, login fails again and a second
        // uncancelable dialog carries the network warning.
        click(failed, DialogInterface.BUTTON_POSITIVE);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(warning).getMessage().toString().startsWith("网络不可用"));
        assertFalse(shadowOf(warning).isCancelable());
        click(warning, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryOnceOnlineLogsIn() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        AlertDialog failed = offlineLaunchFailsLogin();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(failed, DialogInterface.BUTTON_POSITIVE);
        // The first launch logged no success, so this line and the unfinished activity show that
        // the retry logged in.
        assertFalse(activity.isFinishing());
        assertTrue(log().contains("AppLog: 登入成功----0"));
    }

    @Test
    public void quitFinishes() {
        click(offlineLaunchFailsLogin(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedAdInitLogsTheVideoLoadErrorAndRunsNoScript() throws Exception {
        // Saved so that finally can restore it; the field is static and would otherwise carry the
        // empty id into later tests.
        String appId = SharedState.mimoAppId;
        // A new process: no video preloaded by an earlier launch.
        Field rewardVideo = AppActivity.class.getDeclaredField("mRewardVideoAdViewModel");
        rewardVideo.setAccessible(true);
        // A null receiver sets the static field. A fresh RewardVideoAd holds no cached ad, so
        // loadVideo must load one and meets the failed init.
        rewardVideo.set(null, new w2.RewardVideoAd());
        // An empty id makes MiMoNewSdk.init fail, and every MMAd load after that fails too.
        SharedState.mimoAppId = "";
        try {
            launch();
            Method loadVideo = AppActivity.class.getDeclaredMethod("loadVideo", String.class);
            loadVideo.setAccessible(true);
            // loadVideo is private and static, so reflection calls it with a null receiver; the
            // argument is the script a reward would evaluate.
            loadVideo.invoke(null, "reward()");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(log().contains("AppLog: mediation config init failed"));
            assertTrue(log().contains("RewardVideoAd: load failed"));
            assertFalse(log().contains("evalString: reward()"));
        } finally {
            SharedState.mimoAppId = appId;
        }
    }
}
