/*
 * Creates a banner ad on a SubcategoryActivity and attaches it to its top or bottom ad container.
 * The run method stores a new BannerAd in the activity's topAdView or bottomAdView field and sets
 * its ad unit from R.string.strBannerID. It sizes the banner to the current window width in dp,
 * empties the container, adds the view, then builds and loads a request. A remote-config flag
 * decides whether that request carries the collapsible extra. Because it creates views and adds
 * them to a ViewGroup, run must execute on the main thread.
 */
package app.ads;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.R;
import all.language.translator.hub.englishtosiciliantranslator.SubcategoryActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Builds an adaptive banner for the top (0) or bottom (any other value) ad container. */
public final class SubcategoryBannerRunnable implements Runnable {

    /**
     * 0 picks the top container and the "app_topbanner_tapdown_tag" key; every other value,
     * negatives included, goes to the default branch for the bottom container.
     */
    public final int bannerPosition;
    /**
     * The activity whose ad view fields this runnable overwrites, and whose resources, window
     * manager, containers and remoteConfig it reads.
     */
    public final SubcategoryActivity activity;

    public SubcategoryBannerRunnable(SubcategoryActivity subcategoryActivity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = subcategoryActivity;
    }

    @Override
    public final void run() {
        AdRequest adRequest;
        SubcategoryActivity subcategoryActivity = this.activity;
        switch (this.bannerPosition) {
            case 0:
                Intrinsics.checkNotNullParameter(subcategoryActivity, "this$0");
                // Each run puts a fresh BannerAd in topAdView, so the view held there before is no
                // longer referenced by the field; the container is cleared further down before the
                // new view is added.
                subcategoryActivity.topAdView = new BannerAd(subcategoryActivity);
                BannerAd topAdView = subcategoryActivity.topAdView;
                topAdView.setAdUnitId(subcategoryActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedTopAdView = subcategoryActivity.topAdView;
                Intrinsics.checkNotNull(sizedTopAdView);
                // DisplayMetrics width is only the fallback below API 30; from API 30 on, the
                // current window bounds replace it, so a split-screen window gives its own
                // narrower width.
                DisplayMetrics displayMetrics = subcategoryActivity.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                int widthPixels = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = subcategoryActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                }
                // Pixels become dp by dividing by density and truncating: 1080 px at density 2.75
                // gives 392.7, and 392 is passed. The size is set before loadAd runs.
                sizedTopAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(subcategoryActivity, (int) (widthPixels / density)));
                ViewGroup topContainer = subcategoryActivity.adTopViewContainer;
                // A missing container throws UninitializedPropertyAccessException from this call;
                // the following throw null is never reached and only ends the branch for Java's
                // flow rules.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first keeps repeated runs from stacking banners in the same container.
                topContainer.removeAllViews();
                // The field is read again after clearing; if it is null by now, the lines after
                // this if block throw the same exception.
                ViewGroup topContainerForAd = subcategoryActivity.adTopViewContainer;
                if (topContainerForAd != null) {
                    topContainerForAd.addView(subcategoryActivity.topAdView);
                    // Remote config decides whether the banner is collapsible.
                    if (subcategoryActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                        // Only a flag equal to "come", ignoring case, adds collapsible=top; any
                        // other value gets a plain request from AdRequestBuilder(27).
                        AdRequestBuilder topExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top"));
                        adRequest = new AdRequest(topExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedTopAdView = subcategoryActivity.topAdView;
                    Intrinsics.checkNotNull(loadedTopAdView);
                    // The load starts only after the view is sized and attached to the container.
                    loadedTopAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            default:
                // Same steps as the top branch, but using bottomAdView, adViewContainer, the
                // bottom flag key and the collapsible value "bottom".
                Intrinsics.checkNotNullParameter(subcategoryActivity, "this$0");
                subcategoryActivity.bottomAdView = new BannerAd(subcategoryActivity);
                BannerAd bottomAdView = subcategoryActivity.bottomAdView;
                bottomAdView.setAdUnitId(subcategoryActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedBottomAdView = subcategoryActivity.bottomAdView;
                Intrinsics.checkNotNull(sizedBottomAdView);
                DisplayMetrics bottomDisplayMetrics = subcategoryActivity.getResources().getDisplayMetrics();
                float bottomDensity = bottomDisplayMetrics.density;
                int bottomWidthPixels = bottomDisplayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics bottomWindowMetrics = subcategoryActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidthPixels = bottomWindowMetrics.getBounds().width();
                }
                sizedBottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(subcategoryActivity, (int) (bottomWidthPixels / bottomDensity)));
                ViewGroup bottomContainer = subcategoryActivity.adViewContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerForAd = subcategoryActivity.adViewContainer;
                if (bottomContainerForAd != null) {
                    bottomContainerForAd.addView(subcategoryActivity.bottomAdView);
                    // The bottom banner has its own flag, so top and bottom can differ in
                    // collapsibility.
                    if (subcategoryActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                        AdRequestBuilder bottomExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom"));
                        adRequest = new AdRequest(bottomExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedBottomAdView = subcategoryActivity.bottomAdView;
                    Intrinsics.checkNotNull(loadedBottomAdView);
                    loadedBottomAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
        }
    }
}
