// Stand-in for the Google Mobile Ads flag setup: nothing to set up here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdFlags {
    public static final AdFlag backgroundNativeLoad = new AdFlag();

    public static void initialize(Context context) {
    }
}
