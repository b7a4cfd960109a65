package i0;

/** The app's drawable resources. */
public final class e_2 {
    public static final int a = R.drawable.switch_off;
    public static final int b = R.drawable.switch_on;
    public static final int c = R.drawable.splash;
}
