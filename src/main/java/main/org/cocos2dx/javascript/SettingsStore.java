/*
 * Reads and writes booleans in the private preferences file named settings, fetched from the
 * context on each call.
 */
package main.org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

/** Saved settings. */
public class SettingsStore {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply saves asynchronously, but a following getBoolean already sees the new value.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
