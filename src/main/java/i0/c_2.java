package i0;

/** The app's id resources. */
public final class c_2 {
    public static final int a = R.id.switch_button;
    public static final int e = R.id.close;
    public static final int f = R.id.back;
    public static final int g = R.id.tip;
    public static final int h = R.id.policy_1;
    public static final int i = R.id.policy_2;
}
