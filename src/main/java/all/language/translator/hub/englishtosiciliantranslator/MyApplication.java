/*
 * Installs MultiDex when the VM lacks native support, then in onCreate starts ad setup on an IO
 * coroutine, initializes Firebase, and registers itself both for every activity's lifecycle
 * callbacks and as an observer of the whole process lifecycle. onActivityStarted records the
 * started activity in currentActivity unless an app-open ad is on screen, and the process-level
 * onStart later reads that field to show a cached app-open ad or load a new one. The shared
 * AppStatus.status flag gates this path: it runs only when the flag equals "come", which screens
 * such as PrivacyPolicyActivity set and SplashActivity replaces with "not_come".
 */
package all.language.translator.hub.englishtosiciliantranslator;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.AppOpenAdCallback;
import app.AppOpenAdManager;
import app.OnShowAdCompleteListener;
import app.ads.AppAdsInitCoroutine;

import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.firebase.FirebaseApp;

import common.AppStatus;

import java.io.File;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import multidex.MultiDex;

/**
 * Tracks the activity in front through the activity callbacks so that onStart can show the app-open ad
 * over it.
 */
public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Holds the state that onStart reads: isShowingAd, the cached appOpenAd and its loadTime.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Stays null until the first onActivityStarted call, and onStart does nothing while it is
     * null.
     */
    public Activity currentActivity;


    // Installs MultiDex unless the VM already supports it
    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        // super must run first, because getApplicationInfo below reads through the base context
        // attached here.
        super.attachBaseContext(base);
        Log.i("MultiDex", "Installing application");
        // When the flag is set, nothing is installed and only a log line is written.
        if (MultiDex.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    // A RuntimeException here is handled like a missing ApplicationInfo: it is
                    // logged, and then the method returns without installing.
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Passes the APK path (sourceDir) and the app's private data directory to the
                // installer.
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure is rethrown as an unchecked exception that carries only the
                // message, so start-up fails here instead of continuing.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Ad setup runs in a fresh scope on the IO dispatcher, so onCreate does not wait for it
        // and it may still be running when the first activity starts.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppAdsInitCoroutine(this, null));
        // With this registration, every activity start passes through onActivityStarted below.
        registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(this);
        // The process lifecycle's ON_START event fires when the app as a whole comes to the
        // foreground, and that event is where the app-open ad is tried.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must be set before onActivityStarted or onStart runs, because both throw when the manager is
        // still null.
        appOpenAdManager = new AppOpenAdManager();
        FirebaseApp.initializeApp(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        // The String comparison is case-sensitive, so only the exact value "come" lets the ad path
        // run.
        if (activity != null && AppStatus.status.equals("come")) {
            AppOpenAdManager manager = appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            OnShowAdCompleteListener callback = new OnShowAdCompleteListener(9);
            AppOpenAd appOpenAd = null;
            // If an ad is already on screen, the call returns without showing or loading anything.
            if (!manager.isShowingAd) {
                // Falls through to loadAd when no ad is cached or the cached one is too old. For
                // example, an ad loaded 5 hours ago gives 18,000,000 ms, which is not below
                // 14,400,000, so a new ad is loaded instead.
                if (manager.appOpenAd != null) {
                    // A loaded ad is only shown within four hours of loading
                    if (new Date().getTime() - manager.loadTime < 14400000) {
                        AppOpenAd appOpenAd2 = manager.appOpenAd;
                        if (appOpenAd2 != null) {
                            // The callback is attached before show, so it receives the ad's
                            // full-screen events together with the manager, listener and activity.
                            AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(manager, callback, activity);
                            (appOpenAd = appOpenAd2).callbacks.fullScreenContentCallback = appOpenAdCallback;
                        }
                        // Setting this before show means any activity start during the ad leaves
                        // currentActivity unchanged.
                        manager.isShowingAd = true;
                        if (appOpenAd != null) {
                            appOpenAd.show(activity);
                            return;
                        }
                        return;
                    }
                }
                manager.loadAd(activity);
            }
        }
    }

    /**
     * This and the other activity callbacks only check their arguments for null; onActivityStarted
     * is the only one that changes state.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppOpenAdManager manager = appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // While an ad is showing, the previously recorded activity is kept as the target for the
        // next onStart.
        if (!manager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * This and the other empty observer methods do nothing; onStart is the only process-lifecycle
     * event acted on.
     */
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
    }
}
