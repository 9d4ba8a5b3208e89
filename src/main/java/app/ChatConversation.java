package app;

import all.language.translator.hub.englishtosiciliantranslator.R;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.TranslationRequest;
import app.ads.TranslationStore;

import java.net.URLEncoder;

/**
 * The conversation of the text and voice chats. Each message is added as a row on its side
 * (English on the left, Sicilian on the right), then translated into the other language on a
 * background thread; the row then shows the translation under the message.
 */
public final class ChatConversation {
    /**
     * Rows are appended in send order. Nothing in this class removes them.
     */
    public final LinearLayout list;

    public ChatConversation(LinearLayout list) {
        this.list = list;
    }

    /**
     * Direction 0 is an English message (translated into Sicilian), 1 a Sicilian one (translated
     * into English). An empty message is not sent, and false tells the caller so.
     */
    public boolean send(String text, int direction) {
        // The text is trimmed for the empty check and also for what is shown and sent, so "   " is
        // rejected.
        String message = text.trim();
        if (message.isEmpty()) {
            return false;
        }
        TextView row = new TextView(list.getContext());
        row.setPadding(24, 12, 24, 12);
        // 0 aligns left and any other value aligns right. The same direction is passed to the
        // request unchanged.
        row.setGravity(direction == 0 ? Gravity.START : Gravity.END);
        row.setText(message);
        list.addView(row);
        new Thread(() -> {
            String translation;
            try {
                // Other screens' translations land in the same static, so the request and its
                // read are made under one lock.
                synchronized (TranslationStore.class) {
                    // URL-encoded as UTF-8 before sending. For example, "good day" becomes
                    // "good+day".
                    new TranslationRequest(URLEncoder.encode(message, "UTF-8"), direction);
                    translation = TranslationStore.translatedText;
                }
            } catch (Exception e) {
                // Any exception, including an encoding failure, shows the failure string under the
                // message instead.
                translation = list.getContext().getString(R.string.chat_translation_failed);
            }
            String shown = translation;
            // The result arrives on the worker thread, so the update is posted to the row. The
            // translation appears on a second line.
            row.post(() -> row.setText(message + "\n" + shown));
        }).start();
        // Returns before the translation has arrived.
        return true;
    }
}
