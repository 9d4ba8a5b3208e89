/*
 * Runs a typed chat with a generative model. The send button trims the text, appends it as a user
 * message and launches a coroutine that asks the model for a reply. Tapping a message launches an
 * IO-dispatched coroutine that translates it. The list, adapter and spinner are reached through
 * addMessage, updateMessage and two static loading helpers. Going up to Home runs the shared ad
 * counter, which may show or load an interstitial. The model is built in onCreate from AiConfig,
 * so those values must already be set.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import app.ads.TextChatReplyCoroutine;
import app.ads.TextChatTranslateCoroutine;
import app.ads.TranslationResult;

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
 * A typed chat with the AI model: each sent message gets the model's reply, and tapping a
 * message translates it in place.
 */
public final class AITextChatTranslateActivity extends AppCompatActivity {
    public GenerativeModel generativeModel;
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;
    public ProgressBar progressBar;
    public EditText messageInput;
    public RecyclerView recyclerView;
    /**
     * Backs the adapter; an index in this list is the same as the adapter position that
     * updateMessage and translateMessage use.
     */
    public final ArrayList<TranslationResult> messages = new ArrayList<>();
    public AiChatAdapter adapter;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    /**
     * Built with index 0; the voice chat builds its own with 1.
     */
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 0);

    // Shown while the model is answering.
    public static void showLoading(AITextChatTranslateActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    public static void hideLoading(AITextChatTranslateActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
    }

    /**
     * The new entry always gets false as its third argument. The last index is both the inserted
     * row and the scroll target.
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

    // Adds the typed message, then asks the model for its reply.
    public final void sendMessage() {
        String text = messageInput.getText().toString().trim();
        // Input that is empty or only whitespace sends nothing, and the field keeps what was
        // typed.
        if (text.isEmpty()) {
            return;
        }
        // The field is cleared and the user's message is shown before the model is asked.
        messageInput.setText("");
        addMessage(text, true);
        // Runs in the lifecycle scope, which uses the main dispatcher by default and cancels the
        // coroutine when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new TextChatReplyCoroutine(this, text));
    }

    // Translates the tapped message off the main thread; the result replaces the message.
    public final void translateMessage(int position) {
        // The text and sender flag are read now, so the coroutine works on the message as it was
        // when it was tapped.
        TranslationResult message = messages.get(position);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new TextChatTranslateCoroutine(position, this, message.text, message.isUser));
    }

    /** The same pacing as the other screens, with this screen's ad index 0. */
    public final void handleAdCounter() {
        // Example with ads_count 5, count_reset 0, load_ads_count 4 and count_increment 1. At 4
        // the counter becomes 5 and a load starts. At 5 it resets to 0 and shows the held ad, or
        // starts a load if none is held.
        int count = AdCounter.count;
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 0));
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
        // The value compared here is the one read before the increment.
        if (count == ((int) remoteConfig.getLong("in_app_ads_count")) && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        // The AdSlotBinder built with index 0 receives the load result.
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_text_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.card_translateaitextchat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Home sets the model name and key from the remote config.
        generativeModel = new GenerativeModel(AiConfig.model, AiConfig.apiKey);

        progressBar = findViewById(R.id.progressBar);
        messageInput = findViewById(R.id.messageInput);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiChatAdapter(messages, this, 0);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.sendButton).setOnClickListener(v -> sendMessage());

        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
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
}
