/*
 * Shows a loaded native ad inside a host view. When the ad loader calls back with an ad, a fresh
 * ad view is inflated, filled by the shared helper on TextHistoryListActivity, and swapped into
 * the container's ad frame.
 */
package app.ads

import all.language.translator.hub.englishtosiciliantranslator.R
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import callbacks.NativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdPlacer(
    private val container: View,
    private val activity: Activity,
    private val variant: Int
) : NativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (variant) {
            0 -> {
                // The frame is looked up under container rather than the whole activity, so the ad
                // goes into that view's own slot.
                val adViewGroup = container.findViewById<FrameLayout>(R.id.ad_container)
                // Inflated with no parent, so the frame's layout params are not applied until
                // addView attaches it below.
                val adView = activity.layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                TextHistoryListActivity.populateNativeAd(nativeAd, adView)
                // Clearing first means a later callback replaces the earlier ad instead of
                // stacking a second one beside it.
                adViewGroup.removeAllViews()
                adViewGroup.addView(adView)
            }
            else -> {
                val adViewGroup = container.findViewById<FrameLayout>(R.id.ad_container)
                val adView = activity.layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
                TextHistoryListActivity.populateNativeAd(nativeAd, adView)
                adViewGroup.removeAllViews()
                adViewGroup.addView(adView)
            }
        }
    }
}
