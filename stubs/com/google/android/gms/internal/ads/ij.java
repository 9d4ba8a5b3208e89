// Stand-in for the Google Mobile Ads native ad icon; w is its drawable.
package com.google.android.gms.internal.ads;

public final class ij {
    public Object w;
}
