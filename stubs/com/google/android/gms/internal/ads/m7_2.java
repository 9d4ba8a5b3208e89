// Stand-in for the Google Mobile Ads flag setup: nothing to set up here; ia is the
// background-load flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class m7_2 {
    public static final j7_2 ia = new j7_2();

    public static void a(Context context) {
    }
}
