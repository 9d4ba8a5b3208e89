// Stand-in for the Google Mobile Ads app-open ad: loads answer on the main looper with a new ad
// (or an error when LoadAdError.failLoads is set); showing tells the full-screen callback shown,
// then dismissed.
package com.google.android.gms.internal.ads;

import adsdk.AdLoadCallback;
import adsdk.AdRequest;
import adsdk.FullScreenContentCallback;
import adsdk.LoadAdError;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    /** How many app-open ads have been shown. */
    public static int shownCount;

    public final Callbacks callbacks = new Callbacks();
    public final String adUnitId;

    public static final class Callbacks {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public AppOpenAd(String adUnitId) {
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
                loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        shownCount++;
        FullScreenContentCallback callback = callbacks.fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
