// Stand-in for the Google Mobile Ads native ad: only the headline is set; every other asset is
// absent (null).
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    /** The icon; none here. */
    public NativeAdImage icon;
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getBody() {
        return null;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Object getMediaContent() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }
}
