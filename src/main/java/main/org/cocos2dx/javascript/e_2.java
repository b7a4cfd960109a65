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
public class e_2 {

    private static final e_2 instance = new e_2();

    private Context context;
    private Cocos2dxGLSurfaceView glSurfaceView;

    public static e_2 a() {
        return instance;
    }

    public void c(Context context) {
        this.context = context;
    }

    public void e(int requestCode, int resultCode, Intent data) {
    }

    public void f() {
    }

    public void g(Configuration newConfig) {
    }

    public void h() {
    }

    public void i(Intent intent) {
    }

    public void j() {
    }

    public void k() {
    }

    public void l(Bundle savedInstanceState) {
    }

    public void m() {
    }

    public void n(Bundle outState) {
    }

    public void o() {
    }

    public void p() {
    }

    public void q(Cocos2dxGLSurfaceView glSurfaceView, Context context) {
        this.glSurfaceView = glSurfaceView;
        this.context = context;
    }
}
