/*
 * Robolectric tests of AppActivity's back handling, resume scripts and lifecycle forwarding. An
 * exit is judged by whether ShadowProcess recorded a kill of this process. reset restores the
 * static back flag and scripts after each test, since they outlive the activity.
 */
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
        // The static mock lasts for the try block, recording onKillProcess while keeping the real
        // analytics call out of the test.
        try (MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            activity.onBackPressed();
            umeng.verify(() -> MobclickAgent.onKillProcess(activity));
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backWhileOffRunsTheScriptAndDoesNotExitUntilOn() {
        AppActivity activity = LaunchTest.launch();
        // While off, back evaluates the given script instead of exiting; the log shows the
        // evaluation.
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
        // setup resumed once before the scripts were set, so only the two later resumes count.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        SharedState.closeFuhuoScript = "closeFuhuo()";
        SharedState.wuxingPending = true;
        AppActivity.wuxingCallFunc = "wuxing()";
        controller.pause().resume().pause().resume();
        // Splitting with limit -1 keeps trailing empties, so the number of pieces is the number of
        // matches plus one. Here 3 means closeFuhuo ran on both resumes, and 2 means wuxing ran on
        // only one of them.
        assertEquals(3, log().split("evalString: closeFuhuo\\(\\)", -1).length);
        assertEquals(2, log().split("evalString: wuxing\\(\\)", -1).length);
    }

    @Test
    public void lifecycleGoesToUmengAndTheSdkWrapper() {
        // getInstance is made to return this mock before the activity is built, so every hook the
        // activity forwards is recorded.
        SDKWrapper sdk = mock(SDKWrapper.class);
        try (MockedStatic<SDKWrapper> wrapper = mockStatic(SDKWrapper.class);
             MockedStatic<MobclickAgent> umeng = mockStatic(MobclickAgent.class)) {
            wrapper.when(SDKWrapper::getInstance).thenReturn(sdk);
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            AppActivity activity = controller.get();
            Bundle state = new Bundle();
            Intent intent = new Intent();
            // A copy of the current configuration with only the orientation changed, so there is a
            // real change to deliver.
            Configuration landscape = new Configuration(activity.getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            // Drives the hooks in the order Android would: pause before save, stop before restart,
            // restore before resume.
            controller.pause().saveInstanceState(state).stop().restart().restoreInstanceState(state)
                    .resume().newIntent(intent).configurationChange(landscape);
            // Called directly because no started activity returns a result here.
            activity.onActivityResult(1, 2, intent);
            controller.pause().stop().destroy();
            verify(sdk).init(activity);
            verify(sdk).setGLSurfaceView(any(), any());
            // atLeastOnce is used where both setup and the later steps reach a hook; exact counts
            // are used where only one step does.
            verify(sdk, atLeastOnce()).onStart();
            verify(sdk, atLeastOnce()).onResume();
            verify(sdk, atLeastOnce()).onPause();
            umeng.verify(() -> MobclickAgent.onResume(activity), atLeastOnce());
            umeng.verify(() -> MobclickAgent.onPause(activity), atLeastOnce());
            verify(sdk).onSaveInstanceState(state);
            verify(sdk, atLeastOnce()).onStop();
            verify(sdk).onRestart();
            verify(sdk).onRestoreInstanceState(state);
            verify(sdk).onNewIntent(intent);
            verify(sdk).onConfigurationChanged(any());
            verify(sdk).onActivityResult(1, 2, intent);
            verify(sdk).onDestroy();
        }
    }
}
