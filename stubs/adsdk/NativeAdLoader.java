// Stand-in for the Google Mobile Ads native ad loader: the context and the loader client that
// takes the request.
package adsdk;

import adclient.AdLoaderClient;

import android.content.Context;

public final class NativeAdLoader {
    public final Context context;
    public final AdLoaderClient loader;

    public NativeAdLoader(Context context, AdLoaderClient loader) {
        this.context = context;
        this.loader = loader;
    }
}
