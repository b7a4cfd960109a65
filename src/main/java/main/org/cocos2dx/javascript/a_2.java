package main.org.cocos2dx.javascript;

/** State shared by the activity and the ad code. */
public class a_2 {
    /** The MiMo app id: a placeholder, to be set to the one the ad service gives this game. */
    public static String h = "2882303761500000000";
    /** The script that showPasue runs. */
    public static String s = "";
    /** The script that closeFuhuo runs on each resume. */
    public static String t = "";
    /** Cleared by onResume before it runs wuxingCallFunc. */
    public static boolean u = false;
    /** The reward video's script, run when the ad grants the reward. */
    public static String o = "";
}
