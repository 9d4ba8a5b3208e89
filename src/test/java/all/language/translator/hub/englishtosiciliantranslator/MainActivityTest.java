/*
 * Exercises MainActivity under Robolectric through start, which builds the activity and idles the
 * main looper so work it posted during setup has run before any assertion. RemoteConfig values,
 * ConsentInfo and AdCounter.count are static and shared between tests, so openHome resets them.
 * Tests that need a remote value set it before calling start. handleAdCount is driven step by step
 * by writing AdCounter.count and the interstitialAd field directly.
 * InterstitialAdLoader.shownCount and FirebaseAnalytics' logged events serve as counters of what
 * each call did.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adsdk.BannerAd;

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import consent.ConsentInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home: its cards, the ad counter, banners, the consent and history items, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds the latest activity built by start; calling start again replaces it.
     */
    private MainActivity home;

    @Before
    public void openHome() {
        RemoteConfig.getInstance().clearValues();
        ConsentInfo.reset();
        AdCounter.count = 0;
    }

    private MainActivity start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void eachCardOpensItsScreen() {
        start();
        // cards and screens are parallel arrays, where index i of one must match index i of the
        // other. A new card needs an entry in both, at the same position.
        int[] cards = {R.id.texttranslate, R.id.voicetranslate, R.id.imagetranslate, R.id.cameratranslate,
                R.id.translatetextchat, R.id.voicetranslatechat, R.id.translateaitextchat, R.id.voicetranslateaichat,
                R.id.learnalphabet, R.id.learnsentence, R.id.privacypolicy};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class, ImageTranslateActivity.class,
                CameraTranslateActivity.class, TextChatTranslateActivity.class, VoiceChatTranslateActivity.class,
                AITextChatTranslateActivity.class, AIVoiceChatTranslateActivity.class, LearnAlphabetActivity.class,
                LearnSentenceActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < cards.length; i++) {
            home.findViewById(cards[i]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, so any extra flag on a card's
            // intent fails the test.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opened.getFlags());
            // Each screen also starts for real from that intent.
            Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), opened).setup();
        }
    }

    @Test
    public void handleAdCountTakesOneBranchEachTime() {
        start();
        // An interstitial must already be held right after start.
        assertNotNull(home.interstitialAd);
        // Defaults: increment 1, in-app event at 1, preload at 2, show at 3, reset to 0.
        home.handleAdCount();
        assertEquals(1, AdCounter.count);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(home);
        // events is the baseline. The next call, taking the count from 1 to 2, must log nothing.
        int events = analytics.loggedEvents.size();
        home.handleAdCount();
        assertEquals(2, AdCounter.count);
        assertEquals(events, analytics.loggedEvents.size());
        AdCounter.count = 1;
        // With inapp_ads set to On, the same 1-to-2 step that logged nothing before now logs one
        // event.
        RemoteConfig.getInstance().setValue("inapp_ads", "On");
        home.handleAdCount();
        assertEquals(events + 1, analytics.loggedEvents.size());

        // With no ad held, the step from 2 to 3 starts a load. The loaded ad appears in
        // interstitialAd only after the looper is idled.
        home.interstitialAd = null;
        home.handleAdCount();
        assertEquals(3, AdCounter.count);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.interstitialAd);

        int shown = InterstitialAdLoader.shownCount;
        // From 3, the call shows the held ad, resets the count to 0 and drops the reference.
        home.handleAdCount();
        assertEquals(0, AdCounter.count);
        assertEquals(shown + 1, InterstitialAdLoader.shownCount);
        assertNull(home.interstitialAd);

        // At ads_count with no ad held: nothing shows, a load starts.
        AdCounter.count = 3;
        home.handleAdCount();
        assertEquals(0, AdCounter.count);
        // shownCount staying at shown + 1 shows that nothing was displayed this time.
        assertEquals(shown + 1, InterstitialAdLoader.shownCount);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.interstitialAd);
    }

    @Test
    public void bannersFollowTheirTags() {
        // The value is written before start so it is in place when the activity sets up its
        // banners. The top banner keeps its default and stays visible.
        RemoteConfig.getInstance().setValue("app_bottombanner_tag", "not_come");
        start();
        assertEquals(View.VISIBLE, home.adtopviewcontainer.getVisibility());
        BannerAd banner = (BannerAd) home.adtopviewcontainer.getChildAt(0);
        // The top banner carries the ad unit id from strBannerID and has been sent a request.
        assertEquals(home.getString(R.string.strBannerID), banner.adUnitId);
        assertNotNull(banner.request);
        assertEquals(View.GONE, home.adviewcontainer.getVisibility());
    }

    @Test
    public void consentItemShowsOnlyAtStatusThreeAndHistoryOpens() {
        start();
        assertFalse(shadowOf(home).getOptionsMenu().findItem(R.id.action_privacy).isVisible());
        // start is called again after setStatus so a new activity builds its options menu with
        // status 3.
        ConsentInfo.setStatus(3);
        start();
        assertTrue(shadowOf(home).getOptionsMenu().findItem(R.id.action_privacy).isVisible());

        shadowOf(home).clickMenuItem(R.id.action_history);
        assertEquals(TextHistoryListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening history counts toward the ads, taking the counter from 0 to 1.
        assertEquals(1, AdCounter.count);
    }

    @Test
    public void updateCheckShowsNothingWithoutAStore() {
        // Create and resume each ask Play for an update; with no store here nothing is offered.
        home = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(home.inAppUpdate.appUpdateManager);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeLeaving() {
        start();
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the exit dialog shows, the top banner is hidden. Once the looper runs, the dialog
        // holds one ad view of its own in ad_container.
        assertEquals(View.GONE, home.adtopviewcontainer.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup slot = dialog.findViewById(R.id.ad_container);
        assertEquals(1, slot.getChildCount());

        // The negative button closes the dialog without leaving the activity and brings the top
        // banner back.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home.adtopviewcontainer.getVisibility());
        assertFalse(home.isFinishing());

        // A second Back followed by the positive button finishes the activity.
        home.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
