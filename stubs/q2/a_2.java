// Stand-in for the Google Mobile Ads interstitial: loads answer on the main looper with a new ad
// (or an error when e2.i_2.failLoads is set); showing tells the callback shown, then dismissed.
package q2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    /** How many interstitials have been shown. */
    public static int shownCount;
    /** The last interstitial shown, or null. */
    public static a_2 lastShown;

    public final String adUnitId;
    public e2.p_2 callback;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e2.d_2 request, g2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (e2.i_2.failLoads) {
                loadCallback.b(new e2.i_2("No ad to show."));
            } else {
                loadCallback.d(new a_2(adUnitId));
            }
        });
    }

    public void b(e2.p_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        shownCount++;
        lastShown = this;
        if (callback != null) {
            callback.e();
            callback.a();
        }
    }
}
