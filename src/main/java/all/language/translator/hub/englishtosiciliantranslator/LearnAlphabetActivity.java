/*
 * Shows the alphabet items of AlphabetData.items one slide at a time in a ViewFlipper, and handles
 * toolbar navigation, banners and interstitial ads around them. For each slide, showCurrentItem
 * inflates a new view, fills in the letter and an "X for word" clue, then starts two background
 * translation coroutines that write into that slide's text views. The prev and next buttons share
 * one NavigationClickListener type, told apart by a mode argument. The toolbar's up button returns
 * to MainActivity and advances the global AdCounter.count against remote-config thresholds, which
 * decides whether an interstitial is shown, loaded or skipped. Remote-config flags choose how each
 * banner slot is filled, and any banner created here follows the activity's resume, pause and
 * destroy.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import common.AdCounter;
import common.AppStatus;
import common.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.AlphabetBannerTask;
import app.AlphabetData;
import app.AlphabetItem;
import app.BackPressCallback;
import app.ClueTranslationTask;
import app.NavigationClickListener;
import app.RemoteConfigFactory;
import app.WordTranslationTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialAdLoader;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import messaging.InAppMessaging;

import remoteconfig.RemoteConfig;

public final class LearnAlphabetActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    /**
     * This holds a reference to the shared AlphabetData.items list itself, so changes made
     * elsewhere to that list are seen here.
     */
    public final ArrayList words = AlphabetData.items;
    /**
     * It starts at 0 by Java default, and showCurrentItem ignores any value outside 0..size-1.
     */
    public int currentIndex;
    public ViewFlipper viewFlipper;
    public Button prevButton;
    public Button nextButton;
    public InterstitialAdLoader interstitialAd;
    public BannerAd bottomAdView;
    public FrameLayout adViewContainer;
    public BannerAd topAdView;
    public FrameLayout adTopViewContainer;
    public Toolbar toolbar;
    public FirebaseAnalytics firebaseAnalytics;
    public final RemoteConfig config = RemoteConfigFactory.getRemoteConfig();
    public InAppMessaging inAppMessaging;
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 4);

    public final void showCurrentItem() {
        // An out-of-range index returns before the flipper is touched, so the current slide stays
        // on screen; with 26 items, index 26 or -1 does nothing.
        if (currentIndex < 0 || currentIndex >= words.size()) {
            return;
        }

        AlphabetItem item = (AlphabetItem) words.get(currentIndex);
        // The view is inflated without attaching so it can be filled first; it joins the flipper
        // only at the end of this method.
        View slide = LayoutInflater.from(this).inflate(R.layout.item_word, viewFlipper, false);

        TextView wordTextView = slide.findViewById(R.id.wordTextView);
        TextView clueTextView = slide.findViewById(R.id.bottomItem);
        TextView meaningTextView = slide.findViewById(R.id.meaningTextView);
        TextView pronounceTextView = slide.findViewById(R.id.pronounceTextView);
        ProgressBar progressBar = slide.findViewById(R.id.progressBar);

        wordTextView.setText(item.letter);
        String letter = item.letter;
        // For letter "A" and word "Apple", this gives "A for Apple". That text is read back below
        // as the input for the clue translation, so it must be set before the task is launched.
        clueTextView.setText(letter + " for " + item.word);
        // Blanking these fields and showing the progress bar puts each fresh slide into a loading
        // state until the tasks write their results.
        meaningTextView.setText("");
        pronounceTextView.setText("");
        progressBar.setVisibility(View.VISIBLE);

        // When offline, no task starts, so meaning and pronunciation stay empty and the progress
        // bar stays visible; the slide is still added.
        if (NetworkUtils.isConnected(this)) {
            // Both coroutines run on the IO dispatcher in the activity's lifecycle scope, so they
            // are cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new WordTranslationTask(letter, meaningTextView, null));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new ClueTranslationTask(clueTextView.getText().toString(), pronounceTextView, progressBar, null));
        } else {
            Toast.makeText(this, getString(R.string.msg_no_internet), Toast.LENGTH_SHORT).show();
        }

        // Removing every child first keeps exactly one slide in the flipper.
        viewFlipper.removeAllViews();
        viewFlipper.addView(slide);
    }

    /**
     * The first remote-config threshold that equals the global count wins. With ads_count 3,
     * load_ads_count 2, count_increment 1 and count_reset 0, a count of 2 becomes 3 and starts a
     * load, and the next call at 3 resets the count to 0 and shows the ad.
     */
    public final void handleAdCounter() {
        if (AdCounter.count == (int) config.getLong("ads_count")) {
            // The counter is reset whether or not an ad is ready. With no ad, this call starts a
            // load instead of showing anything.
            AdCounter.count = (int) config.getLong("count_reset");

            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 2));
                if (interstitialAd != null)
                    interstitialAd.show(this);
            } else {
                loadInterstitialAd();
            }
        } else if (AdCounter.count == (int) config.getLong("load_ads_count")) {
            AdCounter.count += (int) config.getLong("count_increment");
            loadInterstitialAd();
        } else if (AdCounter.count == (int) config.getLong("in_app_ads_count")) {
            AdCounter.count += (int) config.getLong("count_increment");
            if (config.getString("inapp_ads").equalsIgnoreCase("on")) {
                firebaseAnalytics.logEvent(new Bundle());
            }
        } else {
            AdCounter.count += (int) config.getLong("count_increment");
        }
    }

    /**
     * The load runs asynchronously. This class never assigns interstitialAd itself, so any loaded
     * ad reaches it only through the AdSlotBinder callback.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder requestBuilder = new AdRequestBuilder(27);
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAdLoader.load(this, getResources().getString(R.string.active_interstitial_id), adRequest,
                new AdSlotBinder(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_alphabet);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.topic_alphabet));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        AppStatus.status = "come";

        viewFlipper = findViewById(R.id.viewFlipper);
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);

        // Handle Back press
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // With an empty list, no slide is built and the flipper stays empty.
        if (!words.isEmpty()) {
            showCurrentItem();
        }

        prevButton.setOnClickListener(new NavigationClickListener(this, 0));
        nextButton.setOnClickListener(new NavigationClickListener(this, 1));

        // Both containers must be looked up before the banner branches below, which change their
        // visibility.
        adTopViewContainer = findViewById(R.id.adtopviewcontainer);
        adViewContainer = findViewById(R.id.adviewcontainer);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inAppMessaging = InAppMessaging.getInstance();
        inAppMessaging.initialize();
        inAppMessaging.messagesSuppressed = false;

        // Only the non-"come" branch assigns topAdView here; the other leaves it to
        // AlphabetBannerTask.
        if (config.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new AlphabetBannerTask(this, 0));
        } else {
            // This banner gets an ad unit id but no request, and its container is hidden.
            topAdView = new BannerAd(this);
            topAdView.setAdUnitId(getResources().getString(R.string.banner_id));
            adTopViewContainer.setVisibility(View.GONE);
        }

        // Bottom Ads Logic
        if (config.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new AlphabetBannerTask(this, 1));
        } else {
            bottomAdView = new BannerAd(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.banner_id));
            adViewContainer.setVisibility(View.GONE);
        }
        // A preload starts on every creation, whatever the banner flags say.
        loadInterstitialAd();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
            // of stacking a new one on top.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // The counter is advanced after navigation has started, so an interstitial may show
            // over the return to MainActivity.
            handleAdCounter();
        }
        return onContextItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each banner may be null when its slot took the "come" branch, hence the separate checks.
        if (bottomAdView != null)
            bottomAdView.resume();
        if (topAdView != null) {
            topAdView.resume();
        }
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause and destroyed before super.onDestroy.
        if (bottomAdView != null)
            bottomAdView.pause();
        if (topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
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
