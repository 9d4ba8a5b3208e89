/*
 * Drives the text, voice, image and camera translate screens end to end. Each test feeds input by
 * typing, by replying to the intent the screen started for a result, or with a picture, then waits
 * in awaitChange for the output text to move. A TranslationServer is started before each test and
 * its baseUrl written into the static TranslationRequest.baseUrl; the earlier value is put back
 * after. Pictures carry their text in pixel values built by imageWithText, so the text read from
 * them is set by the test.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import remoteconfig.RemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import app.HistoryDatabaseHelper;
import app.ads.TranslationRequest;
import common.AdCounter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import translation.TranslationServer;

/** The text, voice, image and camera translate screens against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class TranslateScreensTest {
    /**
     * Captured before startService overwrites it, because field initializers run when JUnit
     * creates the instance for each test.
     */
    private final String savedBaseUrl = TranslationRequest.baseUrl;
    private TranslationServer server;

    @Before
    public void startService() throws Exception {
        RemoteConfig.getInstance().clearValues();
        AdCounter.count = 0;
        server = TranslationServer.start(0);
        TranslationRequest.baseUrl = server.baseUrl;
    }

    @After
    public void stopService() {
        server.stop();
        TranslationRequest.baseUrl = savedBaseUrl;
    }

    // Idles the main looper until the view's text differs from before (the background work has answered).
    private static String awaitChange(TextView view, String before) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. On timeout the unchanged text is returned and
        // the caller's assertion fails with it.
        for (int i = 0; i < 250 && view.getText().toString().equals(before); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view.getText().toString();
    }

    // A bitmap whose first row carries the text, one character per pixel in the red channel.
    private static Bitmap imageWithText(String text) {
        // The bitmap is 40 pixels wide, so at most 40 characters fit and a longer text makes
        // setPixel throw. Each character code becomes the red value, so only codes up to 255 fit;
        // for example, 'h' (104) gives rgb(104, 0, 0).
        Bitmap bitmap = Bitmap.createBitmap(40, 4, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < text.length(); i++) {
            bitmap.setPixel(i, 0, Color.rgb(text.charAt(i), 0, 0));
        }
        return bitmap;
    }

    /** Two quick taps on a fresh install: both land in the history, each beside its own translation. */
    @Test
    public void typedEnglishComesBackInSicilianAndIsSaved() throws Exception {
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        activity.inputText.setText("Good morning");
        activity.findViewById(R.id.translateButton).performClick();
        activity.inputText.setText("water");
        // The second text is tapped before the looper is idled for the first answer, so both
        // requests are outstanding together.
        activity.findViewById(R.id.translateButton).performClick();
        // The inner call waits for the first change away from empty and the outer call for the
        // next change, so last is whichever translation was shown second.
        String last = awaitChange(activity.outputText, awaitChange(activity.outputText, ""));

        // Opens the app's database by name MY_DATABASE and version 2 to read back what was saved.
        HistoryDatabaseHelper history = new HistoryDatabaseHelper(activity, "MY_DATABASE", null, 2);
        Cursor cursor = history.getReadableDatabase().rawQuery("SELECT strlang1, strlang2 FROM translator ORDER BY _id", null);
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + " | " + cursor.getString(1));
        }
        cursor.close();
        history.close();
        // The rows are compared as sets because the two saves may land in either order; the size
        // check then rules out duplicates.
        assertEquals(new HashSet<>(Arrays.asList("Good morning | Bonu matina", "water | acqua")), new HashSet<>(rows));
        assertEquals(2, rows.size());
        // The row with the higher _id must hold the translation shown last, so saves and screen
        // updates follow the same order.
        assertTrue(rows.get(1).endsWith(" | " + last));
    }

    @Test
    public void emptyFieldIsRefused() {
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        activity.inputText.setText("   ");
        activity.findViewById(R.id.translateButton).performClick();
        // The refusal is immediate: the toast is read without idling, and the output stays empty.
        assertEquals(activity.getString(R.string.translate_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.outputText.getText().toString());
    }

    @Test
    public void serviceFailureShowsTheFailureNotTheLastResult() throws Exception {
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        activity.inputText.setText("water");
        activity.findViewById(R.id.translateButton).performClick();
        assertEquals("acqua", awaitChange(activity.outputText, ""));

        // With the server stopped, the next request fails. awaitChange starts from acqua, so it
        // returns the failure text rather than the old result.
        server.stop();
        activity.inputText.setText("apple");
        activity.findViewById(R.id.translateButton).performClick();
        assertEquals(activity.getString(R.string.translate_failed), awaitChange(activity.outputText, "acqua"));
    }

    @Test
    public void recognisedSpeechComesBackTranslated() throws Exception {
        VoiceTranslateActivity activity = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
        activity.findViewById(R.id.micButton).performClick();
        // The mic button must start a speech-recognition intent for a result; the test then
        // replies to it itself.
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());

        Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("hello friend")));
        // receiveResult hands the reply to the activity as if the recogniser had returned, and the
        // recognised phrase becomes the input.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertEquals("hello friend", activity.inputText.getText().toString());
        assertEquals("salutamu amicu", awaitChange(activity.outputText, ""));
    }

    @Test
    public void cancelledSpeechLeavesTheScreenUnchanged() {
        VoiceTranslateActivity activity = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
        activity.findViewById(R.id.micButton).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // Idling lets any posted work run before checking that a cancel changed nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.outputText.getText().toString());
    }

    @Test
    public void pickedImageTextComesBackTranslated() throws Exception {
        ImageTranslateActivity activity = Robolectric.buildActivity(ImageTranslateActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the red values, and with them the
            // text, survive the file round trip.
            imageWithText("good water").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.pickButton).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        // The picked image comes back as a file Uri in the data of the result intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("good water", activity.inputText.getText().toString());
        assertEquals("bonu acqua", awaitChange(activity.outputText, ""));
    }

    @Test
    public void capturedPhotoTextComesBackTranslated() throws Exception {
        CameraTranslateActivity activity = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        activity.findViewById(R.id.captureButton).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());

        // The photo is passed as a Bitmap under the data extra, the key the capture result uses
        // for its thumbnail.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", imageWithText("hello")));
        assertEquals("salutamu", awaitChange(activity.outputText, ""));
    }

    @Test
    public void photoWithoutTextShowsTheMessage() {
        CameraTranslateActivity activity = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        activity.findViewById(R.id.captureButton).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Bitmap plain = Bitmap.createBitmap(40, 4, Bitmap.Config.ARGB_8888);
        // A uniform dark gray picture carries no text. The no-text message is read at once, with
        // no wait.
        plain.eraseColor(Color.DKGRAY);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("data", plain));
        assertEquals(activity.getString(R.string.translate_no_text), activity.outputText.getText().toString());
    }
}
