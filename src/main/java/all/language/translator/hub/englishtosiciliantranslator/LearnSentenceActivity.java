/*
 * Lists the distinct sentence categories from a SQLite database that is bundled in assets and
 * copied to the app's database path on first launch. onCreate makes sure the file exists, opens it
 * through HistoryDatabaseHelper, reads every distinct cat value from the grammer table, and hands
 * the list to a SubcategoryAdapter whose clicks go to a CategoryClickHandler. The toolbar's up
 * button goes back to MainActivity and advances the global AdCounter.count, which decides whether
 * an interstitial is shown, loaded or skipped. Remote-config flags choose how the top and bottom
 * banners are filled, and any banner created here follows the activity's lifecycle.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import interstitial.InterstitialAdLoader;

import listeners.CategoryClickHandler;

import androidx.recyclerview.widget.DiffUtil;

import common.AdCounter;
import common.AppStatus;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import app.BackPressCallback;
import app.HistoryDatabaseHelper;
import app.RemoteConfigFactory;
import app.SentenceBannerTask;
import app.SubcategoryAdapter;
import app.SubcategoryListTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import messaging.InAppMessaging;

import remoteconfig.RemoteConfig;

public final class LearnSentenceActivity extends AppCompatActivity {
    public static final int INITIAL_INDEX = 0;
    public SubcategoryAdapter categoryAdapter;
    public BannerAd bottomAdView;
    public FrameLayout adViewContainer;
    public BannerAd topAdView;
    public FrameLayout adTopViewContainer;
    public Toolbar toolbar;
    public InterstitialAdLoader interstitialAd;
    public final RemoteConfig config = RemoteConfigFactory.getRemoteConfig();
    public FirebaseAnalytics firebaseAnalytics;
    public InAppMessaging inAppMessaging;
    /**
     * Created only after the database file is known to exist on disk.
     */
    public HistoryDatabaseHelper dbHelper;

    /**
     * The first matching threshold wins. With ads_count 5, load_ads_count 4, in_app_ads_count 2,
     * count_increment 1 and count_reset 0, a count of 2 becomes 3 and logs an event if inapp_ads
     * is "on" in any case, 4 becomes 5 and starts a load, and 5 resets to 0 and shows the ad.
     */
    public final void handleAdCounter() {
        if (AdCounter.count == (int) config.getLong("ads_count")) {
            AdCounter.count = (int) config.getLong("count_reset");

            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 3));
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
     * The load is asynchronous, and its result is delivered to the AdSlotBinder callback rather
     * than assigned here.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder requestBuilder = new AdRequestBuilder(27);
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAdLoader.load(this, getResources().getString(R.string.active_interstitial_id), adRequest,
                new AdSlotBinder(this, 3));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_sentence);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.topic_sentence));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        AppStatus.status = "come";

        // This only resolves the path inside the app's databases directory; it does not create the
        // file.
        File dbFile = getDatabasePath("data.db");

        // Ensure parent directory exists
        if (!dbFile.exists()) {
            File parentDir = dbFile.getParentFile();
            if (parentDir != null) {
                // The result of mkdirs is not checked. If the directory is still missing, opening
                // the output stream throws an IOException, which ends up in the catch.
                parentDir.mkdirs();
            }
            // Copy the bundled database from assets
            try (InputStream input = getAssets().open("data.db");
                 OutputStream output = new FileOutputStream(dbFile)) {

                // The asset bytes are streamed into the new file with Kotlin's default buffer
                // size.
                ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (IOException e) {
                // The checked IOException is thrown unchanged through rethrow, so onCreate fails
                // with it.
                throw rethrow(e);
            }
        }
        dbHelper = new HistoryDatabaseHelper(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The adapter starts empty and receives the query results below.
        categoryAdapter = new SubcategoryAdapter(new ArrayList<>(), new CategoryClickHandler(13, this), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryAdapter);

        ArrayList categories = new ArrayList<>();
        // DISTINCT returns each category once; with no ORDER BY, SQLite does not guarantee any
        // particular order.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT DISTINCT cat FROM grammer", null);
        // An empty table makes moveToFirst return false, leaving the list and the adapter empty.
        if (cursor.moveToFirst()) {
            do {
                // If the result has no cat column, getColumnIndexOrThrow throws
                // IllegalArgumentException.
                categories.add(cursor.getString(cursor.getColumnIndexOrThrow("cat")));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // The diff is calculated while the adapter still holds its old items, then the items are
        // replaced, and dispatchUpdatesTo sends the resulting change notifications to the adapter.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubcategoryListTask(categoryAdapter, categories, 0));
        categoryAdapter.items.clear();
        categoryAdapter.items.addAll(categories);
        diffResult.dispatchUpdatesTo(categoryAdapter);
        // The callback is registered with this activity as lifecycle owner, so it is dropped when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        adTopViewContainer = findViewById(R.id.adtopviewcontainer);
        adViewContainer = findViewById(R.id.adviewcontainer);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inAppMessaging = InAppMessaging.getInstance();
        inAppMessaging.initialize();
        inAppMessaging.messagesSuppressed = false;

        if (config.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new SentenceBannerTask(this, 0));
        } else {
            // This banner gets an ad unit id but no request, and its container is hidden.
            topAdView = new BannerAd(this);
            topAdView.setAdUnitId(getResources().getString(R.string.banner_id));
            adTopViewContainer.setVisibility(View.GONE);
        }

        // Bottom Ads Logic
        if (config.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            adViewContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new SentenceBannerTask(this, 1));
        } else {
            bottomAdView = new BannerAd(this);
            bottomAdView.setAdUnitId(getResources().getString(R.string.banner_id));
            adViewContainer.setVisibility(View.GONE);
        }
        // The interstitial preload starts on every creation, independent of the banner flags.
        loadInterstitialAd();
    }

    /**
     * Although it is declared after onCreate, this initializer runs when the object is
     * constructed, so the field is set before onCreate reads it.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 5);

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TOP returns to an existing MainActivity in the task and finishes the
            // activities above it.
            startActivity(intent);
            handleAdCounter();
        }
        return onContextItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each banner is null when its slot took the "come" branch.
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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown as is. Because T
        // is inferred as an unchecked type at the call site, no throws clause is needed, and the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
