// Stand-in for the Google Mobile Ads full-screen content callback: told when a full-screen ad is
// shown, dismissed or fails to show. Every method does nothing unless overridden.
package adsdk;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
