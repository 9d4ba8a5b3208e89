/*
 * Finishes the splash exit. When the slide-out animation ends, the listener removes the system
 * splash view, opens MainActivity and finishes the splash activity. It then shows the splash
 * interstitial if the remote config flag inter_splash equals "come". The start, repeat and cancel
 * callbacks do nothing.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import all.language.translator.hub.englishtosiciliantranslator.SplashActivity;

import android.animation.Animator;
import android.content.Intent;
import android.window.SplashScreenView;

public final class SplashAnimationListener implements Animator.AnimatorListener {
    public final SplashScreenView splashView;
    public final SplashActivity activity;

    public SplashAnimationListener(SplashScreenView splashScreenView, SplashActivity splashActivity) {
        this.splashView = splashScreenView;
        this.activity = splashActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The splash view is removed before navigation so it stops covering the window.
        this.splashView.remove();
        SplashActivity splashActivity = this.activity;
        Intent intent = new Intent(splashActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        splashActivity.startActivity(intent);
        splashActivity.finish();
        // The comparison is case-sensitive, unlike the banner flags, so "Come" does not match. It
        // runs after finish() has already been called on the splash activity.
        if (splashActivity.remoteConfig.getString("inter_splash").equals("come")) {
            splashActivity.showInterstitialAd();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
