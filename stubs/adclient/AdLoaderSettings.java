// Stand-in for the Google Mobile Ads native loader settings: the ad unit and the listeners that
// get the loaded ads. A new one has no unit and no listeners.
package adclient;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

import java.util.ArrayList;

public final class AdLoaderSettings {
    public String adUnitId = "";
    public final ArrayList<NativeAdListenerWrapper> listeners = new ArrayList<>();
}
