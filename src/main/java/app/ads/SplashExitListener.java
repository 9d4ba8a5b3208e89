/*
 * Handles the system splash screen's exit by sliding the splash view up out of sight with an
 * anticipate curve. SplashAnimationListener then navigates when the slide ends.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.SplashActivity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SplashActivity activity;

    public SplashExitListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // android.window.SplashScreen.OnExitAnimationListener
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        // Animates translationY from 0 to minus the view's height. Example: a 2400 px tall view
        // ends at -2400, fully above the top edge.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(splashScreenView, View.TRANSLATION_Y, 0.0f, -splashScreenView.getHeight());
        slideUp.setInterpolator(new AnticipateInterpolator());
        // 5000 ms, so navigation waits until the whole slide has run.
        slideUp.setDuration(5000L);
        slideUp.addListener(new SplashAnimationListener(splashScreenView, splashActivity));
        slideUp.start();
    }
}
