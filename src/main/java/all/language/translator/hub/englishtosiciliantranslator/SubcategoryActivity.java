/*
 * Lists the distinct subcategories of the category held in AppConstants.category, read from the
 * local database, and sends the user back to LearnSentenceActivity from the toolbar's up button.
 * Remote config values decide whether the top and bottom banner containers are shown and filled,
 * or hidden with a separate BannerAd created instead. A shared ad counter, advanced on each
 * up-button press, decides when an interstitial is loaded or shown, or when an analytics event is
 * logged. Banner views are paused, resumed and destroyed together with the activity.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;

import interstitial.InterstitialAdLoader;

import kotlin.jvm.internal.Intrinsics;

import listeners.CategoryClickHandler;

import androidx.recyclerview.widget.DiffUtil;

import common.AdCounter;
import common.AppStatus;

import androidx.appcompat.app.ActionBar;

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
import app.AppConstants;
import app.BackPressCallback;
import app.HistoryDatabaseHelper;
import app.RemoteConfigFactory;
import app.SubcategoryAdapter;
import app.ads.SubcategoryBannerRunnable;
import app.SubcategoryListTask;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import messaging.InAppMessaging;

import remoteconfig.RemoteConfig;

public final class SubcategoryActivity extends AppCompatActivity {
    public FrameLayout adViewContainer;
    public FrameLayout adTopViewContainer;
    /**
     * onCreate sets this and bottomAdView only when the matching remote tag is not "come"; the
     * lifecycle methods skip either one while it is null.
     */
    public BannerAd topAdView;
    public BannerAd bottomAdView;
    public FirebaseAnalytics firebaseAnalytics;
    public Toolbar toolbar;
    public InAppMessaging inAppMessaging;
    public HistoryDatabaseHelper dbHelper;
    public SubcategoryAdapter subcategoryAdapter;
    /**
     * handleAdCounter shows this ad when it is non-null and otherwise starts a new load.
     */
    public InterstitialAdLoader interstitialAd;

    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();

    public final BackPressCallback onBackPressedCallback = new BackPressCallback(this, 8);

    /**
     * AdCounter.count is a shared counter checked against remote values in order: ads_count, then
     * load_ads_count, then in_app_ads_count. If two thresholds are equal, ads_count wins. Example
     * with ads_count 4, load_ads_count 3, count_increment 1 and count_reset 0: at 3 an ad loads
     * and the counter becomes 4, and the next call shows it and resets the counter to 0.
     */
    public final void handleAdCounter() {
        int count = AdCounter.count;
        // The remote longs are cast to int, so values outside the int range are truncated before
        // the comparison.
        if (count == ((int) remoteConfig.getLong("ads_count"))) {
            // The counter is reset before anything is shown, so the cycle restarts from
            // count_reset even when no ad is held.
            AdCounter.count = (int) remoteConfig.getLong("count_reset");
            InterstitialAdLoader interstitialAdLoader = this.interstitialAd;
            if (interstitialAdLoader != null) {
                interstitialAdLoader.setFullScreenContentCallback(new AdListenerAdapter(this, 6));
                InterstitialAdLoader interstitialAdLoader2 = this.interstitialAd;
                if (interstitialAdLoader2 != null) {
                    interstitialAdLoader2.show(this);
                    return;
                }
                return;
            }
            // With no ad held, nothing is shown on this call; a load is started so a later pass
            // can use it.
            loadInterstitialAd();
            return;
        }
        if (count == ((int) remoteConfig.getLong("load_ads_count"))) {
            AdCounter.count = ((int) remoteConfig.getLong("count_increment")) + AdCounter.count;
            loadInterstitialAd();
        } else {
            // A count that matches none of the three thresholds just advances; for example, count
            // 1 with increment 1 becomes 2.
            if (count != ((int) remoteConfig.getLong("in_app_ads_count"))) {
                AdCounter.count += (int) remoteConfig.getLong("count_increment");
                return;
            }
            AdCounter.count = ((int) remoteConfig.getLong("count_increment")) + AdCounter.count;
            // The event is logged only for a case-insensitive "on"; the counter has already
            // advanced in either case.
            if (remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(new Bundle());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
            }
        }
    }

    /**
     * Requests an interstitial with the string resource's unit ID; the result goes to AdSlotBinder
     * and is not returned here.
     */
    public final void loadInterstitialAd() {
        InterstitialAdLoader.load(
                this,
                getResources().getString(R.string.strInterstitialID),
                new AdRequest(new AdRequestBuilder(27)),
                new AdSlotBinder(this, 6));
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);
        View findViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById;
        this.toolbar = toolbar;
        // The same shared category string gives the toolbar its title and filters the query below.
        toolbar.setTitle(AppConstants.category);
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbar2);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar actionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(actionBar2);
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        // Marks the app as allowed to show the app-open ad when it returns to the foreground from
        // here.
        AppStatus.status = "come";
        this.dbHelper = new HistoryDatabaseHelper(this);
        final String category = AppConstants.category;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.subcategoryAdapter = new SubcategoryAdapter(new ArrayList(), new CategoryClickHandler(14, this), 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SubcategoryAdapter subcategoryAdapter = this.subcategoryAdapter;
        if (subcategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subcategoryAdapter");
            throw null;
        }
        recyclerView.setAdapter(subcategoryAdapter);
        HistoryDatabaseHelper historyDatabaseHelper = this.dbHelper;
        if (historyDatabaseHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        Intrinsics.checkNotNullParameter(category, "category");
        ArrayList subcategories = new ArrayList();
        // The category is bound as a query argument, not written into the SQL. DISTINCT keeps one
        // row per subcategory, so three rows that share one subcat produce one list item.
        Cursor cursor = historyDatabaseHelper.getReadableDatabase().rawQuery("SELECT DISTINCT subcat FROM grammer WHERE cat=?", new String[]{category});
        Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
        // An empty result skips the loop and leaves an empty list; the cursor is still closed
        // below.
        if (cursor.moveToFirst()) {
            do {
                String subcategory = cursor.getString(cursor.getColumnIndexOrThrow("subcat"));
                Intrinsics.checkNotNull(subcategory);
                subcategories.add(subcategory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        SubcategoryAdapter subcategoryAdapter2 = this.subcategoryAdapter;
        if (subcategoryAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subcategoryAdapter");
            throw null;
        }
        // Replace the adapter's items and dispatch the computed diff
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubcategoryListTask(subcategoryAdapter2, subcategories, 1));
        // calculateDiff has already run, while the adapter still held the old items; only now is
        // the list replaced and the diff sent.
        ArrayList items = subcategoryAdapter2.items;
        items.clear();
        items.addAll(subcategories);
        diffResult.dispatchUpdatesTo(subcategoryAdapter2);
        getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);

        View findViewById2 = findViewById(R.id.adtopviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.adTopViewContainer = (FrameLayout) findViewById2;
        View findViewById3 = findViewById(R.id.adviewcontainer);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.adViewContainer = (FrameLayout) findViewById3;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        this.firebaseAnalytics = firebaseAnalytics;
        InAppMessaging messaging = InAppMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");
        this.inAppMessaging = messaging;
        messaging.initialize();
        InAppMessaging inAppMessaging = this.inAppMessaging;
        if (inAppMessaging == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
        // Clearing messagesSuppressed turns in-app message display back on each time this screen
        // is created.
        inAppMessaging.messagesSuppressed = false;
        // The container is shown and a loading runnable is posted only for a case-insensitive
        // "come". Any other value hides the container and creates a BannerAd that only gets its
        // unit ID here.
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout = this.adTopViewContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            runOnUiThread(new SubcategoryBannerRunnable(this, 0));
        } else {
            this.topAdView = new BannerAd(this);
            BannerAd bannerAd = this.topAdView;
            if (bannerAd != null) {
                bannerAd.setAdUnitId(getResources().getString(R.string.strBannerID));
            }
            FrameLayout frameLayout2 = this.adTopViewContainer;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
        }
        // The bottom banner follows the same rule, using its own remote tag and container.
        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout3 = this.adViewContainer;
            if (frameLayout3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            frameLayout3.setVisibility(View.VISIBLE);
            runOnUiThread(new SubcategoryBannerRunnable(this, 1));
        } else {
            this.bottomAdView = new BannerAd(this);
            BannerAd bannerAd2 = this.bottomAdView;
            if (bannerAd2 != null) {
                bannerAd2.setAdUnitId(getResources().getString(R.string.strBannerID));
            }
            FrameLayout frameLayout4 = this.adViewContainer;
            if (frameLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            frameLayout4.setVisibility(View.GONE);
        }
        // An interstitial load starts on every create, so handleAdCounter may find an ad ready
        // when the counter reaches ads_count.
        loadInterstitialAd();
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Both banners are destroyed before super.onDestroy; either may be null when its container
        // path did not create it.
        BannerAd bannerAdController = this.bottomAdView;
        if (bannerAdController != null) {
            bannerAdController.destroy();
        }
        BannerAd bannerAdController2 = this.topAdView;
        if (bannerAdController2 != null) {
            bannerAdController2.destroy();
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Clearing the top brings back an existing LearnSentenceActivity and clears the activities
        // above it. Only after that is the ad counter advanced.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, LearnSentenceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
        }
        // Every item, including home, is then passed to onContextItemSelected, and that result is
        // returned.
        return onContextItemSelected(item);
    }

    @Override // android.app.Activity
    public final void onPause() {
        // Banners pause before super.onPause here and resume after super.onResume below.
        BannerAd bannerAdController = this.bottomAdView;
        if (bannerAdController != null) {
            bannerAdController.pause();
        }
        BannerAd bannerAdController2 = this.topAdView;
        if (bannerAdController2 != null) {
            bannerAdController2.pause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        BannerAd bannerAdController = this.bottomAdView;
        if (bannerAdController != null) {
            bannerAdController.resume();
        }
        BannerAd bannerAdController2 = this.topAdView;
        if (bannerAdController2 != null) {
            bannerAdController2.resume();
        }
    }
}
