// Stand-in for the cocos2d-x engine's Java-to-script bridge: there is no script engine here, so the
// script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String script) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
        // Always 0 here, where cocos2d-x evaluates the script natively.
        return 0;
    }
}
