package app;

import adrequest.AdRequestBuilder;

import adsdk.AdLoadCallback;
import adsdk.AdRequest;
import adsdk.LoadAdError;

import all.language.translator.hub.englishtosiciliantranslator.R;

import android.content.Context;

import com.google.android.gms.internal.ads.AppOpenAd;

import java.util.Date;

/**
 * Holds the app-open ad that MyApplication shows when the app returns to the foreground, and when
 * it was loaded, since an ad older than four hours is not shown.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    /**
     * Milliseconds since the epoch when the current ad arrived. It stays 0 until the first load
     * succeeds.
     */
    public long loadTime;

    /**
     * Starts one load at a time. The ad arrives later through the load callback, so nothing is
     * shown on this call.
     */
    public final void loadAd(Context context) {
        // A call made while a load is pending does nothing, so at most one load runs at a time.
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, context.getString(R.string.app_open_ad_unit), new AdRequest(new AdRequestBuilder(27)), new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                appOpenAd = (AppOpenAd) ad;
                isLoadingAd = false;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The flag is cleared on failure too, so a failed load does not block later calls.
                isLoadingAd = false;
            }
        });
    }
}
