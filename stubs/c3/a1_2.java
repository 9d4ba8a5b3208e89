// Stand-in for the Google Mobile Ads runnable that loads a native request on a background
// executor: the same load as the direct path.
package c3;

import android.os.RemoteException;

public final class a1_2 implements Runnable {
    public final e2.c_2 loader;
    public final int index;
    public final l2.x0_2 request;

    public a1_2(e2.c_2 loader, int index, l2.x0_2 request) {
        this.loader = loader;
        this.index = index;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.b.e2(l2.U0_2.a(loader.a, request));
        } catch (RemoteException e) {
            p2.h_2.g("Failed to load ad.", e);
        }
    }
}
