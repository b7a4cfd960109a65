package main.org.cocos2dx.javascript;

import static main.org.cocos2dx.javascript.LaunchTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;

import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** Back presses, resumes and the lifecycle hooks of the launched activity. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    @After
    public void reset() {
        AppActivity.setBackPressedOn();
        SharedState.closeFuhuoScript = "";
        AppActivity.wuxingCallFunc = "";
    }

    @Test
    public void backExitsThroughUmengAndTheMiExit() {
        AppActivity activity = LaunchTest.launch();
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            activity.onBackPressed();
            umeng.verify(() -> MobclickAgent.onKillProcess(activity));
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backWhileOffRunsTheScriptAndDoesNotExitUntilOn() {
        AppActivity activity = LaunchTest.launch();
        AppActivity.setBackPressedOff("showPause()");
        activity.onBackPressed();
        assertTrue(log().contains("evalString: showPause()"));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        AppActivity.setBackPressedOn();
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void resumeRunsCloseFuhuoEachTimeAndWuxingOnce() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        SharedState.closeFuhuoScript = "closeFuhuo()";
        SharedState.wuxingPending = true;
        AppActivity.wuxingCallFunc = "wuxing()";
        controller.pause().resume().pause().resume();
        assertEquals(3, log().split("evalString: closeFuhuo\\(\\)", -1).length);
        assertEquals(2, log().split("evalString: wuxing\\(\\)", -1).length);
    }

    @Test
    public void lifecycleGoesToUmengAndTheSdkWrapper() {
        e_2 sdk = mock(e_2.class);
        try (MockedStatic<e_2> wrapper = mockStatic(e_2.class);
             MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            wrapper.when(e_2::a).thenReturn(sdk);
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            AppActivity activity = controller.get();
            Bundle state = new Bundle();
            Intent intent = new Intent();
            Configuration landscape = new Configuration(activity.getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state)
                    .resume().newIntent(intent).configurationChange(landscape);
            activity.onActivityResult(1, 2, intent);
            controller.pause().stop().destroy();
            verify(sdk).c(activity);
            verify(sdk).q(any(), any());
            verify(sdk, atLeastOnce()).o();
            verify(sdk, atLeastOnce()).m();
            verify(sdk, atLeastOnce()).j();
            umeng.verify(() -> MobclickAgent.onResume(activity), atLeastOnce());
            umeng.verify(() -> MobclickAgent.onPause(activity), atLeastOnce());
            verify(sdk).n(state);
            verify(sdk, atLeastOnce()).p();
            verify(sdk).k();
            verify(sdk).l(state);
            verify(sdk).i(intent);
            verify(sdk).g(any());
            verify(sdk).e(1, 2, intent);
            verify(sdk).h();
        }
    }
}
