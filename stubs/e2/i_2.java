// Stand-in for the Google Mobile Ads load error. Also holds the one switch a test sets to make
// every interstitial, app-open and native load fail.
package e2;

public final class i_2 {
    /** When true, every load answers with an error (or, for native ads, hands nothing over). */
    public static boolean failLoads;

    public final String message;

    public i_2(String message) {
        this.message = message;
    }
}
