// Stand-in for the Google Mobile Ads native loader builder: collects listeners, then builds the
// loader wire.
package l2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9;

public final class F_2 {
    public final H0_2 settings = new H0_2();

    public F_2(String adUnitId) {
        settings.adUnitId = adUnitId;
    }

    /** Adds a listener for loaded native ads. */
    public void e3(a9 listener) throws RemoteException {
        settings.listeners.add(listener);
    }

    public G0_2 b() throws RemoteException {
        return new G0_2(settings);
    }
}
