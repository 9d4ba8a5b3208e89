// Stand-in for a Google Mobile Ads feature switch: background loading reads false.
package com.google.android.gms.internal.ads;

public final class AdSwitches {
    public static final AdSwitches backgroundLoading = new AdSwitches();

    public Boolean get() {
        return Boolean.FALSE;
    }
}
