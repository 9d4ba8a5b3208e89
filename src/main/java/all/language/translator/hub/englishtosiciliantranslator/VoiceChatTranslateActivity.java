package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.BackPressCallback;
import app.ChatConversation;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import remoteconfig.RemoteConfig;

/**
 * A spoken conversation between an English speaker (left) and a Sicilian speaker (right): each
 * side's mic asks the speech recognizer in its language, and the recognised message is shown
 * with its translation into the other language.
 */
public final class VoiceChatTranslateActivity extends AppCompatActivity {
    // One request code per side, so a result goes to the side that asked for it.
    public static final int ENGLISH_SPEECH = 1;
    public static final int SICILIAN_SPEECH = 2;

    public FirebaseAnalytics firebaseAnalytics;
    public InterstitialAdLoader interstitialAd;
    public ChatConversation conversation;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /** Same branches as SubcategoryActivity.handleAdCounter, with this screen's index 12. */
    public final void handleAdCounter() {
        // Snapshot from before this call; a value shared by ads_count and load_ads_count takes the
        // show branch.
        int count = AdCounter.count;
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 12));
                interstitialAd.show(this);
                return;
            }
            // The counter is already reset, so with no ad ready this cycle shows nothing.
            loadInterstitialAd();
            return;
        }
        if (count == ((int) remoteConfig.getLong("load_ads_count"))) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            loadInterstitialAd();
            return;
        }
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        // At in_app_ads_count an analytics event is logged when "inapp_ads" is "on".
        if (count == ((int) remoteConfig.getLong("in_app_ads_count")) && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID), new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 12));
    }

    /** Asks the speech recognizer for one message in the given language. */
    private void listen(String language, int requestCode) {
        // Each call starts one recognizer session, and its answer comes back through
        // onActivityResult under requestCode.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.chat_voice_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";
        // Assigned before any Up press can reach handleAdCounter, which logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 14));

        conversation = new ChatConversation(findViewById(R.id.conversation));
        findViewById(R.id.englishMic).setOnClickListener(v -> listen("en-US", ENGLISH_SPEECH));
        findViewById(R.id.sicilianMic).setOnClickListener(v -> listen("scn", SICILIAN_SPEECH));
        loadInterstitialAd();
    }

    /** The recognizer's best result is sent from the side that asked; no speech sends nothing. */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel may come back without an Intent, so both are checked before reading results.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Results come best match first, so only index 0 is sent.
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (results == null || results.isEmpty()) {
            return;
        }
        // 0 and 1 are the same sides as in the typed chat; any other request code is ignored.
        // send's result goes unused because there is no field to clear.
        if (requestCode == ENGLISH_SPEECH) {
            conversation.send(results.get(0), 0);
        } else if (requestCode == SICILIAN_SPEECH) {
            conversation.send(results.get(0), 1);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP returns to a MainActivity already in the task instead of stacking a new
            // one.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
