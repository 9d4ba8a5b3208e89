// Stand-in for the Google Mobile Ads native loader builder: collects listeners, then creates the
// loader client.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class IAdLoader {
    public final AdLoaderSettings settings = new AdLoaderSettings();

    public IAdLoader(String adUnitId) {
        settings.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        settings.listeners.add(listener);
    }

    public AdLoaderClient createLoader() throws RemoteException {
        return new AdLoaderClient(settings);
    }
}
