/*
 * Creates a banner ad on a TextChatTranslateActivity and attaches it to its top or bottom ad
 * container. The run method stores a new BannerAd in topAdView or bottomAdView and sets the ad
 * unit from R.string.strBannerID. It sizes the banner to the current window width in dp, clears
 * the container, adds the view, and loads a request. That request gets the collapsible extra when
 * the matching remote-config flag says so. The bottom banner goes into adContainerView here, not
 * adViewContainer. Since it builds and attaches views, run must execute on the main thread.
 */
package app.ads;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.R;
import all.language.translator.hub.englishtosiciliantranslator.TextChatTranslateActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Builds an adaptive banner for the top (0) or bottom (any other value) ad container. */
public final class TextChatBannerRunnable implements Runnable {

    /**
     * 0 selects the top container and "app_topbanner_tapdown_tag"; every other value runs the
     * default branch for the bottom container.
     */
    public final int bannerPosition;
    /**
     * The activity whose ad view fields this runnable overwrites and whose resources, window
     * manager, containers and remoteConfig it reads.
     */
    public final TextChatTranslateActivity activity;

    public TextChatBannerRunnable(TextChatTranslateActivity textChatTranslateActivity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = textChatTranslateActivity;
    }

    @Override
    public final void run() {
        AdRequest adRequest;
        TextChatTranslateActivity textChatTranslateActivity = this.activity;
        switch (this.bannerPosition) {
            case 0:
                Intrinsics.checkNotNullParameter(textChatTranslateActivity, "this$0");
                // Every run replaces topAdView with a new BannerAd; the old view is removed from
                // the container by the clearing step below.
                textChatTranslateActivity.topAdView = new BannerAd(textChatTranslateActivity);
                BannerAd topAdView = textChatTranslateActivity.topAdView;
                topAdView.setAdUnitId(textChatTranslateActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedTopAdView = textChatTranslateActivity.topAdView;
                Intrinsics.checkNotNull(sizedTopAdView);
                // Below API 30 the display width from DisplayMetrics is used; from API 30 the
                // current window bounds win, so multi-window sizes are respected.
                DisplayMetrics displayMetrics = textChatTranslateActivity.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                int widthPixels = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = textChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                }
                // Width in dp is pixels over density, truncated: 1440 px at density 3.5 gives
                // 411.4, passed as 411.
                sizedTopAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textChatTranslateActivity, (int) (widthPixels / density)));
                ViewGroup topContainer = textChatTranslateActivity.adTopViewContainer;
                // A null container makes this call throw UninitializedPropertyAccessException; the
                // throw null after it is unreachable and only closes the branch for Java.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Emptying the container first stops repeated runs from piling up banners.
                topContainer.removeAllViews();
                // Read again after clearing; a null here falls through to the throw after the if
                // block.
                ViewGroup topContainerForAd = textChatTranslateActivity.adTopViewContainer;
                if (topContainerForAd != null) {
                    topContainerForAd.addView(textChatTranslateActivity.topAdView);
                    // Remote config decides whether the banner is collapsible.
                    if (textChatTranslateActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                        // The collapsible=top extra is added only when the flag equals "come",
                        // ignoring case; any other value uses a plain AdRequestBuilder(27).
                        AdRequestBuilder topExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top"));
                        adRequest = new AdRequest(topExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedTopAdView = textChatTranslateActivity.topAdView;
                    Intrinsics.checkNotNull(loadedTopAdView);
                    // Loading begins only once the view has its size and sits in the container.
                    loadedTopAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            default:
                // Mirrors the top branch with bottomAdView, the bottom flag key and the
                // collapsible value "bottom".
                Intrinsics.checkNotNullParameter(textChatTranslateActivity, "this$0");
                textChatTranslateActivity.bottomAdView = new BannerAd(textChatTranslateActivity);
                BannerAd bottomAdView = textChatTranslateActivity.bottomAdView;
                bottomAdView.setAdUnitId(textChatTranslateActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedBottomAdView = textChatTranslateActivity.bottomAdView;
                Intrinsics.checkNotNull(sizedBottomAdView);
                DisplayMetrics bottomDisplayMetrics = textChatTranslateActivity.getResources().getDisplayMetrics();
                float bottomDensity = bottomDisplayMetrics.density;
                int bottomWidthPixels = bottomDisplayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics bottomWindowMetrics = textChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidthPixels = bottomWindowMetrics.getBounds().width();
                }
                sizedBottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(textChatTranslateActivity, (int) (bottomWidthPixels / bottomDensity)));
                // This activity's bottom container field is adContainerView, and the exception
                // names it accordingly.
                ViewGroup bottomContainer = textChatTranslateActivity.adContainerView;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerForAd = textChatTranslateActivity.adContainerView;
                if (bottomContainerForAd != null) {
                    bottomContainerForAd.addView(textChatTranslateActivity.bottomAdView);
                    // A separate key, so the bottom banner's collapsibility is set independently
                    // of the top one.
                    if (textChatTranslateActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                        AdRequestBuilder bottomExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom"));
                        adRequest = new AdRequest(bottomExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedBottomAdView = textChatTranslateActivity.bottomAdView;
                    Intrinsics.checkNotNull(loadedBottomAdView);
                    loadedBottomAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                throw null;
        }
    }
}
