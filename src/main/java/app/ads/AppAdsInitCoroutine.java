/*
 * A Kotlin coroutine body that starts the mobile ads SDK with the application as context. create
 * copies the captured application into a fresh instance for each new continuation. invoke builds
 * that instance and runs it at once, and invokeSuspend does the work.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MyApplication;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AppAdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApplication application;

    public AppAdsInitCoroutine(MyApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppAdsInitCoroutine(this.application, continuation);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        // The first argument is cast to CoroutineScope only to match create's call shape. create
        // ignores it, and the unit value is passed as the initial result.
        return ((AppAdsInitCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * There are no suspension points, so this finishes in one step. Every run passes the
     * application and a new AdsInitListener to MobileAds.initialize.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any SDK call is made.
        ResultKt.throwOnFailure($result);
        MobileAds.initialize(this.application, new AdsInitListener());
        return Unit.INSTANCE;
    }
}
