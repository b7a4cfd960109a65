package x2;

/** The template banner ad, which this flavour doesn't show. */
public class TemplateBannerAd {
}
