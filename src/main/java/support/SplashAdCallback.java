/*
 * Registers an install-state listener, then asks Play for the update info and hands a successful
 * answer to OnUpdateSuccess through OnSuccessCallback. Neither step happens until checkForUpdate
 * is called, and if the info task fails, no success listener runs.
 */
package support;

import ads.OnUpdateSuccess;

import android.app.Activity;

import callbacks.OnSuccessCallback;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Home's in-app update check through Play's update library. A flexible update that has finished
 * downloading is installed; where no store answers, nothing happens.
 */
public final class SplashAdCallback {
    public static final int UPDATE_REQUEST_CODE = 500;
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateUpdatedListener installStateListener;

    public SplashAdCallback(Activity activity) {
        this.activity = activity;
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
        this.appUpdateManager = updateManager;
        this.installStateListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                // completeUpdate installs the downloaded update, which restarts the app.
                updateManager.completeUpdate();
            }
        };
    }

    public final void checkForUpdate() {
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessCallback(17, new OnUpdateSuccess(this, 0)));
    }
}
