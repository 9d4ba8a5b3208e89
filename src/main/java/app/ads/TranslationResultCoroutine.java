/*
 * A coroutine body that writes a finished translation back into the chat of
 * AITextChatTranslateActivity. It joins the source text and the translation with a fixed
 * separator. The joined text, the isUserMessage flag and a false third flag go into a
 * TranslationResult, which is passed to updateMessage at the stored index. create rebuilds the
 * instance from all five captured values for a new continuation, and invoke runs it at once.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TranslationResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isUserMessage;
    public final AITextChatTranslateActivity activity;
    public final int index;
    /**
     * Used as is in the message. A null value would appear as the text "null", because Java string
     * concatenation prints null that way.
     */
    public final String sourceText;
    public final String translation;

    /**
     * The parameter order differs from the field order. create passes the values back in this same
     * constructor order, so the two must stay in step.
     */
    public TranslationResultCoroutine(int index, AITextChatTranslateActivity aITextChatTranslateActivity, Continuation continuation, String sourceText, String translation, boolean isUserMessage) {
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = aITextChatTranslateActivity;
        this.index = index;
        this.sourceText = sourceText;
        this.translation = translation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationResultCoroutine(this.index, this.activity, continuation, this.sourceText, this.translation, this.isUserMessage);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        return ((TranslationResultCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The translation is the one its own request brought back. Example: "Hello" gives
        // "Hello\n\nTranslated Text :-\n\n" followed by that text.
        String message = this.sourceText + "\n\nTranslated Text :-\n\n" + this.translation;
        // String concatenation never yields null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
        TranslationResult result = new TranslationResult(message, this.isUserMessage, false);
        // Replaces the message at index, so whatever that slot showed before is overwritten by the
        // joined text.
        this.activity.updateMessage(this.index, result);
        return Unit.INSTANCE;
    }
}
