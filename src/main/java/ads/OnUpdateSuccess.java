/*
 * Handles the app-update details that the Play update check hands back, passed in as the single
 * argument of a Kotlin function callback. The index picks which availability state counts; when
 * the details match it and a flexible update is allowed, the update flow starts on the helper's
 * activity under its request code. In every other case nothing happens.
 */
package ads;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import support.SplashAdCallback;

/**
 * What the update check does with Play's answer: 0 (on create) starts a flexible update when one
 * is offered, 1 (on resume) resumes an update that was already started.
 */
public final class OnUpdateSuccess implements Function1 {
    public final SplashAdCallback updateHelper;
    public final int index;

    public OnUpdateSuccess(SplashAdCallback updateHelper, int index) {
        this.updateHelper = updateHelper;
        this.index = index;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Index 0 looks for an offered update; any other index looks for one already in progress.
        int availability = index == 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
        if (info.updateAvailability() == availability && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            // A flow that cannot start is only logged, and the callback still returns Unit.
            try {
                updateHelper.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE,
                        updateHelper.activity, SplashAdCallback.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Log.e("InAppUpdate", "Update flow failed", e);
            }
        }
        return Unit.INSTANCE;
    }
}
