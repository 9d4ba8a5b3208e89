/*
 * Steps through the sentence pairs in TranslationStore.textItems. currentIndex selects a pair,
 * showCurrentItem writes its element 0 to the English view and element 1 to the Sicilian view, and
 * updateNavigationButtons derives both buttons' enabled state from the same index. The buttons get
 * TextDetailsNavClickListener objects built with 0 and 1. onCreate starts at index 0, fills the
 * banner slots by remote tag and requests an interstitial; Up returns to SubcategoryActivity and
 * then advances the shared AdCounter.count.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.AppConstants;
import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.ads.TextDetailsBannerRunnable;
import app.ads.TextDetailsNavClickListener;
import app.ads.TranslationStore;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

/**
 * Shows the sentences of the chosen subcategory one at a time, English above Sicilian, with
 * previous and next buttons that stop at both ends.
 */
public final class TextDetailsActivity extends AppCompatActivity {
    /**
     * Position in TranslationStore.textItems; it must stay within 0 to size minus 1, because
     * showCurrentItem reads that entry without a bounds check.
     */
    public int currentIndex;
    public TextView englishText;
    public TextView sicilianText;
    public Button previousButton;
    public Button nextButton;
    public FrameLayout adTopViewContainer;
    public FrameLayout adViewContainer;
    public BannerAd topAdView;
    public BannerAd bottomAdView;
    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;
    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 10);

    /** Paces interstitials with the same thresholds as SubcategoryActivity.handleAdCounter. */
    public final void handleAdCounter() {
        // Here in_app_ads_count has its own branch, but the effect matches the other screens: it
        // advances by count_increment and logs only when inapp_ads is on. With ads_count 4,
        // count_reset 1 and count_increment 1, a counter at 4 drops to 1, and three more Up
        // presses bring it back to 4 and the next one shows the ad.
        int count = AdCounter.count;
        // ads_count is tested first, so it wins over any other threshold with the same value; each
        // remote long is narrowed to int before the exact comparison.
        if (count == (int) remoteConfig.getLong("ads_count")) {
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 8));
                interstitialAd.show(this);
            } else {
                loadInterstitialAd();
            }
        } else if (count == (int) remoteConfig.getLong("load_ads_count")) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            loadInterstitialAd();
        } else if (count == (int) remoteConfig.getLong("in_app_ads_count")) {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
            if (remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                firebaseAnalytics.logEvent(new Bundle());
            }
        } else {
            AdCounter.count += (int) remoteConfig.getLong("count_increment");
        }
    }

    public final void loadInterstitialAd() {
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 8));
    }

    /** Shows the English and Sicilian text of the sentence at currentIndex. */
    public final void showCurrentItem() {
        // Each entry must be a String[] of at least two elements: English at 0 and Sicilian at 1.
        String[] sentence = (String[]) TranslationStore.textItems.get(currentIndex);
        englishText.setText(sentence[0]);
        sicilianText.setText(sentence[1]);
    }

    /** Enables previous only after the first sentence and next only before the last. */
    public final void updateNavigationButtons() {
        // With three sentences, index 0 enables only next, index 1 enables both and index 2
        // enables only previous; a single sentence leaves both disabled.
        previousButton.setEnabled(currentIndex > 0);
        nextButton.setEnabled(currentIndex < TranslationStore.textItems.size() - 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(AppConstants.subcategory);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";

        englishText = findViewById(R.id.txtEnglish);
        sicilianText = findViewById(R.id.txtSicilian);
        previousButton = findViewById(R.id.btnPrevious);
        nextButton = findViewById(R.id.btnNext);
        previousButton.setOnClickListener(new TextDetailsNavClickListener(this, 0));
        nextButton.setOnClickListener(new TextDetailsNavClickListener(this, 1));
        // Each creation restarts at the first sentence, and this runs only after the four views
        // above are found, since both calls below write to them.
        currentIndex = 0;
        showCurrentItem();
        updateNavigationButtons();
        // Bound to this activity's lifecycle, so the dispatcher removes the callback on destroy.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        adTopViewContainer = findViewById(R.id.adtopviewcontainer);
        adViewContainer = findViewById(R.id.adviewcontainer);
        // A banner slot is filled only when its remote tag is "come"; otherwise it stays hidden.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new TextDetailsBannerRunnable(this, 0));
        } else {
            // No banner object is created in this branch; the lifecycle hooks below act only on
            // banner fields that are non-null.
            adTopViewContainer.setVisibility(View.GONE);
        }
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new TextDetailsBannerRunnable(this, 1));
        } else {
            adViewContainer.setVisibility(View.GONE);
        }
        // Requested on every creation, whatever the banner tags say.
        loadInterstitialAd();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP returns to an existing SubcategoryActivity in the task and closes this
            // screen; the counter is advanced after the start.
            Intent intent = new Intent(this, SubcategoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
    public final void onPause() {
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        if (topAdView != null) {
            topAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Both banners are released before super.onDestroy; null fields are skipped.
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        super.onDestroy();
    }
}
