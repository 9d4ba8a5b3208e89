package app.ads;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told when the ads SDK has started; the app only notes it. */
public final class AdsInitListener implements MobileAds.InitListener {
    @Override
    public final void onInitializationComplete(Object status) {
        // The status is not looked at; completion is only logged.
        Log.d("MobileAds", "Ads initialized");
    }
}
