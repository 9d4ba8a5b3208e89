// Stand-in for the Google Mobile Ads native loader wire: a load answers on the main looper by
// handing each listener a native ad for the ad unit, or nothing when e2.i_2.failLoads is set.
package l2;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.sb;

public final class G0_2 {
    public final H0_2 settings;

    public G0_2(H0_2 settings) {
        this.settings = settings;
    }

    public void e2(x0_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (e2.i_2.failLoads) {
                return;
            }
            for (a9 listener : settings.listeners) {
                listener.listener.onNativeAdLoaded(new sb("Ad " + settings.adUnitId));
            }
        });
    }
}
