package app;

/**
 * Told when an app-open ad has finished showing. MyApplication's (index 9) has nothing left to
 * do then: the next ad is already loading.
 */
public final class OnShowAdCompleteListener {
    public final int index;

    public OnShowAdCompleteListener(int index) {
        this.index = index;
    }

    /**
     * Called by AppOpenAdCallback after the ad is cleared and just before the next load.
     */
    public final void onShowAdComplete() {
    }
}
