package all.language.translator.hub.englishtosiciliantranslator;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.RemoteConfigFactory;
import app.ads.SplashExitListener;
import app.ads.SplashNavigateRunnable;

import common.AppStatus;

import e2.d_2;

import e5.b_2;

import q2.a_2;

public final class SplashActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    /**
     * While this is null, showInterstitialAd starts a load instead of showing anything.
     */
    public a_2 interstitialAd;

    public final b_2 remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /**
     * Shows the cached interstitial with a listener attached. Without one it only requests an ad,
     * and nothing appears on this call.
     */
    public final void showInterstitialAd() {
        a_2 interstitialAdLoader = this.interstitialAd;
        if (interstitialAdLoader != null) {
            interstitialAdLoader.b(new AdListenerAdapter(this, 5));
            a_2 interstitialAdLoader2 = this.interstitialAd;
            if (interstitialAdLoader2 != null) {
                interstitialAdLoader2.c(this);
                return;
            }
            return;
        }
        a_2.a(
                this,
                getResources().getString(R.string.strInterstitialID),
                new d_2(new U0.j_2(27)),
                new AdSlotBinder(this, 5));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Blocks the app-open ad for as long as the splash is up.
        AppStatus.status = "not_come";
        a_2.a(
                this,
                getResources().getString(R.string.strInterstitialID),
                new d_2(new U0.j_2(27)),
                new AdSlotBinder(this, 5));
        try {
            // Only API 32 and above use the system splash exit listener to move on. API 31 and
            // lower, and any exception, fall back to navigating after 5000 ms on the main thread.
            if (Build.VERSION.SDK_INT > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
                return;
            }
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigateRunnable(this, 0), 5000L);
        } catch (Exception unused) {
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigateRunnable(this, 1), 5000L);
        }
    }
}
