/*
 * Coroutine body that replaces the chat message at a given position with the fixed text
 * "Translation failed". The caller supplies the activity, the position and whether the entry
 * belongs to the user. It has no suspension points, so invokeSuspend finishes in one step.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Puts a failure message into the chat at the given position. */
public final class VoiceChatErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean isUserMessage;
    public final AIVoiceChatTranslateActivity activity;
    public final int position;

    public VoiceChatErrorSuspend(boolean isUserMessage, AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity, int position, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = aIVoiceChatTranslateActivity;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation; the
        // scope argument is not stored.
        return new VoiceChatErrorSuspend(this.isUserMessage, this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once with Unit as the resumed value.
        return ((VoiceChatErrorSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result, before the chat is touched.
        ResultKt.throwOnFailure(obj);
        // The message text is fixed; isUserMessage is carried over so the entry keeps its side in
        // the chat.
        TranslationResult translationResult = new TranslationResult("Translation failed", this.isUserMessage, false);
        this.activity.updateMessage(this.position, translationResult);
        return Unit.INSTANCE;
    }
}
