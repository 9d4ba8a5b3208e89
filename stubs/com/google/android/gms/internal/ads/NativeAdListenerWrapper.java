// Stand-in for the Google Mobile Ads wrapper that registers a native ad listener with a loader.
package com.google.android.gms.internal.ads;

import callbacks.NativeAdLoadedListener;

public final class NativeAdListenerWrapper {
    public final int index;
    public final NativeAdLoadedListener listener;

    public NativeAdListenerWrapper(int index, NativeAdLoadedListener listener) {
        this.index = index;
        this.listener = listener;
    }
}
