// Replacement for Umeng's remote config: the value set for a key on this machine is the Java system
// property umeng.<key>; where none is set, the value is null, as before a first fetch.
package com.umeng.cconfig;

public class UMRemoteConfig {

    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getConfigValue(String key) {
        return System.getProperty("umeng." + key);
    }
}
