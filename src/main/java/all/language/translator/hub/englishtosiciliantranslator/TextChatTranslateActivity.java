/*
 * Runs a two-sided typed chat: each side's send button passes its field's text to a
 * ChatConversation bound to the conversation view, with side 0 for English and 1 for Sicilian, and
 * clears the field only when send returns true. Around the chat the screen handles ads: onCreate
 * reads the two banner tags and requests an interstitial, and the Up button starts MainActivity
 * and then advances the static AdCounter.count, which the other screens also read and change.
 * Banner fields may be null, so each lifecycle hook checks them before pausing, resuming or
 * destroying.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.BackPressCallback;
import app.ChatConversation;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.ads.TextChatBannerRunnable;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

/**
 * A typed conversation between an English speaker (left) and a Sicilian speaker (right): each
 * message is shown with its translation into the other language. Banners are switched by the
 * remote tags; interstitials are paced by the shared counter.
 */
public final class TextChatTranslateActivity extends AppCompatActivity {
    public FrameLayout adTopViewContainer;
    public FrameLayout adContainerView;
    public BannerAd topAdView;
    public BannerAd bottomAdView;
    public FirebaseAnalytics firebaseAnalytics;
    public InterstitialAdLoader interstitialAd;
    public ChatConversation conversation;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    /** Same branches as SubcategoryActivity.handleAdCounter, with this screen's index 7. */
    public final void handleAdCounter() {
        // The counter is read once, and every comparison uses this old value, so the updates below
        // never change which branch runs. With ads_count 5, count_reset 0, load_ads_count 3 and
        // count_increment 1: calls at 0, 1 and 2 only advance; at 3 a load starts and the counter
        // becomes 4; at 4 it becomes 5; at 5 it resets to 0 and a held interstitial shows.
        int count = AdCounter.count;
        // Tested first, so if ads_count equals load_ads_count the reset branch wins. Matching is
        // exact equality after narrowing each long to int, so a step of 2 from 0 never meets an
        // ads_count of 5.
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            // Showing needs an ad already held in interstitialAd; without one, only a new load
            // starts.
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 7));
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
        // Reached by every call that matched neither threshold above; with a count_increment of 0
        // the counter stays put and the same branch repeats.
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        // At in_app_ads_count an analytics event is logged when "inapp_ads" is "on".
        if (count == ((int) remoteConfig.getLong("in_app_ads_count")) && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        // Each call sends a new request for the resource's interstitial unit; the binder gets
        // index 7, the same index the show callback uses.
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID), new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_chat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.chat_text_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 9));

        conversation = new ChatConversation(findViewById(R.id.conversation));
        EditText englishInput = findViewById(R.id.englishInput);
        EditText sicilianInput = findViewById(R.id.sicilianInput);
        // A sent message clears its field; an empty one is not sent and leaves it as it is.
        findViewById(R.id.englishSend).setOnClickListener(v -> {
            // The text goes to send untrimmed; 0 marks the English side, and the Sicilian listener
            // below passes 1.
            if (conversation.send(englishInput.getText().toString(), 0)) {
                englishInput.setText("");
            }
        });
        findViewById(R.id.sicilianSend).setOnClickListener(v -> {
            if (conversation.send(sicilianInput.getText().toString(), 1)) {
                sicilianInput.setText("");
            }
        });

        adTopViewContainer = findViewById(R.id.adtopviewcontainer);
        adContainerView = findViewById(R.id.adviewcontainer);
        // When a tag is "come" its container is shown and filled on the UI thread; otherwise a
        // banner is only created with the unit and the container is hidden.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new TextChatBannerRunnable(this, 0));
        } else {
            // In this branch the banner gets its unit ID but is not put into a container or loaded
            // here; keeping it in the field lets the lifecycle hooks pause, resume and destroy it.
            topAdView = new BannerAd(this);
            topAdView.setAdUnitId(getResources().getString(R.string.strBannerID));
            adTopViewContainer.setVisibility(View.GONE);
        }
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adContainerView.setVisibility(View.VISIBLE);
            runOnUiThread(new TextChatBannerRunnable(this, 1));
        } else {
            bottomAdView = new BannerAd(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.strBannerID));
            adContainerView.setVisibility(View.GONE);
        }
        // The load starts on every creation, whatever the banner tags say, so an ad may be held by
        // the time the counter reaches ads_count.
        loadInterstitialAd();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP brings an existing MainActivity in the task forward and closes the screens
            // above it; handleAdCounter runs after the start, so each Up press advances the
            // counter.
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
        // Banners pause before super.onPause and resume after super.onResume; each field is
        // skipped while null.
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
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }
}
