// Stand-in for the Xiaomi game center's sign-in service: the exit's answer.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
