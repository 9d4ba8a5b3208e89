// Stand-in for the Google Mobile Ads native ad listener: told each loaded native ad.
package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
