// Stand-in for the Google Mobile Ads mediation listener; v is the Da that open/close are
// forwarded to.
package com.google.android.gms.internal.ads;

public final class Kq implements r2.j_2 {
    public Object v;
}
