// Stand-in for the Google Mobile Ads app-open ad: loads answer on the main looper with a new ad
// (or an error when e2.i_2.failLoads is set); showing tells b.u shown, then dismissed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class N5_2 {
    /** How many app-open ads have been shown. */
    public static int shownCount;

    /** Holds the full-screen callback in its field u. */
    public final Callbacks b = new Callbacks();
    public final String adUnitId;

    public static final class Callbacks {
        public e2.p_2 u;
    }

    public N5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e2.d_2 request, g2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (e2.i_2.failLoads) {
                loadCallback.b(new e2.i_2("No ad to show."));
            } else {
                loadCallback.d(new N5_2(adUnitId));
            }
        });
    }

    public void b(Activity activity) {
        shownCount++;
        if (b.u != null) {
            b.u.e();
            b.u.a();
        }
    }
}
