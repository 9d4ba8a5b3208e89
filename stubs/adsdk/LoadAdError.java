// Stand-in for the Google Mobile Ads load error. Also holds the one switch a test sets to make
// every interstitial, app-open and native load fail.
package adsdk;

public final class LoadAdError {
    /** When true, every load answers with an error (or, for native ads, hands nothing over). */
    public static boolean failLoads;

    public final String message;

    public LoadAdError(String message) {
        this.message = message;
    }
}
