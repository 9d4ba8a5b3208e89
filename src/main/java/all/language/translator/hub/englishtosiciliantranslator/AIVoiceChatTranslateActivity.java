/*
 * Runs a spoken chat with a generative model. The mic button opens the system speech recognizer
 * for English, and its first result is appended as a user message and sent to the model in a
 * coroutine. Tapping a message launches an IO-dispatched coroutine that translates it. The list,
 * adapter and spinner are reached through addMessage, updateMessage and two static loading
 * helpers. The top and bottom banners are each set up only when their remote tag is "come". Banner
 * views held in topAdView and bottomAdView follow the activity's pause, resume and destroy.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AiConfig;

import app.AiChatAdapter;
import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.ads.BannerAdSetupRunnable;
import app.ads.TranslationResult;
import app.ads.VoiceChatReplyCoroutine;
import app.ads.VoiceChatTranslateCoroutine;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import remoteconfig.RemoteConfig;

/**
 * A spoken chat with the AI model: each recognised message gets the model's reply, and tapping a
 * message translates it in place. Banners are switched by the remote tags.
 */
public final class AIVoiceChatTranslateActivity extends AppCompatActivity {
    // Request code of the speech recognizer
    public static final int SPEECH_REQUEST = 1;
    public GenerativeModel generativeModel;
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Backs the adapter; its indices are the positions that updateMessage and translateMessage
     * use.
     */
    public final ArrayList<TranslationResult> messages = new ArrayList<>();
    public AiChatAdapter adapter;
    public FrameLayout adtopviewcontainer;
    public FrameLayout adContainerView;
    /**
     * Both stay null until a banner is assigned to them, which is why each lifecycle method checks
     * them first.
     */
    public BannerAd topAdView;
    public BannerAd bottomAdView;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    /**
     * Index 1 for this screen; the text chat uses 0.
     */
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 1);

    // Shown while the model is answering.
    public static void showLoading(AIVoiceChatTranslateActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    public static void hideLoading(AIVoiceChatTranslateActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * The new entry always gets false as its third argument, then it is inserted and scrolled into
     * view at the last index.
     */
    public final void addMessage(String text, boolean isUser) {
        messages.add(new TranslationResult(text, isUser, false));
        adapter.notifyItemInserted(messages.size() - 1);
        recyclerView.scrollToPosition(messages.size() - 1);
    }

    /**
     * Redraws only that row. The position must still be in range, or ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public final void updateMessage(int position, TranslationResult result) {
        messages.set(position, result);
        adapter.notifyItemChanged(position);
    }

    // Adds the spoken message, then asks the model for its reply.
    public final void sendMessage(String text) {
        // No empty check is needed here, because onActivityResult only passes the first entry of a
        // list it has already checked is not empty.
        addMessage(text, true);
        // The lifecycle scope runs on the main dispatcher by default and cancels the coroutine
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new VoiceChatReplyCoroutine(this, text));
    }

    // Translates the tapped message off the main thread; the result replaces the message.
    public final void translateMessage(int position) {
        // The text and sender flag are read now, so the coroutine works on the message as it was
        // when it was tapped.
        TranslationResult message = messages.get(position);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new VoiceChatTranslateCoroutine(position, this, message.text, message.isUser));
    }

    // Asks the speech recognizer for English speech.
    public final void startSpeech() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // A free-form model with the "en" tag asks for general English dictation. The answer comes
        // back in onActivityResult under SPEECH_REQUEST.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en");
        startActivityForResult(intent, SPEECH_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition, other request codes and a missing Intent are all ignored.
        if (requestCode == SPEECH_REQUEST && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer lists its best match first, so only that one is sent.
            if (results != null && !results.isEmpty()) {
                sendMessage(results.get(0));
            }
        }
    }

    /** The same pacing as the other screens, with this screen's ad index 1. */
    public final void handleAdCounter() {
        // Example with ads_count 6, count_reset 1, load_ads_count 5, in_app_ads_count 2 and
        // count_increment 1, starting at 1. Each tap at 1 through 4 adds one, and the tap at 2
        // logs an event when inapp_ads is "on". At 5 the counter becomes 6 and a load starts. At 6
        // it resets to 1 and shows the held ad, or starts a load.
        int count = AdCounter.count;
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 1));
                interstitialAd.show(this);
                return;
            }
            loadInterstitialAd();
            return;
        }
        if (count == ((int) remoteConfig.getLong("load_ads_count"))) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            loadInterstitialAd();
            return;
        }
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        // This compares the value read before the increment. The ads_count and load_ads_count taps
        // never reach it, because both return early.
        if (count == ((int) remoteConfig.getLong("in_app_ads_count")) && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        // The AdSlotBinder built with index 1 receives the load result.
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_voice_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.card_voicetranslateaichat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Home sets the model name and key from the remote config.
        generativeModel = new GenerativeModel(AiConfig.model, AiConfig.apiKey);

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiChatAdapter(messages, this, 1);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.micButton).setOnClickListener(v -> startSpeech());

        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // A banner is shown only where its remote tag is "come".
        adtopviewcontainer = findViewById(R.id.adtopviewcontainer);
        adContainerView = findViewById(R.id.adviewcontainer);
        // The compare ignores case; any other value hides the slot, and no banner is set up for
        // it.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adtopviewcontainer.setVisibility(View.VISIBLE);
            // runOnUiThread runs the setup at once here, because onCreate is already on the main
            // thread.
            runOnUiThread(new BannerAdSetupRunnable(this, 0));
        } else {
            adtopviewcontainer.setVisibility(View.GONE);
        }
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adContainerView.setVisibility(View.VISIBLE);
            // Index 1 sets up the bottom slot, the same way index 0 sets up the top one.
            runOnUiThread(new BannerAdSetupRunnable(this, 1));
        } else {
            adContainerView.setVisibility(View.GONE);
        }
        // A load starts on creation, so an ad may be ready the first time the counter reaches
        // ads_count.
        loadInterstitialAd();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // When Home is already in the task, CLEAR_TOP finishes every screen above it, this one
            // included. The counter runs after the start request.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Banners pause before the superclass call and resume after it, so they stay idle while
        // the activity is not in the foreground.
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        if (topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    @Override
    public final void onDestroy() {
        // Only the banners that were created are destroyed, and this happens before the superclass
        // call.
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }
}
