// Stand-in for the Google Mobile Ads native ad: only the headline is set; every other asset is
// absent (null).
package com.google.android.gms.internal.ads;

public final class sb {
    /** The icon; none here. */
    public ij c;
    private final String headline;

    public sb(String headline) {
        this.headline = headline;
    }

    /** Body text. */
    public String a() {
        return null;
    }

    public String b() {
        return headline;
    }

    /** Advertiser. */
    public String c() {
        return null;
    }

    /** Call to action. */
    public String d() {
        return null;
    }

    /** Media content. */
    public Object e() {
        return null;
    }

    /** Price. */
    public String f() {
        return null;
    }

    /** Star rating. */
    public Double g() {
        return null;
    }

    /** Store. */
    public String h() {
        return null;
    }
}
