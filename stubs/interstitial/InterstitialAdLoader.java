// Stand-in for the Google Mobile Ads interstitial: loads answer on the main looper with a new ad
// (or an error when LoadAdError.failLoads is set); showing tells the callback shown, then
// dismissed.
package interstitial;

import adsdk.AdLoadCallback;
import adsdk.AdRequest;
import adsdk.FullScreenContentCallback;
import adsdk.LoadAdError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAdLoader {
    /** How many interstitials have been shown. */
    public static int shownCount;
    /** The last interstitial shown, or null. */
    public static InterstitialAdLoader lastShown;

    public final String adUnitId;
    public FullScreenContentCallback callback;

    public InterstitialAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The request is ignored, so every load gives the same answer.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadAdError.failLoads) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad to show."));
            } else {
                loadCallback.onAdLoaded(new InterstitialAdLoader(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownCount++;
        lastShown = this;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
