// Stand-in for the Google Mobile Ads client holder: the one instance and its factory.
package adclient;

public final class AdClientHolder {
    public static final AdClientHolder instance = new AdClientHolder();

    public final AdsFactory adsFactory = new AdsFactory();
}
