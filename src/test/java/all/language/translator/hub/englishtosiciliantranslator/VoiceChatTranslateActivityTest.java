/*
 * Drives the voice chat screen under Robolectric, sending translation requests to a local
 * TranslationServer that is started before each test and stopped after it. The speak helper
 * answers one side's recognizer request, and the activity then adds that speech and its
 * translation as a chat row.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.TranslationRequest;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceChatTranslateActivityTest {
    private TranslationServer server;

    @Before
    public void setUp() throws Exception {
        // Remote config values and the ad counter are static, so they are reset to keep one test's
        // state out of the next.
        RemoteConfig.getInstance().clearValues();
        common.AdCounter.count = 0;
        server = TranslationServer.start(0);
        // Set after start, because the base URL comes from the running server.
        TranslationRequest.baseUrl = server.baseUrl;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Taps a side's mic and hands the recognizer's result back to the request it started.
    private void speak(Activity activity, int mic, String language, String speech) {
        activity.findViewById(mic).performClick();
        // The mic click is expected to launch the recognizer for a result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(language, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(speech)));
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, result);
    }

    @Test
    public void eachSidesSpeechComesBackInTheOtherLanguage() throws Exception {
        VoiceChatTranslateActivity activity = Robolectric.buildActivity(VoiceChatTranslateActivity.class).setup().get();
        speak(activity, R.id.sicilianMic, "scn", "acqua");
        speak(activity, R.id.englishMic, "en-US", "hello");
        // Rows follow speaking order: the spoken text, a newline, then its translation into the
        // other side's language.
        assertEquals("acqua\nwater", TextChatTranslateActivityTest.row(activity, 0));
        assertEquals("hello\nsalutamu", TextChatTranslateActivityTest.row(activity, 1));
    }
}
