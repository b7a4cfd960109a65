package i0;

/** The app's string resources. */
public final class f_2 {
    public static final int d = R.string.app_name;
    public static final int e = R.string.tip;
    public static final int f = R.string.policy_2;
    public static final int g = R.string.policy_1;
    public static final int h = R.string.tip_phrase;
    public static final int l = R.string.policy_link;
}
