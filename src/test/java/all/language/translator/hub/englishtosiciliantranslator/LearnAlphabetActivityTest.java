/*
 * Robolectric tests of the alphabet lesson: the first letter's card and its two translations, the
 * previous and next buttons stopping at A and Z, and the no-connection path. setUp points
 * TranslationRequest at a local TranslationServer and gives the emulated active network internet
 * access, which the screen checks before translating. Every read goes through the flipper's first
 * child, which the buttons rewrite in place.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.ads.TranslationRequest;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class LearnAlphabetActivityTest {
    private TranslationServer server;

    @Before
    public void setUp() throws Exception {
        RemoteConfig.getInstance().clearValues();
        common.AdCounter.count = 0;
        server = TranslationServer.start(0);
        TranslationRequest.baseUrl = server.baseUrl;
        setInternet(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Robolectric's active network has no internet capability until a test gives it one.
    private void setInternet(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Without this capability the fresh capabilities object leaves the network present but
        // offline, which is the no-internet case.
        if (on) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Attaching the capabilities to the active network makes getNetworkCapabilities return
        // them for it.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private String text(LearnAlphabetActivity activity, int id) {
        return ((TextView) activity.viewFlipper.getChildAt(0).findViewById(id)).getText().toString();
    }

    // Waits until both translations have landed, or about five seconds.
    private void awaitTranslations(LearnAlphabetActivity activity) throws InterruptedException {
        // The loop waits until both views are non-empty; 250 rounds with a 20 ms sleep each cap
        // the wait near five seconds.
        for (int i = 0; i < 250 && (text(activity, R.id.pronounceTextView).isEmpty()
                || text(activity, R.id.meaningTextView).isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void firstLetterIsShownAndTranslated() throws Exception {
        LearnAlphabetActivity activity = Robolectric.buildActivity(LearnAlphabetActivity.class).setup().get();

        assertEquals("A", text(activity, R.id.wordTextView));
        assertEquals("A for Apple", text(activity, R.id.bottomItem));
        awaitTranslations(activity);
        assertEquals("A pi Pumu", text(activity, R.id.pronounceTextView));
        // The meaning view holds WordTranslationTask's translation of the letter, which the test
        // server gives back as "A".
        assertEquals("A", text(activity, R.id.meaningTextView));
        // The card's progress bar is gone once the translations have landed.
        assertEquals(android.view.View.GONE, activity.viewFlipper.getChildAt(0).findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void prevAndNextMoveAndStopAtTheEnds() {
        LearnAlphabetActivity activity = Robolectric.buildActivity(LearnAlphabetActivity.class).setup().get();

        // Prev on A stays on A rather than wrapping to Z.
        activity.findViewById(R.id.prevButton).performClick();
        assertEquals("A", text(activity, R.id.wordTextView));
        activity.findViewById(R.id.nextButton).performClick();
        assertEquals("B for Ball", text(activity, R.id.bottomItem));
        // From B, 24 presses reach Z, so the extra presses check that next stops at the last
        // letter.
        for (int i = 0; i < 30; i++) {
            activity.findViewById(R.id.nextButton).performClick();
        }
        assertEquals("Z for Zebra", text(activity, R.id.bottomItem));
        activity.findViewById(R.id.prevButton).performClick();
        assertEquals("Y", text(activity, R.id.wordTextView));
    }

    @Test
    public void withoutConnectionToastShowsAndNothingIsTranslated() throws Exception {
        setInternet(false);
        LearnAlphabetActivity activity = Robolectric.buildActivity(LearnAlphabetActivity.class).setup().get();

        // The toast is already there when setup returns, before any looper idling.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // Ten short idles give any stray translation a chance to land before the views are checked
        // as empty.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("", text(activity, R.id.meaningTextView));
        assertEquals("", text(activity, R.id.pronounceTextView));
    }
}
