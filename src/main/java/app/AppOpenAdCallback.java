package app;

import adsdk.AdError;
import adsdk.FullScreenContentCallback;

import android.app.Activity;

/**
 * Ends an app-open ad's showing, whether it was dismissed or failed to show: the ad is dropped,
 * the next one is loaded and MyApplication's listener is told.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener onShowAdComplete;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, OnShowAdCompleteListener onShowAdComplete, Activity activity) {
        this.manager = manager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    /**
     * Both end paths share this, so a failed show leaves the manager as a dismissal does: no ad,
     * not showing, and a new load requested.
     */
    private void endShowing() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onShowAdComplete.onShowAdComplete();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        endShowing();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // A show failure is treated like a dismissal, so isShowingAd does not stay true.
        endShowing();
    }
}
