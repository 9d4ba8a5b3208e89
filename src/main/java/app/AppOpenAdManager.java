package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

import android.content.Context;

import com.google.android.gms.internal.ads.N5_2;

import java.util.Date;

/**
 * Holds the app-open ad that MyApplication shows when the app returns to the foreground, and when
 * it was loaded, since an ad older than four hours is not shown.
 */
public final class AppOpenAdManager {
    public N5_2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    /**
     * Starts one load at a time. The ad arrives later through the load callback, so nothing is
     * shown on this call.
     */
    public final void loadAd(Context context) {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        N5_2.a(context, context.getString(R.string.app_open_ad_unit), new e2.d_2(new U0.j_2(27)), new g2.a_2() {
            @Override
            public void d(Object ad) {
                appOpenAd = (N5_2) ad;
                isLoadingAd = false;
                loadTime = new Date().getTime();
            }

            @Override
            public void b(e2.i_2 error) {
                isLoadingAd = false;
            }
        });
    }
}
