package app.ads;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ads.ConsentCallback;
import consent.ConsentInfo;

/**
 * Two roles in one class. Built from text, it is one translation: it asks the translation web
 * service and puts the result into TranslationStore.translatedText. Built from a Context, it is
 * Home's consent manager (one per process, held in instance and created under LOCK).
 */
public final class TranslationRequest {
    // Where the translation web service answers; the one setting, from -Dtranslation.url
    public static String baseUrl = System.getProperty("translation.url", "http://127.0.0.1:8089");

    /**
     * The monitor under which instance is created.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so a thread that reads instance without LOCK sees a fully built manager.
     */
    public static volatile TranslationRequest instance;

    // The consent information, read by Home's options menu
    public ConsentInfo consentInformation;

    /**
     * Translates already URL-encoded text: direction 0 is English to Sicilian, 1 Sicilian to
     * English. Any failure throws, and translatedText is only written when a translation arrived,
     * so callers take their failure path and never read an old result as new.
     */
    public TranslationRequest(String encodedText, int direction) throws IOException {
        // Any direction other than 0 is taken as Sicilian to English.
        String source = direction == 0 ? "en" : "scn";
        String target = direction == 0 ? "scn" : "en";
        // The text must already be URL-encoded: a raw '&' or space would break the query or cut q
        // short.
        URL url = new URL(baseUrl + "/translate?sl=" + source + "&tl=" + target + "&q=" + encodedText);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // This call sends the request; a refused or broken connection throws IOException here.
            int code = connection.getResponseCode();
            // Only 200 counts as success; any other status, other 2xx codes included, throws.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Translation service answered " + code);
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops the line breaks; they are only JSON whitespace, so parsing is
                    // unaffected.
                    body.append(line);
                }
            } finally {
                reader.close();
            }
            try {
                // getString throws when the key is missing, so the static is written only from a
                // full reply that holds translatedText.
                TranslationStore.translatedText = new JSONObject(body.toString()).getString("translatedText");
            } catch (JSONException e) {
                throw new IOException("Unreadable reply from the translation service", e);
            }
        } finally {
            // Runs on every path, failures included.
            connection.disconnect();
        }
    }

    /** The consent manager; the context is not needed here. */
    public TranslationRequest(Context context) {
        this.consentInformation = new ConsentInfo();
    }

    /** Updates the consent information, then tells the callback that gathering has ended. */
    public void gatherConsent(Activity activity, ConsentCallback callback) {
        // The callback is always handed null.
        consentInformation.requestUpdate(() -> callback.onConsentGatheringComplete(null));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void showPrivacyOptionsForm(Activity activity) {
        consentInformation.showPrivacyOptionsForm(activity);
    }
}
