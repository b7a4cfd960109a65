package u2;

import android.app.Activity;

/** The native banner ad, which this flavour doesn't show. */
public class a_2 {

    public a_2(Activity activity) {
    }
}
