/*
 * Translates typed text: the button handler trims the field, refuses a blank result with a short
 * toast and otherwise passes the text, this activity and the output view to TranslateTask.start.
 * This class does no translating of its own. An interstitial is requested on creation, and
 * handleAdCounter, run when Up returns to MainActivity, shows it, reloads it or counts toward it.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

import remoteconfig.RemoteConfig;

/**
 * Typed English text is translated into Sicilian and saved to the history; an empty field is
 * refused with a message.
 */
public final class TextTranslateActivity extends AppCompatActivity {
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;
    public EditText inputText;
    public TextView outputText;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /**
     * The siblings' pacing: at ads_count the counter resets and the interstitial shows (or loads
     * when none is ready), at load_ads_count one loads, at in_app_ads_count an analytics event is
     * logged when inapp_ads is "on"; the counter otherwise advances by count_increment.
     */
    public final void handleAdCounter() {
        // With ads_count 6, load_ads_count 4, count_increment 2 and count_reset 0, successive
        // calls see 0, 2, then 4 (a load starts and the counter becomes 6), then 6, which resets
        // to 0 and shows the ad. An odd threshold is never matched with this step.
        int count = AdCounter.count;
        if (count == (int) remoteConfig.getLong("ads_count")) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 11));
                interstitialAd.show(this);
                return;
            }
            loadInterstitialAd();
            return;
        }
        // Advances before the remaining checks, which still test the saved old value; only the
        // ads_count branch skips the increment.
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
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate);
        // The toolbar becomes the action bar before the Up button is enabled on it.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.card_texttranslate);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inputText = findViewById(R.id.inputText);
        outputText = findViewById(R.id.outputText);
        findViewById(R.id.translateButton).setOnClickListener(v -> {
            // Trimming comes before both the check and the translation, so "  ciao  " is sent as
            // "ciao" and a field of only spaces is refused.
            String text = inputText.getText().toString().trim();
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.translate_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // The handler ends once the task starts; it reads no result itself.
            TranslateTask.start(this, text, outputText);
        });
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 13));
        // Requested on every creation, so an ad may be held by the time the counter reaches
        // ads_count.
        loadInterstitialAd();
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
