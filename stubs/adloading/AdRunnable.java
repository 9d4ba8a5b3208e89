// Stand-in for the Google Mobile Ads runnable that loads a native request on a background
// executor: the same load as the direct path.
package adloading;

import adclient.AdRequestFactory;
import adclient.TestAdRequest;

import adsdk.NativeAdLoader;

import adutil.AdLog;

import android.os.RemoteException;

public final class AdRunnable implements Runnable {
    public final NativeAdLoader loader;
    public final int index;
    public final TestAdRequest request;

    public AdRunnable(NativeAdLoader loader, int index, TestAdRequest request) {
        this.loader = loader;
        this.index = index;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.loader.loadAd(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
