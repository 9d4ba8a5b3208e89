// Stand-in for the Google Mobile Ads banner size: an adaptive size that keeps the width in dp.
package adsdk;

import android.content.Context;

public final class AdSize {
    public final int widthDp;

    public AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for a screen width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
