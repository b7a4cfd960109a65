package t2;

/** The banner ad, which this flavour doesn't show. */
public class BannerAd {
}
