/*
 * Shows the launch screen, sets the shared AppStatus flag to "not_come" so no app-open ad is tried
 * while it is up, and starts loading an interstitial ad right away. On API levels above S it hands
 * control to the system splash screen's exit-animation listener. Otherwise, or if that call
 * throws, it posts a navigation runnable on the main looper to run five seconds later.
 * showInterstitialAd shows the held ad if there is one, or else starts another load.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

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

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

public final class SplashActivity extends AppCompatActivity {
    public InterstitialAdLoader interstitialAd;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /**
     * When interstitialAd is null, nothing is shown on this call; a load starts with the same unit
     * ID and request as onCreate.
     */
    public final void showInterstitialAd() {
        InterstitialAdLoader interstitialAdLoader = this.interstitialAd;
        if (interstitialAdLoader != null) {
            interstitialAdLoader.setFullScreenContentCallback(new AdListenerAdapter(this, 5));
            InterstitialAdLoader interstitialAdLoader2 = this.interstitialAd;
            if (interstitialAdLoader2 != null) {
                interstitialAdLoader2.show(this);
                return;
            }
            return;
        }
        InterstitialAdLoader.load(
                this,
                getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)),
                new AdSlotBinder(this, 5));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppStatus.status = "not_come";
        InterstitialAdLoader.load(
                this,
                getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)),
                new AdSlotBinder(this, 5));
        try {
            // Build.VERSION_CODES.S is API 31, so the listener path runs only from API 32 on; on
            // API 31 itself the delayed runnable is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
                // Returning here skips the delayed navigation, so on this path the exit listener
                // alone moves the app on.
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
