/*
 * Tests the two-sided text chat against a TranslationServer started for each test. Its baseUrl is
 * written into the static TranslationRequest.baseUrl before any activity is built. Each sent
 * message adds a row to the conversation layout and its translation arrives later. row polls the
 * main looper until that row's text holds a newline, meaning source and translation are both
 * shown.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.TranslationRequest;
import translation.TranslationServer;

@RunWith(RobolectricTestRunner.class)
public class TextChatTranslateActivityTest {
    private TranslationServer server;

    @Before
    public void setUp() throws Exception {
        RemoteConfig.getInstance().clearValues();
        common.AdCounter.count = 0;
        server = TranslationServer.start(0);
        TranslationRequest.baseUrl = server.baseUrl;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // The conversation's row at a position once its translation is under it (waits about 5 s).
    static String row(Activity activity, int position) throws InterruptedException {
        LinearLayout conversation = activity.findViewById(R.id.conversation);
        String text = null;
        // 250 tries of 20 ms give the limit of about 5 s. On timeout the last text read is
        // returned, so the caller's assertEquals shows what the row held.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // A row not yet added makes getChildAt return null, and this line then throws.
            text = ((TextView) conversation.getChildAt(position)).getText().toString();
            if (text.contains("\n")) {
                break;
            }
            Thread.sleep(20);
        }
        return text;
    }

    private void send(Activity activity, int input, int button, String text) {
        ((EditText) activity.findViewById(input)).setText(text);
        activity.findViewById(button).performClick();
    }

    @Test
    public void eachSidesMessageComesBackInTheOtherLanguage() throws Exception {
        TextChatTranslateActivity activity = Robolectric.buildActivity(TextChatTranslateActivity.class).setup().get();
        // A blank message is sent first; the final count of 2 rows shows that it added none.
        send(activity, R.id.englishInput, R.id.englishSend, "  ");
        send(activity, R.id.englishInput, R.id.englishSend, "good morning");
        send(activity, R.id.sicilianInput, R.id.sicilianSend, "acqua");
        assertEquals("good morning\nbonu matina", row(activity, 0));
        assertEquals("acqua\nwater", row(activity, 1));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.conversation)).getChildCount());
    }

    @Test
    public void serviceFailureShowsTranslationFailed() throws Exception {
        // The service answers 404 at this address
        TranslationRequest.baseUrl = server.baseUrl + "/missing";
        TextChatTranslateActivity activity = Robolectric.buildActivity(TextChatTranslateActivity.class).setup().get();
        send(activity, R.id.englishInput, R.id.englishSend, "hello");
        assertEquals("hello\nTranslation failed", row(activity, 0));
    }
}
