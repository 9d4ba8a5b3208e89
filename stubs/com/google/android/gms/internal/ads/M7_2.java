// Stand-in for a Google Mobile Ads feature switch: c reads false (background loading off).
package com.google.android.gms.internal.ads;

public final class M7_2 {
    public static final M7_2 c = new M7_2();

    public Boolean t() {
        return Boolean.FALSE;
    }
}
