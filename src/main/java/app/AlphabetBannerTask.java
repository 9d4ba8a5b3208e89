package app;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtosiciliantranslator.R;

import android.os.Build;
import android.util.DisplayMetrics;

/** Builds an adaptive banner for the alphabet lesson's top (0) or bottom (any other value) ad container. */
public final class AlphabetBannerTask implements Runnable {

    /**
     * Only 0 selects the top slot; any other value builds the bottom banner.
     */
    public final int bannerPosition;
    public final LearnAlphabetActivity activity;

    public AlphabetBannerTask(LearnAlphabetActivity activity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = activity;
    }

    /**
     * Adds views to the activity's containers, so it has to run on the main thread.
     */
    @Override
    public final void run() {
        AdRequest adRequest;
        switch (this.bannerPosition) {
            case 0:
                // Each run makes a new banner view and replaces the previous reference, and the
                // container is cleared before it is added.
                activity.topAdView = new BannerAd(activity);
                activity.topAdView.setAdUnitId(activity.getResources().getString(R.string.banner_id));
                // The banner width comes from bannerWidthDp, so the adaptive height fits the
                // current window and orientation.
                activity.topAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, bannerWidthDp()));
                activity.adTopViewContainer.removeAllViews();
                activity.adTopViewContainer.addView(activity.topAdView);
                // Remote config decides whether the banner is collapsible: only "come", ignoring
                // case, adds the extra; other values use the plain request.
                if (activity.config.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest = new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top")));
                } else {
                    adRequest = new AdRequest(new AdRequestBuilder(27));
                }
                // The size and unit id are set and the view is attached before loading.
                activity.topAdView.loadAd(adRequest);
                return;
            default:
                // Any position other than 0 lands here. The bottom banner view is likewise
                // replaced on every run.
                activity.bottomAdView = new BannerAd(activity);
                activity.bottomAdView.setAdUnitId(activity.getResources().getString(R.string.banner_id));
                activity.bottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, bannerWidthDp()));
                activity.adViewContainer.removeAllViews();
                activity.adViewContainer.addView(activity.bottomAdView);
                // Same rule as the top slot, read from the bottom banner key.
                if (activity.config.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    adRequest = new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom")));
                } else {
                    adRequest = new AdRequest(new AdRequestBuilder(27));
                }
                activity.bottomAdView.loadAd(adRequest);
                return;
        }
    }

    /**
     * The window width in dp, truncated; from API 30 the current window is measured instead of
     * the display, so multi-window layouts get a banner that fits.
     */
    private int bannerWidthDp() {
        // Density always comes from the display metrics, even when the width comes from the
        // window.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // VERSION_CODES.R is API 30. getCurrentWindowMetrics exists only from there, so older
        // devices keep the display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        // The int cast truncates. For example, 1080 px at density 2.625 gives 411.43, which
        // becomes 411 dp.
        return (int) (widthPixels / displayMetrics.density);
    }
}
