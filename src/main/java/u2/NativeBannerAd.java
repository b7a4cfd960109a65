/*
 * Constructing one with an activity does nothing and keeps nothing.
 */
package u2;

import android.app.Activity;

/** The native banner ad, which this flavour doesn't show. */
public class NativeBannerAd {

    public NativeBannerAd(Activity activity) {
    }
}
