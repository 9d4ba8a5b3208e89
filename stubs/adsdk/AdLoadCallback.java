// Stand-in for the Google Mobile Ads load callback of full-screen ads: told once per load, with
// the loaded ad or the error.
package adsdk;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
