/*
 * A coroutine body that overwrites one chat message in AITextChatTranslateActivity with a failure
 * result. create copies the captured flag, activity and index into a new instance for each
 * continuation, and invoke runs it straight away.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Puts a fixed "Translation failed" result into the message at index. isUserMessage is passed
 * through and the third flag is always false.
 */
public final class TranslationFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isUserMessage;
    public final AITextChatTranslateActivity activity;
    /**
     * Position of the message to overwrite. It is not range-checked here and goes to updateMessage
     * unchanged.
     */
    public final int index;

    public TranslationFailureCoroutine(boolean isUserMessage, AITextChatTranslateActivity activity, int index, Continuation continuation) {
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationFailureCoroutine(this.isUserMessage, this.activity, this.index, continuation);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        return ((TranslationFailureCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure the coroutine was resumed with, so no message is updated in that
        // case.
        ResultKt.throwOnFailure($result);
        // The text is the same for every failure; no error detail from the caller reaches the
        // message.
        TranslationResult result = new TranslationResult("Translation failed", this.isUserMessage, false);
        this.activity.updateMessage(this.index, result);
        return Unit.INSTANCE;
    }
}
