/*
 * Creates, places and loads one adaptive anchored banner on the history list screen, choosing the
 * top or bottom fields by bannerPosition. Each run replaces the activity's banner field and the
 * container's children. It sizes the ad to the width in dp, then sends a collapsible request when
 * remote config's tag for that edge equals "come", ignoring case, and a plain request otherwise.
 * It adds views to containers, so it belongs on the main thread.
 */
package common;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.R;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

/** Builds the history list's adaptive banner for the top (0) or bottom (any other value) container. */
public final class BannerAdTask implements Runnable {
    public final TextHistoryListActivity activity;
    public final int bannerPosition;

    public BannerAdTask(TextHistoryListActivity activity, int bannerPosition) {
        this.activity = activity;
        this.bannerPosition = bannerPosition;
    }

    // The banner width in dp: the current window's width from API 30, else the display's.
    private int adWidth() {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the window bounds are used, so in split screen the banner fits the
            // window rather than the whole display.
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        // Pixels become dp by dividing by density, and the cast truncates: 1080 pixels at density
        // 2.75 gives 392.7, so 392 dp.
        return (int) (widthPixels / displayMetrics.density);
    }

    @Override
    public final void run() {
        AdRequest adRequest;
        // Only 0 takes the top branch; every other value, negatives included, falls to the bottom
        // one.
        switch (this.bannerPosition) {
            case 0:
                // Each run makes a new banner view; the container is cleared before it is added.
                activity.topBannerAd = new BannerAd(activity);
                activity.topBannerAd.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit));
                activity.topBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth()));
                FrameLayout topContainer = activity.topAdContainer;
                topContainer.removeAllViews();
                topContainer.addView(activity.topBannerAd);
                // Remote config decides whether the banner is collapsible.
                if (activity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    // The collapsible extra names the edge the banner folds toward, here the top.
                    adRequest = new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top")));
                } else {
                    adRequest = new AdRequest(new AdRequestBuilder(27));
                }
                activity.topBannerAd.loadAd(adRequest);
                return;
            default:
                // Same steps as the top branch, but with the bottom field, container and tag key,
                // and "bottom" as the collapsible edge.
                activity.bottomBannerAd = new BannerAd(activity);
                activity.bottomBannerAd.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit));
                activity.bottomBannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth()));
                FrameLayout bottomContainer = activity.bottomAdContainer;
                bottomContainer.removeAllViews();
                bottomContainer.addView(activity.bottomBannerAd);
                if (activity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest = new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom")));
                } else {
                    adRequest = new AdRequest(new AdRequestBuilder(27));
                }
                activity.bottomBannerAd.loadAd(adRequest);
                return;
        }
    }
}
