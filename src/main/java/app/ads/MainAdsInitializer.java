/*
 * A coroutine body that starts the mobile ads SDK with the main activity as context and a new
 * AdsInitListener on each run. create rebinds the captured activity to a new continuation, and
 * invoke runs it immediately. invokeSuspend has no suspension point, so it completes in one step.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MainAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MainAdsInitializer(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainAdsInitializer(this.activity, continuation);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        return ((MainAdsInitializer) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Any failure the coroutine was resumed with is rethrown here, before initialization.
        ResultKt.throwOnFailure($result);
        MobileAds.initialize(this.activity, new AdsInitListener());
        return Unit.INSTANCE;
    }
}
