/*
 * Coroutine body that writes a finished translation into the chat at a given position. It joins
 * the source text and the translation into one message, wraps it in a TranslationResult with the
 * caller's isUserMessage flag, and hands it to the activity's updateMessage. It has no suspension
 * points, so it completes in one invokeSuspend call.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/** Puts the source text together with its translation into the chat at the given position. */
public final class VoiceChatResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /** Holds the source text and the translation its own request brought back. */
    public final boolean isUserMessage;
    public final AIVoiceChatTranslateActivity activity;
    public final int position;
    public final String sourceText;
    public final String translation;

    /**
     * The argument order differs from the field order; create below passes the values back in this
     * same order, so both must change together.
     */
    public VoiceChatResultSuspend(int position, AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity, Continuation continuation, String sourceText, String translation, boolean isUserMessage) {
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = aIVoiceChatTranslateActivity;
        this.position = position;
        this.sourceText = sourceText;
        this.translation = translation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance with the same captured values bound to the given continuation; the
        // scope argument is dropped.
        return new VoiceChatResultSuspend(this.position, this.activity, continuation, this.sourceText, this.translation, this.isUserMessage);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once, resuming with Unit.
        return ((VoiceChatResultSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so updateMessage is skipped.
        ResultKt.throwOnFailure(obj);
        // Source "Hello" and translation "Ciao" give "Hello\n\nTranslated Text :-\n\nCiao"; a null
        // part is written as the text "null".
        String message = this.sourceText + "\n\nTranslated Text :-\n\n" + this.translation;
        // String concatenation yields a non-null String, so this check cannot fail.
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        TranslationResult translationResult = new TranslationResult(message, this.isUserMessage, false);
        // Replaces the entry at position with the combined text rather than adding a new one.
        this.activity.updateMessage(this.position, translationResult);
        return Unit.INSTANCE;
    }
}
