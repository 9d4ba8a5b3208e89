// Stand-in for the Google Mobile Ads task that makes a native loader builder for one ad unit.
package l2;

import android.content.Context;

import com.google.android.gms.internal.ads.wa;

public final class j_2 {
    public final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, wa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns the builder, an F_2. */
    public Object d(Context context, boolean unused) {
        return new F_2(adUnitId);
    }
}
