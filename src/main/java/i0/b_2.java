package i0;

/** The app's color resources. */
public final class b_2 {
    public static final int a = R.color.link;
}
