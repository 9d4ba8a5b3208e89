package app;

import android.app.Activity;

/**
 * Ends an app-open ad's showing, whether it was dismissed or failed to show: the ad is dropped,
 * the next one is loaded and MyApplication's listener is told.
 */
public final class AppOpenAdCallback extends e2.p_2 {
    public final AppOpenAdManager manager;
    public final U4.b_2 onShowAdComplete;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, U4.b_2 onShowAdComplete, Activity activity) {
        this.manager = manager;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    private void endShowing() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        onShowAdComplete.a();
        manager.loadAd(activity);
    }

    @Override
    public final void a() {
        endShowing();
    }

    @Override
    public final void c(P5.w_2 error) {
        endShowing();
    }
}
