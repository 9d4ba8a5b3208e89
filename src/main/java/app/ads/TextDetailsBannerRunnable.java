/*
 * Creates a banner ad on a TextDetailsActivity and attaches it to its top or bottom ad container.
 * The run method assigns a new BannerAd to topAdView or bottomAdView and sets its ad unit from
 * R.string.strBannerID. It sizes the banner to the current window width in dp, clears the
 * container, adds the view and loads a request. A remote-config flag chooses whether that request
 * asks for a collapsible banner. Building and attaching views means run must execute on the main
 * thread.
 */
package app.ads;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.R;
import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Builds an adaptive banner for the top (0) or bottom (any other value) ad container. */
public final class TextDetailsBannerRunnable implements Runnable {

    /**
     * 0 means the top container and "app_topbanner_tapdown_tag"; any other value runs the default
     * branch for the bottom container.
     */
    public final int bannerPosition;
    /**
     * The activity whose ad view fields this runnable overwrites and whose resources, window
     * manager, containers and remoteConfig it reads.
     */
    public final TextDetailsActivity activity;

    public TextDetailsBannerRunnable(TextDetailsActivity textDetailsActivity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = textDetailsActivity;
    }

    @Override
    public final void run() {
        AdRequest adRequest;
        TextDetailsActivity textDetailsActivity = this.activity;
        switch (this.bannerPosition) {
            case 0:
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                // A new BannerAd goes into topAdView on every run; the container is emptied below
                // so only the new one is shown.
                textDetailsActivity.topAdView = new BannerAd(textDetailsActivity);
                BannerAd topAdView = textDetailsActivity.topAdView;
                topAdView.setAdUnitId(textDetailsActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedTopAdView = textDetailsActivity.topAdView;
                Intrinsics.checkNotNull(sizedTopAdView);
                // Below API 30 the display width from DisplayMetrics is kept; from API 30 the
                // current window bounds replace it, which follows split-screen resizing.
                DisplayMetrics displayMetrics = textDetailsActivity.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                int widthPixels = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = textDetailsActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                }
                // Pixel width over density, truncated to int, gives the dp width: 720 px at
                // density 2.0 gives exactly 360.
                sizedTopAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textDetailsActivity, (int) (widthPixels / density)));
                ViewGroup topContainer = textDetailsActivity.adTopViewContainer;
                // If the container is null this call throws UninitializedPropertyAccessException;
                // throw null is never reached and only ends the branch for Java.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing before adding prevents a second run from leaving two banners in the
                // container.
                topContainer.removeAllViews();
                // Re-read after clearing; should it be null now, control reaches the throw after
                // the if block.
                ViewGroup topContainerForAd = textDetailsActivity.adTopViewContainer;
                if (topContainerForAd != null) {
                    topContainerForAd.addView(textDetailsActivity.topAdView);
                    // Remote config decides whether the banner is collapsible.
                    if (textDetailsActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                        // collapsible=top is requested only for a flag value equal to "come",
                        // ignoring case; otherwise a plain AdRequestBuilder(27) is used.
                        AdRequestBuilder topExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top"));
                        adRequest = new AdRequest(topExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedTopAdView = textDetailsActivity.topAdView;
                    Intrinsics.checkNotNull(loadedTopAdView);
                    // The ad loads only after it is sized and placed in the container.
                    loadedTopAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            default:
                // Same sequence as the top branch, but with bottomAdView, adViewContainer, the
                // bottom flag key and "bottom" as the collapsible value.
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                textDetailsActivity.bottomAdView = new BannerAd(textDetailsActivity);
                BannerAd bottomAdView = textDetailsActivity.bottomAdView;
                bottomAdView.setAdUnitId(textDetailsActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedBottomAdView = textDetailsActivity.bottomAdView;
                Intrinsics.checkNotNull(sizedBottomAdView);
                DisplayMetrics bottomDisplayMetrics = textDetailsActivity.getResources().getDisplayMetrics();
                float bottomDensity = bottomDisplayMetrics.density;
                int bottomWidthPixels = bottomDisplayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics bottomWindowMetrics = textDetailsActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidthPixels = bottomWindowMetrics.getBounds().width();
                }
                sizedBottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textDetailsActivity, (int) (bottomWidthPixels / bottomDensity)));
                ViewGroup bottomContainer = textDetailsActivity.adViewContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerForAd = textDetailsActivity.adViewContainer;
                if (bottomContainerForAd != null) {
                    bottomContainerForAd.addView(textDetailsActivity.bottomAdView);
                    // Own flag for the bottom banner, read separately from the top one.
                    if (textDetailsActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                        AdRequestBuilder bottomExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom"));
                        adRequest = new AdRequest(bottomExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedBottomAdView = textDetailsActivity.bottomAdView;
                    Intrinsics.checkNotNull(loadedBottomAdView);
                    loadedBottomAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
        }
    }
}
