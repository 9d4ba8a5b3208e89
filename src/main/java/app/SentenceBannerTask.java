/*
 * Creates one banner view and sizes it to the window width. It then stores the banner on the
 * LearnSentence activity and swaps it into that side's container before requesting an ad. Both
 * sides share these steps; only the field, container, config key and collapsible side differ.
 */
package app;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtosiciliantranslator.R;

import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

/** Builds an adaptive banner for LearnSentence's top (0) or bottom (any other value) ad container. */
public final class SentenceBannerTask implements Runnable {
    public final LearnSentenceActivity activity;
    public final int bannerPosition;

    public SentenceBannerTask(LearnSentenceActivity activity, int bannerPosition) {
        this.activity = activity;
        this.bannerPosition = bannerPosition;
    }

    @Override
    public final void run() {
        BannerAd banner = new BannerAd(activity);
        banner.setAdUnitId(activity.getResources().getString(R.string.banner_id));
        // The adaptive size takes the window width in dp; from API 30 the window's own bounds are
        // measured, so a split-screen window gets a banner that fits.
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            widthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
        }
        // Worked example: 1080 px at density 2.75 gives 392.73, which the cast truncates to 392
        // dp.
        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / displayMetrics.density)));

        FrameLayout container;
        String tapDownKey;
        String side;
        switch (bannerPosition) {
            case 0:
                activity.topAdView = banner;
                container = activity.adTopViewContainer;
                tapDownKey = "app_topbanner_tapdown_tag";
                side = "top";
                break;
            default:
                activity.bottomAdView = banner;
                container = activity.adViewContainer;
                tapDownKey = "app_bottombanner_tapdown_tag";
                side = "bottom";
                break;
        }
        // Clearing the container first keeps a rerun from stacking a second banner in it.
        container.removeAllViews();
        container.addView(banner);
        // Remote config decides whether the banner is collapsible.
        AdRequest adRequest;
        // Only "come", in any letter case, adds the collapsible extra, with the side chosen in the
        // switch as its value; any other value gets a plain request.
        if (activity.config.getString(tapDownKey).equalsIgnoreCase("come")) {
            adRequest = new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", side)));
        } else {
            adRequest = new AdRequest(new AdRequestBuilder(27));
        }
        // The ad is requested only after the banner is already attached to its container.
        banner.loadAd(adRequest);
    }
}
