// Stand-in for the Google Mobile Ads native loader client: a load answers on the main looper by
// handing each listener a native ad for the ad unit, or nothing when LoadAdError.failLoads is set.
package adclient;

import adsdk.LoadAdError;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class AdLoaderClient {
    public final AdLoaderSettings settings;

    public AdLoaderClient(AdLoaderSettings settings) {
        this.settings = settings;
    }

    public void loadAd(TestAdRequest request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadAdError.failLoads) {
                return;
            }
            for (NativeAdListenerWrapper listener : settings.listeners) {
                listener.listener.onNativeAdLoaded(new NativeAd("Ad " + settings.adUnitId));
            }
        });
    }
}
