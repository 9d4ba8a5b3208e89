/*
 * Shows one history entry passed in by intent: onCreate writes the strings under EXTRA_SOURCE and
 * EXTRA_TRANSLATION into two text views, once. The rest is ad pacing: an interstitial is requested
 * at creation, and the Up button opens TextHistoryListActivity and then runs handleAdCounter on
 * the shared AdCounter.count. This screen sets up no banners.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import remoteconfig.RemoteConfig;

/** Shows one saved translation from the history: the source text and its translation. */
public final class TextHistoryActivity extends AppCompatActivity {
    /**
     * The caller must store the two texts under these exact key strings; a missing extra gives
     * null from getStringExtra, which a TextView shows as empty text.
     */
    public static final String EXTRA_SOURCE = "strlang1";
    public static final String EXTRA_TRANSLATION = "strlang2";

    public InterstitialAdLoader interstitialAd;
    public FirebaseAnalytics firebaseAnalytics;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 11);

    /** The same pacing as SubcategoryActivity.handleAdCounter, with this screen's ad index 9. */
    public final void handleAdCounter() {
        int count = AdCounter.count;
        // Thresholds are compared with the counter's value from before any change, after narrowing
        // each remote long to int.
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            // The counter restarts even when nothing is cached and only a load begins.
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 9));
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
        // Advances for every call that matched neither ads_count nor load_ads_count; the
        // in_app_ads_count test below still uses the old value, so the event fires when the
        // counter was at that threshold.
        AdCounter.count += (int) remoteConfig.getLong("count_increment");
        if (count == ((int) remoteConfig.getLong("in_app_ads_count")) && remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
            firebaseAnalytics.logEvent(new Bundle());
        }
    }

    public final void loadInterstitialAd() {
        InterstitialAdLoader.load(this, getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)), new AdSlotBinder(this, 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.act_history);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AppStatus.status = "come";
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ((TextView) findViewById(R.id.historySourceText)).setText(getIntent().getStringExtra(EXTRA_SOURCE));
        ((TextView) findViewById(R.id.historyTranslationText)).setText(getIntent().getStringExtra(EXTRA_TRANSLATION));

        // Bound to this activity's lifecycle, so the dispatcher removes the callback on destroy.
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        loadInterstitialAd();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // CLEAR_TOP goes back to an existing TextHistoryListActivity in the task and closes
            // this screen before the counter advances.
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
