// Stand-in for the Google Mobile Ads task that makes a native loader builder for one ad unit.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilder {
    public final String adUnitId;

    public AdLoaderBuilder(AdsFactory factory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns the builder, an IAdLoader. */
    public Object build(Context context, boolean unused) {
        return new IAdLoader(adUnitId);
    }
}
