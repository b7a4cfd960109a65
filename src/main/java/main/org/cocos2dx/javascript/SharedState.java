package main.org.cocos2dx.javascript;

/** State shared by the activity and the ad code. */
public class SharedState {
    /** The MiMo app id: a placeholder, to be set to the one the ad service gives this game. */
    public static String mimoAppId = "2882303761500000000";
    /** The script that showPasue runs. */
    public static String pauseScript = "";
    /** The script that closeFuhuo runs on each resume. */
    public static String closeFuhuoScript = "";
    /** Cleared by onResume before it runs wuxingCallFunc. */
    public static boolean wuxingPending = false;
    /** The reward video's script, run when the ad grants the reward. */
    public static String rewardVideoScript = "";
}
