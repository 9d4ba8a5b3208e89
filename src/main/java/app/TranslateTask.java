package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.TextView;

import app.ads.TranslationRequest;
import app.ads.TranslationStore;

import java.io.IOException;
import java.net.URLEncoder;

import textrecognition.TextRecognizer;

/**
 * One English to Sicilian translation for the text, voice, image and camera screens. It runs on a
 * background thread, saves the translation to the history and shows it on the main thread; when
 * the service fails, the failure message is shown in place of any earlier result.
 */
public final class TranslateTask implements Runnable {
    public final Activity activity;
    public final String text;
    public final TextView output;

    public TranslateTask(Activity activity, String text, TextView output) {
        this.activity = activity;
        this.text = text;
        this.output = output;
    }

    public static void start(Activity activity, String text, TextView output) {
        // Each call starts its own thread; runs are only serialized by the lock in run.
        new Thread(new TranslateTask(activity, text, output)).start();
    }

    /**
     * The image and camera screens' way: the bitmap's text is recognised, shown in input and
     * translated. A missing image or one without text shows the no-text message instead.
     */
    public static void startFromImage(Activity activity, Bitmap bitmap, TextView input, TextView output) {
        // A null bitmap skips recognition and counts the same as an image with no text.
        String recognized = bitmap == null ? "" : TextRecognizer.recognize(bitmap);
        if (recognized.isEmpty()) {
            // Cleared so text from an earlier image is not left beside the no-text message.
            input.setText("");
            output.setText(R.string.translate_no_text);
            return;
        }
        input.setText(recognized);
        start(activity, recognized, output);
    }

    @Override
    public final void run() {
        try {
            // Same lock as WordTranslationTask and ChatConversation, which write the same static;
            // it also keeps the history's first two saves from both creating its table.
            synchronized (TranslationStore.class) {
                // The constructor makes the whole request and writes translatedText only on
                // success; a failure throws first, so the read below is this request's own result.
                new TranslationRequest(URLEncoder.encode(text, "UTF-8"), 0);
                // Copied into a local inside the lock, so the posted UI update shows this result
                // even if another task overwrites the static afterwards.
                final String translation = TranslationStore.translatedText;
                HistoryDatabaseHelper.saveTranslation(activity, text, translation);
                activity.runOnUiThread(() -> output.setText(translation));
            }
        } catch (IOException e) {
            // An encoding failure from URLEncoder is also an IOException and ends up here.
            activity.runOnUiThread(() -> output.setText(R.string.translate_failed));
        }
    }
}
