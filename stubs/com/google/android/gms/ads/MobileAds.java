// Stand-in for the Google Mobile Ads SDK start: records that it was started and tells the
// listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

public final class MobileAds {
    public static boolean started;

    public interface InitListener {
        void onInitializationComplete(Object status);
    }

    public static void initialize(Context context, InitListener listener) {
        started = true;
        // The status would list mediation adapters; there are none here.
        listener.onInitializationComplete(Collections.emptyMap());
    }
}
