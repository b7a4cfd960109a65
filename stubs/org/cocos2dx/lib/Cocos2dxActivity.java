// Stand-in for the cocos2d-x engine's activity: it shows the game view and has no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    private static Context sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        // Unlike cocos2d-x, this skips loading native libraries and setting up the renderer.
        setContentView(onCreateView());
    }

    public static Context getContext() {
        return sContext;
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    /** There is no GL thread here: the task runs at once. */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
