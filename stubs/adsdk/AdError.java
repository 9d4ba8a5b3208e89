// Stand-in for the Google Mobile Ads error passed when a full-screen ad fails to show.
package adsdk;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
