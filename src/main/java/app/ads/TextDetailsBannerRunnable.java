package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

/** Builds an adaptive banner for the top (0) or bottom (any other value) ad container. */
public final class TextDetailsBannerRunnable implements Runnable {

    /**
     * Only 0 selects the top slot; any other value builds the bottom banner.
     */
    public final int bannerPosition;
    public final TextDetailsActivity activity;

    public TextDetailsBannerRunnable(TextDetailsActivity textDetailsActivity, int bannerPosition) {
        this.bannerPosition = bannerPosition;
        this.activity = textDetailsActivity;
    }

    @Override
    public final void run() {
        e2.d_2 adRequest;
        TextDetailsActivity textDetailsActivity = this.activity;
        switch (this.bannerPosition) {
            case 0:
                int topCode = TextDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                // Each run makes a new banner view and replaces the previous reference, and the
                // container is cleared before it is added.
                textDetailsActivity.topAdView = new e2.f_2(textDetailsActivity);
                e2.h_2 topAdView = textDetailsActivity.topAdView;
                topAdView.setAdUnitId(textDetailsActivity.getResources().getString(2131820578));
                e2.h_2 sizedTopAdView = textDetailsActivity.topAdView;
                Intrinsics.checkNotNull(sizedTopAdView);
                DisplayMetrics displayMetrics = textDetailsActivity.getResources().getDisplayMetrics();
                float density = displayMetrics.density;
                int widthPixels = displayMetrics.widthPixels;
                // From API 30 the current window width is used instead of the display width, so
                // multi-window layouts get a banner that fits.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics currentWindowMetrics = textDetailsActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    widthPixels = currentWindowMetrics.getBounds().width();
                }
                // Pixels divided by density gives the dp width, truncated. For example, 720 px at
                // density 2.0 gives 360.
                sizedTopAdView.setAdSize(e2.e_2.a(textDetailsActivity, (int) (((float) widthPixels) / density)));
                ViewGroup topContainer = textDetailsActivity.adTopViewContainer;
                // A missing container ends the run with an exception before the load.
                if (topContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first keeps only the new banner in the container.
                topContainer.removeAllViews();
                ViewGroup topContainerForAd = textDetailsActivity.adTopViewContainer;
                if (topContainerForAd != null) {
                    topContainerForAd.addView(textDetailsActivity.topAdView);
                    // Remote config decides whether the banner is collapsible.
                    if (textDetailsActivity.remoteConfig.e("app_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                        // Only a config value equal to "come", ignoring case, adds this extra;
                        // other values use the plain request.
                        U0.j_2 topExtras = X2.J_2.g(X2.J_2.j("collapsible", "top"));
                        adRequest = new e2.d_2(topExtras);
                    } else {
                        adRequest = new e2.d_2(new U0.j_2(27));
                    }
                    e2.h_2 loadedTopAdView = textDetailsActivity.topAdView;
                    Intrinsics.checkNotNull(loadedTopAdView);
                    // The size and unit id are set and the view is attached before loading.
                    loadedTopAdView.b(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            default:
                int bottomCode = TextDetailsActivity.defaultCode;
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                textDetailsActivity.bottomAdView = new e2.f_2(textDetailsActivity);
                e2.h_2 bottomAdView = textDetailsActivity.bottomAdView;
                bottomAdView.setAdUnitId(textDetailsActivity.getResources().getString(2131820578));
                e2.h_2 sizedBottomAdView = textDetailsActivity.bottomAdView;
                Intrinsics.checkNotNull(sizedBottomAdView);
                DisplayMetrics bottomDisplayMetrics = textDetailsActivity.getResources().getDisplayMetrics();
                float bottomDensity = bottomDisplayMetrics.density;
                int bottomWidthPixels = bottomDisplayMetrics.widthPixels;
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowMetrics bottomWindowMetrics = textDetailsActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(bottomWindowMetrics, "getCurrentWindowMetrics(...)");
                    bottomWidthPixels = bottomWindowMetrics.getBounds().width();
                }
                sizedBottomAdView.setAdSize(e2.e_2.a(textDetailsActivity, (int) (((float) bottomWidthPixels) / bottomDensity)));
                ViewGroup bottomContainer = textDetailsActivity.adViewContainer;
                if (bottomContainer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                    throw null;
                }
                bottomContainer.removeAllViews();
                ViewGroup bottomContainerForAd = textDetailsActivity.adViewContainer;
                if (bottomContainerForAd != null) {
                    bottomContainerForAd.addView(textDetailsActivity.bottomAdView);
                    // Same rule as the top slot, read from the bottom banner key.
                    if (textDetailsActivity.remoteConfig.e("app_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                        U0.j_2 bottomExtras = X2.J_2.g(X2.J_2.j("collapsible", "bottom"));
                        adRequest = new e2.d_2(bottomExtras);
                    } else {
                        adRequest = new e2.d_2(new U0.j_2(27));
                    }
                    e2.h_2 loadedBottomAdView = textDetailsActivity.bottomAdView;
                    Intrinsics.checkNotNull(loadedBottomAdView);
                    loadedBottomAdView.b(adRequest);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
        }
    }
}
