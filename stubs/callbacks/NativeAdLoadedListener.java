// Stand-in for the Google Mobile Ads native ad listener: told each loaded native ad.
package callbacks;

import com.google.android.gms.internal.ads.sb;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(sb nativeAd);
}
