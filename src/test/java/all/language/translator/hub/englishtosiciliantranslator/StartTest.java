package all.language.translator.hub.englishtosiciliantranslator;

import adsdk.LoadAdError;

import com.google.android.gms.internal.ads.AppOpenAd;

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.window.SplashScreenView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppOpenAdManager;
import app.ads.SplashExitListener;

import common.AppStatus;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start as a user makes it (launcher, splash, Home) and the app-open ad's rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void reset() {
        RemoteConfig.getInstance().clearValues();
        // failLoads is static; loads succeed unless a test turns this on.
        LoadAdError.failLoads = false;
    }

    /**
     * Starts the launcher, does the system's part of ending the splash screen, and prints what
     * Home shows: the README's start command runs this.
     */
    @Test
    public void launcherReachesHome() {
        // With inter_splash "come", the splash shows an interstitial before Home.
        RemoteConfig.getInstance().setValue("inter_splash", "come");
        // The launch intent comes from the manifest, just as a launcher tap would give it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Leaving the splash sets the gate to "not_come".
        assertEquals("not_come", AppStatus.status);
        shadowOf(Looper.getMainLooper()).idle();
        // Baseline taken before the splash exits, so exactly one interstitial shown afterwards is
        // counted.
        int shown = InterstitialAdLoader.shownCount;
        // On a device the system hands its splash view to the exit listener; Robolectric doesn't.
        new SplashExitListener(splash.get()).onSplashScreenExit(new SplashScreenView(splash.get()));
        // Six seconds of idle runs the posts delayed after the exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertEquals(shown + 1, InterstitialAdLoader.shownCount);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder(((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        for (CardView card : new CardView[] {home.texttranslate, home.voicetranslate, home.imagetranslate,
                home.cameratranslate, home.translatetextchat, home.voicetranslatechat, home.translateaitextchat,
                home.voicetranslateaichat, home.learnalphabet, home.learnsentence, home.rateus, home.privacypolicy}) {
            assertEquals(View.VISIBLE, card.getVisibility());
            screen.append("\n  [").append(((TextView) card.getChildAt(0)).getText()).append("]");
        }
        // Printed so a run of this test shows Home's title and every card.
        System.out.println("Home shows:\n" + screen);
    }

    /** Shown only when loaded, under four hours old and gated "come"; else a load, or nothing. */
    @Test
    public void appOpenAdRules() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An app-open ad is shown over the current activity, so one is set.
        app.currentActivity = home;
        AppOpenAdManager manager = app.appOpenAdManager;
        AppStatus.status = "come";
        manager.appOpenAd = null;

        // None loaded: a load starts and nothing shows.
        int shown = AppOpenAd.shownCount;
        // The process coming to the foreground is what triggers the show-or-load check.
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertEquals(shown, AppOpenAd.shownCount);

        // Fresh and gated "come": shown, and the next one is loaded after it.
        app.onStart(ProcessLifecycleOwner.get());
        assertEquals(shown + 1, AppOpenAd.shownCount);
        // The flag is clear again after the show.
        assertFalse(manager.isShowingAd);
        // Idling lets the next ad, loaded after the show, arrive.
        shadowOf(Looper.getMainLooper()).idle();

        // Stale: not shown, a new one loads.
        AppOpenAd stale = manager.appOpenAd;
        // 14,400,000 ms is 4 h, so the held ad is now at least four hours old.
        manager.loadTime -= 14400000L;
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, AppOpenAd.shownCount);
        // A different object shows that a new load replaced the stale ad.
        assertTrue(manager.appOpenAd != stale);

        // Gated "not_come", or one already showing: nothing shown and nothing loaded.
        AppStatus.status = "not_come";
        app.onStart(ProcessLifecycleOwner.get());
        AppStatus.status = "come";
        manager.isShowingAd = true;
        AppOpenAd held = manager.appOpenAd;
        // The ad is made stale again, so only isShowingAd can stop a new load here.
        manager.loadTime -= 14400000L;
        app.onStart(ProcessLifecycleOwner.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, AppOpenAd.shownCount);
        assertTrue(manager.appOpenAd == held);
    }
}
