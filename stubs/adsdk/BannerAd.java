// Stand-in for the Google Mobile Ads banner view: an empty view that records the ad unit, size
// and request it was given, and whether it is paused or destroyed, so tests can read them.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerAd extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    /** The last request passed to loadAd, or null before any load. */
    public AdRequest request;
    public boolean paused;
    public boolean destroyed;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Here the request is only recorded. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
        destroyed = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
