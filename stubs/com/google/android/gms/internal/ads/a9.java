// Stand-in for the Google Mobile Ads wrapper that registers a native ad listener with a loader.
package com.google.android.gms.internal.ads;

import callbacks.NativeAdLoadedListener;

public final class a9 {
    public final int index;
    public final NativeAdLoadedListener listener;

    public a9(int index, NativeAdLoadedListener listener) {
        this.index = index;
        this.listener = listener;
    }
}
