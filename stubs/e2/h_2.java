// Stand-in for the Google Mobile Ads banner view: an empty view that records the ad unit, size
// and request it was given, and whether it is paused or destroyed, so tests can read them.
package e2;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public e_2 adSize;
    /** The last request passed to b(), or null before any load. */
    public d_2 request;
    public boolean paused;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads: here the request is only recorded. */
    public void b(d_2 request) {
        this.request = request;
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
