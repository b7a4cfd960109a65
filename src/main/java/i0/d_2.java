package i0;

/** The app's layout resources. */
public final class d_2 {
    public static final int b = R.layout.personalized;
    public static final int c = R.layout.policy_dialog;
}
