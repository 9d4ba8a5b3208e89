package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;

/**
 * Puts a fixed "Translation failed" result into the message at index. isError is passed through
 * and the third flag is always false.
 */
public final class TranslationFailureCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isError;
    public final AITextChatTranslateActivity activity;
    public final int index;

    public TranslationFailureCoroutine(boolean isError, AITextChatTranslateActivity activity, int index, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.isError = isError;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies all three fields into a fresh instance; invoke always runs that copy rather than
        // this one.
        return new TranslationFailureCoroutine(this.isError, this.activity, this.index, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return ((TranslationFailureCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        TranslationResult result = new TranslationResult("Translation failed", this.isError, false);
        this.activity.updateMessage(this.index, result);
        return kotlin.Unit.INSTANCE;
    }
}
