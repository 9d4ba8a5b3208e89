/*
 * Turns one spoken English phrase into a translation. The mic button launches the system speech
 * recognizer under request code SPEECH_REQUEST, and onActivityResult takes the first candidate,
 * trims it, shows it in inputText and passes it, with outputText, to TranslateTask.start. Ad
 * handling matches the typed translator: an interstitial is requested on creation, and Up to
 * MainActivity runs handleAdCounter on the shared AdCounter.count.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.TranslateTask;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import remoteconfig.RemoteConfig;

/**
 * English speech, recognised by the system's speech recognizer, is shown, translated into
 * Sicilian and saved to the history; no speech translates nothing.
 */
public final class VoiceTranslateActivity extends AppCompatActivity {
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;
    public TextView inputText;
    public TextView outputText;

    /**
     * onActivityResult checks this code, so only the answer to this screen's own recognizer
     * request is used.
     */
    public static final int SPEECH_REQUEST = 1;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /**
     * The siblings' pacing: at ads_count the counter resets and the interstitial shows (or loads
     * when none is ready), at load_ads_count one loads, at in_app_ads_count an analytics event is
     * logged when inapp_ads is "on"; the counter otherwise advances by count_increment.
     */
    public final void handleAdCounter() {
        // With ads_count 3, load_ads_count 1, count_increment 1 and count_reset 0, a call at 0
        // only advances, a call at 1 starts a load and moves the counter to 2, a call at 2 moves
        // it to 3, and a call at 3 resets it to 0 and shows a held ad.
        int count = AdCounter.count;
        if (count == (int) remoteConfig.getLong("ads_count")) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 13));
                interstitialAd.show(this);
                return;
            }
            loadInterstitialAd();
            return;
        }
        // Every call that is not an ads_count match advances here, before the load and analytics
        // checks, which still compare the saved old value.
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        if (count == (int) remoteConfig.getLong("load_ads_count")) {
            loadInterstitialAd();
        } else if (count == (int) remoteConfig.getLong("in_app_ads_count")
                && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_translate);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.card_voicetranslate);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inputText = findViewById(R.id.inputText);
        outputText = findViewById(R.id.outputText);
        findViewById(R.id.micButton).setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Asks for English with the tag "en" and the free-form model; the answer comes back in
            // onActivityResult under SPEECH_REQUEST.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
            startActivityForResult(intent, SPEECH_REQUEST);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 15));
        loadInterstitialAd();
    }

    // The recognizer's best match is shown and translated; a cancel or an empty answer changes nothing.
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, whatever the request; only this request code with RESULT_OK and
        // non-null data goes further.
        if (requestCode != SPEECH_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // Only the first, best-ranked candidate is examined; if it is blank after trimming,
        // nothing happens even when later candidates hold text.
        if (results == null || results.isEmpty() || results.get(0).trim().isEmpty()) {
            return;
        }
        String text = results.get(0).trim();
        // The text is shown before the task starts, so the input view holds exactly the string
        // being translated.
        inputText.setText(text);
        TranslateTask.start(this, text, outputText);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up returns to an existing Home (CLEAR_TOP), then advances the ad counter.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
