/*
 * Robolectric tests of AppActivity's static entry points, called as the game script would call
 * them after a full launch in launch(). Effects are read through Robolectric shadows, the captured
 * log or Mockito static mocks. Started activities are taken with getNextStartedActivity and
 * rebuilt with LaunchTest.start.
 */
package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.LaunchTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The static methods that the game's script calls, after the launch. */
@RunWith(RobolectricTestRunner.class)
public class ScriptCallsTest {

    private AppActivity activity;

    @Before
    public void launch() {
        activity = LaunchTest.launch();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playVibrateIsLongOnlyForChang() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        AppActivity.playVibrate("chang");
        // chang gives 100 ms; any other value, here duan, gives 50.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        AppActivity.playVibrate("duan");
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void showNativeAdLoadsAndShowsAnInterstitial() {
        AppActivity.showNativeAd("");
        idle();
        // The interstitial shows only once its load succeeds, which needs the ad init done during
        // launch.
        assertTrue(log().contains("InterstitialAd: shown"));
    }

    @Test
    public void loadVideoRunsItsScriptOnRewardAndPreloadsTheNext() throws Exception {
        Method loadVideo = AppActivity.class.getDeclaredMethod("loadVideo", String.class);
        loadVideo.setAccessible(true);
        // Counts pieces because launch already preloaded one video: the count must rise by exactly
        // one when the reward's close loads the next.
        int preloaded = log().split("RewardVideoAd: loaded", -1).length;
        loadVideo.invoke(null, "reward()");
        idle();
        assertTrue(log().contains("evalString: reward()"));
        assertEquals(preloaded + 1, log().split("RewardVideoAd: loaded", -1).length);
    }

    @Test
    public void yuLoadTemplateAdLoadsATemplateAd() {
        AppActivity.yuLoadTemplateAd();
        // Checked without idling the looper, so the load must log before yuLoadTemplateAd returns.
        assertTrue(log().contains("TemplateAd: loaded"));
    }

    private Activity opened() throws Exception {
        // Runs pending main-looper tasks first, so that an activity start posted by the static
        // call has happened.
        idle();
        return LaunchTest.start(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyTermsAndSettingsOpenWithTheirContent() throws Exception {
        AppActivity.showPrivacy();
        assertEquals(activity.getString(R.string.privacy), ((TextView) opened().findViewById(R.id.text)).getText().toString());
        AppActivity.showTerms();
        assertEquals(activity.getString(R.string.terms), ((TextView) opened().findViewById(R.id.text)).getText().toString());
        // The settings screen is recognised by its tip text, not by its class.
        AppActivity.gengduoSeting();
        assertEquals(activity.getString(R.string.tip), ((TextView) opened().findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void remoteConfigGivesTheSetValueAndNullWhereNoneIsSet() {
        // UMRemoteConfig here reads the system property umeng.xmisAd for this key, so this sets it
        // to 1. The key that isFestival reads stays unset and gives null.
        System.setProperty("umeng.xmisAd", "1");
        try {
            assertEquals("1", AppActivity.UMONLINE());
            assertNull(AppActivity.isFestival());
        } finally {
            // Cleared in finally so the property does not outlive this test in the shared JVM.
            System.clearProperty("umeng.xmisAd");
        }
    }

    @Test
    public void umEventGoesToUmengOnTheUiThread() throws Exception {
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            Thread script = new Thread(() -> AppActivity.umEvent("level_1"));
            script.start();
            script.join();
            // Nothing reaches Umeng until the main looper runs, so umEvent posts the call to the
            // UI thread instead of making it on the calling thread.
            umeng.verifyNoInteractions();
            idle();
            umeng.verify(() -> MobclickAgent.onEvent(activity, "level_1"));
        }
    }

    @Test
    public void hideSplashHidesIt() {
        View splash = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        AppActivity.hideSplash();
        idle();
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void appAndDeviceInfo() {
        assertEquals("小游戏", AppActivity.getAppName(activity));
        assertEquals("xiaomi", AppActivity.getFlavor());
        assertEquals("1.0.0", AppActivity.getVersion());
        assertEquals("60", AppActivity.getRefreshRate());
    }

    @Test
    public void getXlargeIsOneOnlyForScreensLongerThan1_9To1() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        display.setWidth(1080);
        display.setHeight(1920);
        // 1080 by 1920 is a ratio of about 1.78, giving -1, while 1080 by 2340 is about 2.17,
        // giving 1. Swapping width and height still gives 1, so the longer side is compared either
        // way round.
        assertEquals(-1, AppActivity.getXlarge());
        display.setHeight(2340);
        assertEquals(1, AppActivity.getXlarge());
        display.setWidth(2340);
        display.setHeight(1080);
        assertEquals(1, AppActivity.getXlarge());
    }

    @Test
    public void sendEmailOffersAChooserForMailtoWithTheBugSubject() {
        AppActivity.sendEmail("player@mail.example");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The subject is app name, flavor and version joined by dashes, then --bug: the same
        // values appAndDeviceInfo checks.
        assertEquals("小游戏--xiaomi-1.0.0--bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void sendEmailWithNoMailAppToasts() {
        // checkActivities makes startActivity throw when no activity resolves the intent, which is
        // the case sendEmail answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppActivity.sendEmail("player@mail.example");
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void isTimeOutIsTrueFirstThenOnlyAfterTheInterval() {
        // list is static and keeps its times between tests, so it is emptied first. The first call
        // answers true. Moving the stored time back 31,000 ms, past the 30-second interval, makes
        // the next call true again, and that call restarts the wait.
        AppActivity.list.clear();
        assertTrue(AppActivity.isTimeOut(30));
        assertFalse(AppActivity.isTimeOut(30));
        AppActivity.list.set(0, AppActivity.list.get(0) - 31_000);
        assertTrue(AppActivity.isTimeOut(30));
        assertFalse(AppActivity.isTimeOut(30));
    }

    @Test
    public void showTipToastsShortly() {
        AppActivity.showTip("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
