/*
 * Creates a banner for Home and places it in one of Home's two ad containers, replacing whatever
 * was there. Each branch builds a new BannerAd and stores it in the activity's topAdView or
 * bottomAdView field. It then sizes the banner to the window width, adds it to the container and
 * loads a request whose extras depend on a remote-config tag. A container that is still null
 * raises an uninitialized-property exception naming it.
 */
package ads;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import all.language.translator.hub.englishtosiciliantranslator.R;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Builds an adaptive banner for the top (0) or bottom (any other value) ad container. */
public final class ShowBannerTask implements Runnable {

    public final int bannerPosition;
    public final MainActivity activity;

    public ShowBannerTask(MainActivity mainActivity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        AdRequest adRequest;
        MainActivity mainActivity = this.activity;
        switch (this.bannerPosition) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Each run makes a new view and overwrites the field, so the field names the
                // banner that was last placed in the container.
                mainActivity.topAdView = new BannerAd(mainActivity);
                BannerAd topAdView = mainActivity.topAdView;
                topAdView.setAdUnitId(mainActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedTopAdView = mainActivity.topAdView;
                Intrinsics.checkNotNull(sizedTopAdView);
                // The width starts as the display width in pixels. From API R it is replaced by
                // the current window bounds, which can be narrower, for example in split-screen.
                DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                int widthPixels = displayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                }
                // The adaptive size takes dp: pixels divided by density, truncated. For example,
                // 1080 px at density 2.75 gives 392.7, so 392 dp.
                sizedTopAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (widthPixels / density)));
                ViewGroup topContainer = mainActivity.adtopviewcontainer;
                // A null container throws UninitializedPropertyAccessException inside the call;
                // the throw null after it is never reached.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first keeps a single banner in the container when the task runs again.
                topContainer.removeAllViews();
                ViewGroup topContainerForAd = mainActivity.adtopviewcontainer;
                if (topContainerForAd != null) {
                    topContainerForAd.addView(mainActivity.topAdView);
                    // Remote config decides whether the banner is collapsible.
                    if (mainActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                        // The collapsible value names the edge the banner sits on: "top" here and
                        // "bottom" in the other branch.
                        AdRequestBuilder topExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top"));
                        adRequest = new AdRequest(topExtras);
                    } else {
                        // Any other tag value gives a request with no extras.
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedTopAdView = mainActivity.topAdView;
                    Intrinsics.checkNotNull(loadedTopAdView);
                    // Loading starts only after the view has its unit id and size and sits in the
                    // container.
                    loadedTopAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            // Repeats the top branch step for step, with bottomAdView, adviewcontainer and the
            // app_bottombanner_tapdown_tag key.
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.bottomAdView = new BannerAd(mainActivity);
                BannerAd bottomAdView = mainActivity.bottomAdView;
                bottomAdView.setAdUnitId(mainActivity.getResources().getString(R.string.strBannerID));
                BannerAd sizedBottomAdView = mainActivity.bottomAdView;
                Intrinsics.checkNotNull(sizedBottomAdView);
                DisplayMetrics bottomDisplayMetrics = mainActivity.getResources().getDisplayMetrics();
                float bottomDensity = bottomDisplayMetrics.density;
                int bottomWidthPixels = bottomDisplayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics bottomWindowMetrics = mainActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidthPixels = bottomWindowMetrics.getBounds().width();
                }
                // The same pixel-to-dp conversion as the top branch.
                sizedBottomAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, (int) (bottomWidthPixels / bottomDensity)));
                ViewGroup bottomContainer = mainActivity.adviewcontainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerForAd = mainActivity.adviewcontainer;
                if (bottomContainerForAd != null) {
                    bottomContainerForAd.addView(mainActivity.bottomAdView);
                    // The compare ignores case, so "COME" also turns on the collapsible extra.
                    if (mainActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                        AdRequestBuilder bottomExtras = RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom"));
                        adRequest = new AdRequest(bottomExtras);
                    } else {
                        adRequest = new AdRequest(new AdRequestBuilder(27));
                    }
                    BannerAd loadedBottomAdView = mainActivity.bottomAdView;
                    Intrinsics.checkNotNull(loadedBottomAdView);
                    loadedBottomAdView.loadAd(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
        }
    }
}
