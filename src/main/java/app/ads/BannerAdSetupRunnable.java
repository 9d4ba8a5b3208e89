/*
 * Builds an adaptive banner for AIVoiceChatTranslateActivity, places it in one of two containers
 * and starts its load. Both branches follow the same order. Each creates the BannerAd, stores it
 * on the activity, sets its unit id and sizes it to the screen width in dp. It then clears the
 * container, adds the banner, picks a request from a remote config flag and loads. The top branch
 * writes topAdView and adtopviewcontainer; the other writes bottomAdView and adContainerView.
 * Those container fields must be set before run, or an uninitialized property exception is thrown.
 */
package app.ads;

import adrequest.AdRequestBuilder;
import adrequest.RequestExtras;

import adsdk.AdRequest;
import adsdk.AdSize;
import adsdk.BannerAd;

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.R;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdSetupRunnable implements Runnable {
    public final int index;
    public final AIVoiceChatTranslateActivity activity;

    public BannerAdSetupRunnable(AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity, int index) {
        this.index = index;
        this.activity = aIVoiceChatTranslateActivity;
    }

    // Index 0 sets up the top banner, any other index the bottom banner.
    @Override // java.lang.Runnable
    public final void run() {
        final AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity = this.activity;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(aIVoiceChatTranslateActivity, "this$0");
                // Each run creates a new banner and replaces the activity's reference, so the view
                // built by an earlier run is no longer held by that field.
                aIVoiceChatTranslateActivity.topAdView = new BannerAd(aIVoiceChatTranslateActivity);
                aIVoiceChatTranslateActivity.topAdView.setAdUnitId(aIVoiceChatTranslateActivity.getResources().getString(R.string.app_bottom_banner_ad_Id));
                BannerAd adView = aIVoiceChatTranslateActivity.topAdView;
                Intrinsics.checkNotNull(adView);
                DisplayMetrics displayMetrics = aIVoiceChatTranslateActivity.getResources().getDisplayMetrics();
                int width;
                // On API 30 and above the width comes from the current window bounds. Older
                // versions fall back to the display width reported by resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = aIVoiceChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                // Pixels are converted to dp before asking for the anchored adaptive size.
                // Example: 1080 px at density 2.75 is 392.7, and the int cast truncates it to 392
                // dp.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(aIVoiceChatTranslateActivity, (int) (width / displayMetrics.density));
                adView.setAdSize(adSize);
                ViewGroup viewGroup = aIVoiceChatTranslateActivity.adtopviewcontainer;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                // Clearing first means a rerun replaces the previous banner in the container
                // instead of adding a second one beside it.
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = aIVoiceChatTranslateActivity.adtopviewcontainer;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                    throw null;
                }
                viewGroup2.addView(aIVoiceChatTranslateActivity.topAdView);
                // The flag is compared with "come" ignoring case. A match requests a collapsible
                // banner anchored at the top; any other value uses the plain request.
                AdRequest adRequest = aIVoiceChatTranslateActivity.remoteConfig.getString("app_topbanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "top"))) : new AdRequest(new AdRequestBuilder(27));
                BannerAd loadAdView = aIVoiceChatTranslateActivity.topAdView;
                Intrinsics.checkNotNull(loadAdView);
                // The load starts only after the banner is sized and attached to its container.
                loadAdView.loadAd(adRequest);
                return;
            }
            // Any index other than 0 runs this branch.
            default: {
                Intrinsics.checkNotNullParameter(aIVoiceChatTranslateActivity, "this$0");
                aIVoiceChatTranslateActivity.bottomAdView = new BannerAd(aIVoiceChatTranslateActivity);
                aIVoiceChatTranslateActivity.bottomAdView.setAdUnitId(aIVoiceChatTranslateActivity.getResources().getString(R.string.app_bottom_banner_ad_Id));
                BannerAd adView = aIVoiceChatTranslateActivity.bottomAdView;
                Intrinsics.checkNotNull(adView);
                DisplayMetrics displayMetrics = aIVoiceChatTranslateActivity.getResources().getDisplayMetrics();
                int width;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WindowMetrics currentWindowMetrics = aIVoiceChatTranslateActivity.getWindowManager().getCurrentWindowMetrics();
                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                    width = currentWindowMetrics.getBounds().width();
                } else {
                    width = displayMetrics.widthPixels;
                }
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(aIVoiceChatTranslateActivity, (int) (width / displayMetrics.density));
                adView.setAdSize(adSize);
                ViewGroup viewGroup = aIVoiceChatTranslateActivity.adContainerView;
                if (viewGroup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup.removeAllViews();
                ViewGroup viewGroup2 = aIVoiceChatTranslateActivity.adContainerView;
                if (viewGroup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adContainerView");
                    throw null;
                }
                viewGroup2.addView(aIVoiceChatTranslateActivity.bottomAdView);
                // Same rule with the bottom flag; here the collapsible extra names the bottom
                // edge.
                AdRequest adRequest = aIVoiceChatTranslateActivity.remoteConfig.getString("app_bottombanner_tapdown_tag").equalsIgnoreCase("come") ? new AdRequest(RequestExtras.builderWith(RequestExtras.bundleOf("collapsible", "bottom"))) : new AdRequest(new AdRequestBuilder(27));
                BannerAd loadAdView = aIVoiceChatTranslateActivity.bottomAdView;
                Intrinsics.checkNotNull(loadAdView);
                loadAdView.loadAd(adRequest);
                return;
            }
        }
    }
}
