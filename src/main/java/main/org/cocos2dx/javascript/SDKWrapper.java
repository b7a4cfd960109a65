/*
 * One eagerly created instance, reached through getInstance, takes the activity's lifecycle calls.
 * It keeps the context and GL surface view it is handed, though nothing here reads them back.
 * LifecycleTest replaces getInstance with a mock to check that each hook is reached.
 */
package main.org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The SDK wrapper that the activity hands its lifecycle to. This flavour registers no SDK service,
 * so the hooks forward nothing.
 */
public class SDKWrapper {

    /**
     * Built when the class loads, so getInstance never returns null and every caller shares this
     * one object.
     */
    private static final SDKWrapper instance = new SDKWrapper();

    private Context context;
    private Cocos2dxGLSurfaceView glSurfaceView;

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRestart() {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void setGLSurfaceView(Cocos2dxGLSurfaceView glSurfaceView, Context context) {
        this.glSurfaceView = glSurfaceView;
        // Replaces the context stored by init, so whichever of the two calls comes last decides
        // it.
        this.context = context;
    }
}
