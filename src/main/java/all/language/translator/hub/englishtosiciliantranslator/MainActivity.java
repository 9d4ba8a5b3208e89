/*
 * Home screen that opens the app's translation, chat, learning, rating and privacy screens from a
 * grid of cards, and decides on each navigation whether to preload, show or skip a full-screen ad.
 * onCreate sets everything up in a fixed order: consent gathering, analytics, in-app messaging,
 * view lookup and click listeners, AI settings from remote config, top and bottom banners, rating
 * prompts, an update check and a first interstitial load. Navigation goes through onClick or
 * onOptionsItemSelected, which start the target screen and then call handleAdCount. handleAdCount
 * takes its thresholds from remote config and keeps its counter in the static AdCounter.count,
 * which outlives this instance. The pause, resume and destroy callbacks manage the banner and
 * update helpers created in onCreate, and showNativeAdDialog builds a yes/no dialog that can carry
 * a native ad.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import adclient.AdClientHolder;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderClient;
import adclient.AdLoaderSettings;
import adclient.AdRequestFactory;
import adclient.AdSettingsHolder;
import adclient.AdsFactory;
import adclient.IAdLoader;
import adclient.TestAdRequest;
import adclient.TestRequestBuilder;

import adloading.AdRunnable;

import adrequest.AdRequestBuilder;

import adsdk.AdRequest;
import adsdk.BannerAd;
import adsdk.NativeAdLoader;

import adutil.AdExecutors;
import adutil.AdLog;

import app.BackPressCallback;
import app.RemoteConfigFactory;
import app.ads.AdListenerAdapter;
import app.ads.AdSlotBinder;
import ads.AiConfig;
import ads.ConsentCallback;
import ads.DialogClickListener;
import app.ads.MainAdsInitializer;
import app.ads.NativeAdPlacer;
import ads.OnUpdateSuccess;
import ads.ReviewMode;
import ads.ShowBannerTask;
import app.ads.TranslationRequest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import callbacks.OnSuccessCallback;

import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.AdSwitches;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.AdCounter;
import common.AppStatus;

import interstitial.InterstitialAdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import messaging.InAppMessaging;

import rating.RatingDialogBuilder;

import ratingtext.TextProvider;

import remoteconfig.RemoteConfig;

import support.SplashAdCallback;

public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The view fields stay null until onCreate looks them up. Each later read checks for null and
     * throws an uninitialized-property exception instead of carrying on with a null.
     */
    public CardView texttranslate;
    public CardView voicetranslate;
    public CardView imagetranslate;
    public CardView cameratranslate;
    public CardView translatetextchat;
    public CardView voicetranslatechat;
    public CardView translateaitextchat;
    public CardView voicetranslateaichat;
    public CardView learnsentence;
    public CardView learnalphabet;
    public CardView rateus;
    public CardView privacypolicy;
    public Toolbar toolbar;
    /**
     * Set in onCreate. handleAdCount throws if its in-app branch runs before this is assigned.
     */
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * handleAdCount only reads this field. A null value there starts a new load instead of a show.
     */
    public InterstitialAdLoader interstitialAd;
    public FrameLayout adviewcontainer;
    public FrameLayout adtopviewcontainer;
    /**
     * onCreate assigns these only in the branch where the matching banner tag is not "come".
     * onPause, onResume and onDestroy skip a banner that is still null.
     */
    public BannerAd topAdView;
    public BannerAd bottomAdView;
    /**
     * Fetched once when the activity is constructed. Every threshold and tag lookup below reads
     * through this same object.
     */
    public final RemoteConfig remoteConfig = RemoteConfigFactory.getRemoteConfig();
    /**
     * After onCreate this holds the same object as the process-wide TranslationRequest.instance.
     * onCreateOptionsMenu reads its consent status.
     */
    public TranslationRequest googleMobileAdsConsentManager;
    public SplashAdCallback inAppUpdate;
    public InAppMessaging mInAppMessaging;
    /**
     * Flips to true on the first initializeAds call. getAndSet makes concurrent callers agree, so
     * the IO coroutine launches at most once per activity instance.
     */
    public final AtomicBoolean adsInitializeCalled = new AtomicBoolean(false);
    public final AtomicBoolean adsLoadStarted = new AtomicBoolean(false);
    /**
     * onCreate registers this with the activity as lifecycle owner, so the dispatcher only routes
     * back presses to it while the activity is started.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 6);

    /**
     * Static helper that takes the activity explicitly. It builds the dialog from the
     * dialog_ad_native_contaner layout and hides both banner containers. It may load a native ad
     * tied to the dialog's view, then adds two buttons and shows the dialog. It throws if called
     * before onCreate has bound the containers.
     */
    public static final void showNativeAdDialog(MainActivity mainActivity) {
        // The getClass call acts only as a null check: a null mainActivity throws
        // NullPointerException here, before any dialog work starts.
        mainActivity.getClass();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity, R.style.AlertDialogCustom);
        String title = mainActivity.getResources().getString(R.string.exit_dialog_title);
        dialogBuilder.setTitle(title);
        View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_ad_native_contaner, null);
        dialogBuilder.setView(dialogView);
        // The dialog is not cancelable, so back presses and outside taps do not dismiss it. Only
        // the two buttons added below can close it.
        dialogBuilder.setCancelable(false);
        FrameLayout adTopViewContainer = mainActivity.adtopviewcontainer;
        // Both containers are hidden whether or not the native ad is enabled. This method never
        // restores their visibility.
        if (adTopViewContainer != null) {
            adTopViewContainer.setVisibility(View.GONE);
            FrameLayout adViewContainer = mainActivity.adviewcontainer;
            if (adViewContainer != null) {
                adViewContainer.setVisibility(View.GONE);
                // The native ad inside the dialog is only loaded when enabled remotely
                if (mainActivity.remoteConfig.getString("dialog_native").equals("come")) {
                    String adUnitId = mainActivity.getResources().getString(R.string.native_ad_unit);
                    AdsFactory factory = AdClientHolder.instance.adsFactory;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    factory.getClass();
                    // The loader comes from the shared AdClientHolder factory with the native ad
                    // unit id. The NativeAdPlacer gets the inflated dialogView and is attached
                    // below as the native ad listener.
                    IAdLoader iAdLoader = (IAdLoader) new AdLoaderBuilder(factory, mainActivity, adUnitId, adapterCreator).build(mainActivity, false);
                    NativeAdPlacer nativeAdCallback = new NativeAdPlacer(dialogView, mainActivity, 15);
                    try {
                        // A RemoteException here is only logged, and the load still goes ahead
                        // without this listener.
                        iAdLoader.addNativeAdListener(new NativeAdListenerWrapper(1, nativeAdCallback));
                    } catch (RemoteException e) {
                        AdLog.warn("Failed to add google native ad listener", e);
                    }
                    NativeAdLoader adLoader;
                    try {
                        // If createLoader throws, a client wrapped around a default
                        // AdLoaderSettings takes its place. The request code below therefore
                        // always has a non-null NativeAdLoader to use.
                        adLoader = new NativeAdLoader(mainActivity, iAdLoader.createLoader());
                    } catch (RemoteException e) {
                        AdLog.error("Failed to build AdLoader.", e);
                        AdLoaderSettings noOpAdLoader = new AdLoaderSettings();
                        adLoader = new NativeAdLoader(mainActivity, new AdLoaderClient(noOpAdLoader));
                    }
                    // The request carries one fixed test device id, passed through exactly as
                    // written.
                    TestRequestBuilder builder = new TestRequestBuilder();
                    builder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    TestAdRequest testAdRequest = new TestAdRequest(builder);
                    Context context = adLoader.context;
                    // The flags are initialized with the loader's context before either flag is
                    // read on the next line.
                    AdFlags.initialize(context);
                    // The load moves to AdExecutors.background only when both the global
                    // background switch and the per-setting flag are true. Otherwise loadAd runs
                    // directly on the calling thread, and a RemoteException there is logged while
                    // the dialog is still shown.
                    if (AdSwitches.backgroundLoading.get().booleanValue() && AdSettingsHolder.instance.flags.get(AdFlags.backgroundNativeLoad).booleanValue()) {
                        AdExecutors.background.execute(new AdRunnable(adLoader, 2, testAdRequest));
                    } else {
                        try {
                            adLoader.loader.loadAd(AdRequestFactory.create(context, testAdRequest));
                        } catch (RemoteException e2) {
                            AdLog.error("Failed to load ad.", e2);
                        }
                    }
                }
                // Both buttons use DialogClickListener, with mode 0 for the negative button and
                // mode 1 for the positive one. What each mode does is defined in that class.
                DialogClickListener onClickListener = new DialogClickListener(mainActivity, 0);
                dialogBuilder.setNegativeButton(mainActivity.getResources().getString(R.string.exit_dialog_no), onClickListener);
                String positiveText = mainActivity.getResources().getString(R.string.exit_dialog_yes);
                DialogClickListener onClickListener2 = new DialogClickListener(mainActivity, 1);
                dialogBuilder.setPositiveButton(positiveText, onClickListener2);
                // The dialog is shown right after the load has been started, without waiting for a
                // result, so it can appear before any native ad has arrived.
                dialogBuilder.create().show();
                return;
            }
            // Reached only when adviewcontainer is still null. The Intrinsics call throws, so the
            // throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
        throw null;
    }

    // Counts screen openings and shows, preloads or skips ads according to remote config counters
    public final void handleAdCount() {
        // Checks run in a fixed order: ads_count first, then load_ads_count, then
        // in_app_ads_count, and otherwise a plain increment. Each threshold matches by equality
        // only, so when two keys share a value the earlier check wins. Example with ads_count 5,
        // load_ads_count 4, count_reset 0 and count_increment 1: counts 0 to 3 just step up, 4
        // steps to 5 and starts a load, and 5 resets to 0 and tries a show. Long config values are
        // truncated to int by the cast.
        if (AdCounter.count == ((int) this.remoteConfig.getLong("ads_count"))) {
            AdCounter.count = (int) this.remoteConfig.getLong("count_reset");
            // The reset happens before the show attempt, so the counter restarts whether or not an
            // ad is ready.
            InterstitialAdLoader mInterstitialAd = this.interstitialAd;
            if (mInterstitialAd != null) {
                // The full-screen callback is set just before show, bound to this activity with
                // mode 4.
                mInterstitialAd.setFullScreenContentCallback(new AdListenerAdapter(this, 4));
                InterstitialAdLoader mInterstitialAd2 = this.interstitialAd;
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(this);
                    return;
                }
                return;
            }
            // No ad is ready, so a load starts instead. The counter has already been reset, so the
            // next show attempt waits for a full cycle.
            loadInterstitialAd();
            return;
        }
        if (AdCounter.count == ((int) this.remoteConfig.getLong("load_ads_count"))) {
            // Hitting the preload threshold both advances the counter and starts a load. No ad is
            // shown on this navigation.
            AdCounter.count += (int) this.remoteConfig.getLong("count_increment");
            loadInterstitialAd();
        } else if (AdCounter.count == ((int) this.remoteConfig.getLong("in_app_ads_count"))) {
            // The counter advances whatever the flag says. The analytics event is logged only when
            // inapp_ads reads "on", in any letter case.
            AdCounter.count += (int) this.remoteConfig.getLong("count_increment");
            if (this.remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                FirebaseAnalytics firebaseAnalytics = this.mFirebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(new Bundle());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                    throw null;
                }
            }
        } else {
            // Every other navigation just steps the counter. If count_increment is 0, the counter
            // stays where it is and the same branch repeats on each call.
            AdCounter.count += (int) this.remoteConfig.getLong("count_increment");
        }
    }

    public final void initializeAds() {
        if (this.adsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The coroutine runs MainAdsInitializer on the IO dispatcher inside a fresh
        // CoroutineScope. That scope is not tied to the activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainAdsInitializer(this, null));
    }

    /**
     * Every call starts a new load. The result goes to the AdSlotBinder callback; this method
     * doesn't assign interstitialAd itself.
     */
    public final void loadInterstitialAd() {
        // Each call builds a fresh request for the strInterstitialID unit and a new AdSlotBinder
        // bound to this activity.
        AdRequestBuilder requestBuilder = new AdRequestBuilder(27);
        AdRequest adRequest = new AdRequest(requestBuilder);
        String adUnitId = getResources().getString(R.string.strInterstitialID);
        AdSlotBinder fullScreenAdCallback = new AdSlotBinder(this, 4);
        InterstitialAdLoader.load(this, adUnitId, adRequest, fullScreenAdCallback);
    }

    @Override
    public void onClick(View v) {
        // A null view throws here, before any id is compared.
        Intrinsics.checkNotNull(v);
        int id = v.getId();
        // The rate card builds a rating dialog on demand with the same rate_text as onCreate's
        // second builder, and calls show instead of build. Unlike the other cards, it does not
        // call handleAdCount.
        if (id == R.id.rateus) {
            RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(this);
            ratingDialogBuilder.init();
            String text = getResources().getString(R.string.rate_text);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            TextProvider textProvider = new TextProvider(text);
            ratingDialogBuilder.config.textProvider = textProvider;
            ratingDialogBuilder.show();
            return;
        }
        if (id == R.id.privacypolicy) {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            // If the target is already in the task, the activities above it are cleared instead of
            // stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // handleAdCount runs after startActivity. The target screen is requested first, and
            // any interstitial is then shown from this activity.
            handleAdCount();
            return;
        }
        if (id == R.id.texttranslate) {
            Intent intent2 = new Intent(this, TextTranslateActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2);
            handleAdCount();
            return;
        }
        if (id == R.id.voicetranslate) {
            Intent intent3 = new Intent(this, VoiceTranslateActivity.class);
            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent3);
            handleAdCount();
            return;
        }
        if (id == R.id.imagetranslate) {
            Intent intent4 = new Intent(this, ImageTranslateActivity.class);
            intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent4);
            handleAdCount();
            return;
        }
        if (id == R.id.cameratranslate) {
            Intent intent5 = new Intent(this, CameraTranslateActivity.class);
            intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent5);
            handleAdCount();
            return;
        }
        if (id == R.id.translatetextchat) {
            Intent intent6 = new Intent(this, TextChatTranslateActivity.class);
            intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent6);
            handleAdCount();
            return;
        }
        if (id == R.id.voicetranslatechat) {
            Intent intent7 = new Intent(this, VoiceChatTranslateActivity.class);
            intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent7);
            handleAdCount();
            return;
        }
        if (id == R.id.translateaitextchat) {
            Intent intent8 = new Intent(this, AITextChatTranslateActivity.class);
            intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent8);
            handleAdCount();
            return;
        }
        if (id == R.id.voicetranslateaichat) {
            Intent intent9 = new Intent(this, AIVoiceChatTranslateActivity.class);
            intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent9);
            handleAdCount();
            return;
        }
        if (id == R.id.learnalphabet) {
            Intent intent10 = new Intent(this, LearnAlphabetActivity.class);
            intent10.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent10);
            handleAdCount();
            return;
        }
        // The last branch has no return. A view id that matches no card falls through, and nothing
        // is started or counted.
        if (id == R.id.learnsentence) {
            Intent intent11 = new Intent(this, LearnSentenceActivity.class);
            intent11.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent11);
            handleAdCount();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below. Each lookup is
        // null-checked, and a cast fails with ClassCastException if the layout holds a different
        // view type under that id.
        setContentView(R.layout.activity_main);
        View viewFindViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.toolbar = (Toolbar) viewFindViewById;
        this.toolbar.setTitle(getResources().getString(R.string.home_title));
        Toolbar toolbarMain = this.toolbar;
        if (toolbarMain == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        setSupportActionBar(toolbarMain);
        // This static status is overwritten with "come" each time this screen is created.
        AppStatus.status = "come";
        // Process-wide consent manager, created once under the shared lock
        Object lock = TranslationRequest.LOCK;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        TranslationRequest consentManager = TranslationRequest.instance;
        if (consentManager == null) {
            synchronized (lock) {
                consentManager = TranslationRequest.instance;
                if (consentManager == null) {
                    // The application context is passed so the process-wide singleton does not
                    // keep a reference to this activity. The re-read inside the lock stops two
                    // threads from each creating an instance.
                    consentManager = new TranslationRequest(applicationContext);
                    TranslationRequest.instance = consentManager;
                }
            }
        }
        this.googleMobileAdsConsentManager = consentManager;
        // Consent gathering runs on every onCreate with a ConsentCallback bound to this activity.
        // The same callback type also handles the popup menu clicks in onOptionsItemSelected.
        consentManager.gatherConsent(this, new ConsentCallback(this));
        FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalyticsInstance, "getInstance(...)");
        this.mFirebaseAnalytics = firebaseAnalyticsInstance;
        InAppMessaging appMessaging = InAppMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(appMessaging, "getInstance(...)");
        this.mInAppMessaging = appMessaging;
        appMessaging.initialize();
        InAppMessaging inAppMessaging = this.mInAppMessaging;
        if (inAppMessaging == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInAppMessaging");
            throw null;
        }
        // Cleared right after initialize, so in-app messages may show on this screen.
        inAppMessaging.messagesSuppressed = false;
        View viewFindViewById2 = findViewById(R.id.adtopviewcontainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.adtopviewcontainer = (FrameLayout) viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.adviewcontainer);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.adviewcontainer = (FrameLayout) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.texttranslate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.texttranslate = (CardView) viewFindViewById4;
        View viewFindViewById5 = findViewById(R.id.voicetranslate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.voicetranslate = (CardView) viewFindViewById5;
        View viewFindViewById6 = findViewById(R.id.imagetranslate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.imagetranslate = (CardView) viewFindViewById6;
        View viewFindViewById7 = findViewById(R.id.cameratranslate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        this.cameratranslate = (CardView) viewFindViewById7;
        View viewFindViewById8 = findViewById(R.id.translatetextchat);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
        this.translatetextchat = (CardView) viewFindViewById8;
        View viewFindViewById9 = findViewById(R.id.voicetranslatechat);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(...)");
        this.voicetranslatechat = (CardView) viewFindViewById9;
        View viewFindViewById10 = findViewById(R.id.translateaitextchat);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById10, "findViewById(...)");
        this.translateaitextchat = (CardView) viewFindViewById10;
        View viewFindViewById11 = findViewById(R.id.voicetranslateaichat);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById11, "findViewById(...)");
        this.voicetranslateaichat = (CardView) viewFindViewById11;
        View viewFindViewById12 = findViewById(R.id.learnsentence);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById12, "findViewById(...)");
        this.learnsentence = (CardView) viewFindViewById12;
        View viewFindViewById13 = findViewById(R.id.learnalphabet);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById13, "findViewById(...)");
        this.learnalphabet = (CardView) viewFindViewById13;
        View viewFindViewById14 = findViewById(R.id.rateus);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById14, "findViewById(...)");
        this.rateus = (CardView) viewFindViewById14;
        View viewFindViewById15 = findViewById(R.id.privacypolicy);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById15, "findViewById(...)");
        this.privacypolicy = (CardView) viewFindViewById15;
        // All twelve cards share this activity as their click listener, and onClick tells them
        // apart by view id.
        CardView cardView = this.texttranslate;
        if (cardView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("texttranslate");
            throw null;
        }
        cardView.setOnClickListener(this);
        CardView cardView2 = this.voicetranslate;
        if (cardView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voicetranslate");
            throw null;
        }
        cardView2.setOnClickListener(this);
        CardView cardView3 = this.imagetranslate;
        if (cardView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagetranslate");
            throw null;
        }
        cardView3.setOnClickListener(this);
        CardView cardView4 = this.cameratranslate;
        if (cardView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameratranslate");
            throw null;
        }
        cardView4.setOnClickListener(this);
        CardView cardView5 = this.rateus;
        if (cardView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rateus");
            throw null;
        }
        cardView5.setOnClickListener(this);
        CardView cardView6 = this.privacypolicy;
        if (cardView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacypolicy");
            throw null;
        }
        cardView6.setOnClickListener(this);
        CardView cardView7 = this.translatetextchat;
        if (cardView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translatetextchat");
            throw null;
        }
        cardView7.setOnClickListener(this);
        CardView cardView8 = this.voicetranslatechat;
        if (cardView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voicetranslatechat");
            throw null;
        }
        cardView8.setOnClickListener(this);
        CardView cardView9 = this.translateaitextchat;
        if (cardView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("translateaitextchat");
            throw null;
        }
        cardView9.setOnClickListener(this);
        CardView cardView10 = this.voicetranslateaichat;
        if (cardView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voicetranslateaichat");
            throw null;
        }
        cardView10.setOnClickListener(this);
        CardView cardView11 = this.learnalphabet;
        if (cardView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("learnalphabet");
            throw null;
        }
        cardView11.setOnClickListener(this);
        CardView cardView12 = this.learnsentence;
        if (cardView12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("learnsentence");
            throw null;
        }
        cardView12.setOnClickListener(this);
        // The model name and key are copied into static AiConfig fields on every onCreate, using
        // whatever remote config holds at this moment.
        AiConfig.model = this.remoteConfig.getString("gemini_model");
        AiConfig.apiKey = this.remoteConfig.getString("ai_key");
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // The tag is compared ignoring case. For "come", the container is made visible and
        // ShowBannerTask mode 0 is posted; called from the main thread, runOnUiThread runs it at
        // once. For any other value, a BannerAd is created with the banner unit id but not added
        // to the container or loaded here, and the container is hidden.
        if (this.remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout adContainer = this.adtopviewcontainer;
            if (adContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            adContainer.setVisibility(View.VISIBLE);
            runOnUiThread(new ShowBannerTask(this, 0));
        } else {
            // Keeping this instance in topAdView lets onPause, onResume and onDestroy manage it.
            this.topAdView = new BannerAd(this);
            this.topAdView.setAdUnitId(getResources().getString(R.string.strBannerID));
            FrameLayout adContainer2 = this.adtopviewcontainer;
            if (adContainer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adtopviewcontainer");
                throw null;
            }
            adContainer2.setVisibility(View.GONE);
        }
        // Same rule for the bottom banner, using adviewcontainer and ShowBannerTask mode 1.
        if (this.remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            FrameLayout adContainer3 = this.adviewcontainer;
            if (adContainer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            adContainer3.setVisibility(View.VISIBLE);
            runOnUiThread(new ShowBannerTask(this, 1));
        } else {
            this.bottomAdView = new BannerAd(this);
            this.bottomAdView.setAdUnitId(getResources().getString(R.string.strBannerID));
            FrameLayout adContainer4 = this.adviewcontainer;
            if (adContainer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adviewcontainer");
                throw null;
            }
            adContainer4.setVisibility(View.GONE);
        }
        // The first builder sets launch times to 2 and switches to in-app review through a
        // ReviewManager, then builds with those settings.
        RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(this);
        ratingDialogBuilder.setLaunchTimes(2);
        Context appContext = getApplicationContext();
        // The application context is preferred. The activity is used only if getApplicationContext
        // returns null, so create always gets a non-null context.
        Context reviewContext = appContext == null ? this : appContext;
        ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
        ratingDialogBuilder.reviewManager = reviewManager;
        ratingDialogBuilder.config.useInAppReview = true;
        Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
        ratingDialogBuilder.config.reviewMode = ReviewMode.INSTANCE;
        ratingDialogBuilder.build();
        // The second builder writes its thresholds straight into the shared "awesome_app_rate"
        // private preferences. Each apply is asynchronous but keeps its in-memory order.
        // These writes run on every onCreate, so any other value stored under these keys is
        // replaced each time.
        RatingDialogBuilder ratingDialogBuilder2 = new RatingDialogBuilder(this);
        Log.v("awesome_app_rating", "Set minimum launch times to 5.");
        SharedPreferences sharedPreferences = getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("minimum_launch_times", 5);
        editor.apply();
        // setLaunchTimes(3) is called on the second builder between the direct preference writes.
        // The log lines report the values actually written: 5, 5 and 4.
        ratingDialogBuilder2.setLaunchTimes(3);
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
        SharedPreferences sharedPreferences2 = getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(editor2, "editor");
        editor2.putInt("minimum_launch_times_to_show_again", 5);
        editor2.apply();
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.");
        SharedPreferences sharedPreferences3 = getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences3, "getSharedPreferences(...)");
        SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        Intrinsics.checkNotNullExpressionValue(editor3, "editor");
        editor3.putInt("minimum_days_to_show_again", 4);
        editor3.apply();
        // The sequence here is init, then text provider, then build, which matches the rate card
        // in onClick except that it ends in build instead of show.
        ratingDialogBuilder2.init();
        String text = getResources().getString(R.string.rate_text);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        TextProvider textProvider2 = new TextProvider(text);
        ratingDialogBuilder2.config.textProvider = textProvider2;
        ratingDialogBuilder2.build();
        // The update helper is stored in inAppUpdate. onResume and onDestroy read it and throw if
        // onCreate has not set it.
        SplashAdCallback updateHelper = new SplashAdCallback(this);
        this.inAppUpdate = updateHelper;
        updateHelper.checkForUpdate();
        // An interstitial is preloaded on every onCreate, on top of any loads that handleAdCount
        // starts later.
        loadInterstitialAd();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu may be null, in which case the item lookup is skipped. The privacy item is
        // visible only when the consent status equals 3 and hidden for every other value.
        MenuItem item = menu != null ? menu.findItem(R.id.action_privacy) : null;
        if (item != null) {
            TranslationRequest consentManager = this.googleMobileAdsConsentManager;
            if (consentManager != null) {
                item.setVisible(consentManager.consentInformation.getStatus() == 3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Throws if onCreate never set the helper. The install-state listener is unregistered
        // while holding the update manager's monitor.
        SplashAdCallback updateHelper = this.inAppUpdate;
        if (updateHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        AppUpdateManager updateManager = updateHelper.appUpdateManager;
        if (updateManager != null) {
            InstallStateUpdatedListener stateListener = updateHelper.installStateListener;
            synchronized (updateManager) {
                updateManager.unregisterListener(stateListener);
            }
        }
        // Both banners are destroyed before super.onDestroy. A banner left null by the "come"
        // branch is skipped.
        BannerAd bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        BannerAd bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The popup is anchored to the view whose id matches the menu item id. It shows the
        // privacy menu on every selection, including history, and its item clicks go to a
        // ConsentCallback.
        View viewFindViewById = findViewById(item.getItemId());
        PopupMenu popupMenu = new PopupMenu(this, viewFindViewById);
        popupMenu.getMenuInflater().inflate(R.menu.menu_privacy, popupMenu.getMenu());
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new ConsentCallback(this));
        // The history item also opens the history screen and counts toward ads, like the cards in
        // onClick.
        if (item.getItemId() == R.id.action_history) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCount();
        }
        // The result comes from onContextItemSelected, not from super.onOptionsItemSelected.
        return onContextItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Both banners are paused before super.onPause, and null banners are skipped.
        BannerAd bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.pause();
        }
        BannerAd bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs first. Then the update info is queried again on every resume, and
        // OnUpdateSuccess mode 1 receives the success result on the main thread through
        // TaskExecutors.MAIN_THREAD.
        super.onResume();
        SplashAdCallback updateHelper = this.inAppUpdate;
        if (updateHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        AppUpdateManager updateManager = updateHelper.appUpdateManager;
        if (updateManager != null) {
            Task updateInfoTask = updateManager.getAppUpdateInfo();
            if (updateInfoTask != null) {
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessCallback(17, new OnUpdateSuccess(updateHelper, 1)));
            }
        }
        // Banners are resumed after the update check is queued, and null ones are skipped.
        BannerAd bannerAd = this.bottomAdView;
        if (bannerAd != null) {
            bannerAd.resume();
        }
        BannerAd bannerAd2 = this.topAdView;
        if (bannerAd2 != null) {
            bannerAd2.resume();
        }
    }
}
