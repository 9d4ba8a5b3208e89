/*
 * Task that leaves the splash screen. It starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * finishes the splash activity, and shows the interstitial when inter_splash is exactly "come".
 * Both index branches perform identical steps, so the index does not change the outcome. The
 * sequence matches the end handler of SplashAnimationListener.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import all.language.translator.hub.englishtosiciliantranslator.SplashActivity;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SplashNavigateRunnable implements Runnable {
    public final int index;
    public final SplashActivity activity;

    public SplashNavigateRunnable(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intent intent = new Intent(splashActivity, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are closed rather than another copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                // The ad is requested after finish(). equals is case-sensitive, so only the exact
                // value "come" triggers it.
                if (splashActivity.remoteConfig.getString("inter_splash").equals("come")) {
                    splashActivity.showInterstitialAd();
                    return;
                }
                return;
            }
            // Any index other than 0 runs this branch.
            default: {
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intent intent = new Intent(splashActivity, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                if (splashActivity.remoteConfig.getString("inter_splash").equals("come")) {
                    splashActivity.showInterstitialAd();
                    return;
                }
                return;
            }
        }
    }
}
