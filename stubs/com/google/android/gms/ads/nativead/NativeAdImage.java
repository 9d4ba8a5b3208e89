// Stand-in for the Google Mobile Ads native ad image (the icon).
package com.google.android.gms.ads.nativead;

public final class NativeAdImage {
    public Object drawable;
}
