/*
 * Robolectric tests of the AI text and voice chat screens, each opened through Home's card as a
 * user would. Before each test, remote config and the ad counter are reset and a local
 * TranslationServer is started, with TranslationRequest.baseUrl pointed at it. After each test,
 * the server is stopped and the model's failure flag is cleared. Replies and translations arrive
 * from other threads, so every assertion reads the list through shown(), which idles the main
 * looper and polls until the expected text appears.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.ai.client.generativeai.GenerativeModel;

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
public class AIChatTest {
    private TranslationServer server;

    @Before
    public void setUp() throws Exception {
        RemoteConfig.getInstance().clearValues();
        // The counter is static and shared by all screens, so each test starts its interstitial
        // pacing from zero.
        common.AdCounter.count = 0;
        server = TranslationServer.start(0);
        TranslationRequest.baseUrl = server.baseUrl;
    }

    @After
    public void tearDown() {
        server.stop();
        // The failure flag is static, so without this reset a failing test would leak it into the
        // next one.
        GenerativeModel.setFail(false);
    }

    // The text the list shows at a position, once it is there (waits about five seconds).
    private String shown(Activity activity, int position, String startingWith) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String text = null;
        // 250 rounds with a 20 ms sleep each add up to the five seconds; idling first runs any
        // work posted to the main thread.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // A holder that is not laid out yet counts as no text, and the loop keeps waiting.
            text = holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.messageText)).getText().toString();
            if (text != null && text.startsWith(startingWith)) {
                break;
            }
            Thread.sleep(20);
        }
        // On time-out it returns the last text seen, possibly null, so the caller's assertEquals
        // reports what was there.
        return text;
    }

    // The screen as the app opens it: through Home's card (Home also sets AiConfig).
    private static <T extends Activity> T open(Class<T> screen, int card) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(card).performClick();
        // The intent Home started is handed to the chat screen, so its extras match a real launch.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private AITextChatTranslateActivity send(String message) {
        AITextChatTranslateActivity activity = open(AITextChatTranslateActivity.class, R.id.translateaitextchat);
        ((EditText) activity.findViewById(R.id.messageInput)).setText(message);
        activity.findViewById(R.id.sendButton).performClick();
        return activity;
    }

    private void tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This throws if that row is not laid out yet, so callers first wait for it with shown.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sentMessageGetsTheModelsReply() throws Exception {
        AITextChatTranslateActivity activity = send("good morning");
        // Position 0 is the user's own message; the empty prefix accepts any text, so only the
        // holder needs to exist.
        assertEquals("good morning", shown(activity, 0, ""));
        assertEquals("You said \"good morning\" (2 words).", shown(activity, 1, "You"));
    }

    @Test
    public void failedReplyShowsTheError() throws Exception {
        GenerativeModel.setFail(true);
        AITextChatTranslateActivity activity = send("hello");
        assertEquals("Error: Could not get a response.", shown(activity, 1, "Error"));
    }

    @Test
    public void tappedMessageIsTranslatedInPlace() throws Exception {
        AITextChatTranslateActivity activity = send("good morning");
        shown(activity, 1, "You");
        // Both translations are in flight before either is shown: each message keeps its own.
        tap(activity, 1);
        tap(activity, 0);
        // The pause gives both background translations time to finish before polling starts.
        Thread.sleep(1000);
        // A translated message is its text, a blank line, the heading, a blank line, and the
        // server's translation.
        assertEquals("good morning\n\nTranslated Text :-\n\nbonu matina", shown(activity, 0, "good morning\n"));
        assertEquals("You said \"good morning\" (2 words).\n\nTranslated Text :-\n\ntu said \"bonu matina\" (2 words).",
                shown(activity, 1, "You said \"good morning\" (2 words).\n"));
    }

    @Test
    public void failedTranslationSaysSo() throws Exception {
        AITextChatTranslateActivity activity = send("good morning");
        shown(activity, 1, "You");
        // Nothing answers on port 1, so the request fails and the tapped message shows the failure
        // text instead of a translation.
        TranslationRequest.baseUrl = "http://127.0.0.1:1";
        tap(activity, 0);
        assertEquals("Translation failed", shown(activity, 0, "Translation"));
    }

    @Test
    public void spokenMessageGetsReplyAndTranslation() throws Exception {
        AIVoiceChatTranslateActivity activity = open(AIVoiceChatTranslateActivity.class, R.id.voicetranslateaichat);
        activity.findViewById(R.id.micButton).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello")));
        // The recogniser launch is answered by hand with one heard phrase, the way the speech
        // screen would return it.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, heard);
        assertEquals("You said \"hello\" (1 word).", shown(activity, 1, "You"));
        tap(activity, 1);
        tap(activity, 0);
        Thread.sleep(1000);
        assertEquals("hello\n\nTranslated Text :-\n\nsalutamu", shown(activity, 0, "hello\n"));
        assertEquals("You said \"hello\" (1 word).\n\nTranslated Text :-\n\ntu said \"salutamu\" (1 word).",
                shown(activity, 1, "You said \"hello\" (1 word).\n"));
    }

    @Test
    public void voiceBannersFollowTheRemoteTags() {
        // A top tag of "come" shows the top banner with one child, while the "off" bottom tag
        // leaves the bottom container gone.
        RemoteConfig.getInstance().setValue("app_topbanner_tag", "come");
        RemoteConfig.getInstance().setValue("app_bottombanner_tag", "off");
        AIVoiceChatTranslateActivity activity = open(AIVoiceChatTranslateActivity.class, R.id.voicetranslateaichat);
        assertEquals(View.VISIBLE, activity.adtopviewcontainer.getVisibility());
        assertEquals(1, activity.adtopviewcontainer.getChildCount());
        assertEquals(View.GONE, activity.adContainerView.getVisibility());
    }
}
