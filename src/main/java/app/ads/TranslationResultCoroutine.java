package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;

public final class TranslationResultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean isError;
    public final AITextChatTranslateActivity activity;
    public final int index;
    public final String sourceText;

    /**
     * Parameter order differs from field order, and create below must pass arguments in this
     * constructor's order.
     */
    public TranslationResultCoroutine(int index, AITextChatTranslateActivity aITextChatTranslateActivity, kotlin.coroutines.Continuation continuation, String sourceText, boolean isError) {
        super(2, continuation);
        this.isError = isError;
        this.activity = aITextChatTranslateActivity;
        this.index = index;
        this.sourceText = sourceText;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TranslationResultCoroutine(this.index, this.activity, continuation, this.sourceText, this.isError);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return ((TranslationResultCoroutine) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // translatedText is read when this runs, not when the coroutine was built. Example:
        // "Hello" gives "Hello\n\nTranslated Text :-\n\n" followed by that text; a null value
        // appends "null".
        String str = this.sourceText + "\n\nTranslated Text :-\n\n" + TranslationStore.translatedText;
        k7.h_2.d("toString(...)", str);
        TranslationResult result = new TranslationResult(str, this.isError, false);
        int defaultCode = AITextChatTranslateActivity.defaultCode;
        this.activity.updateMessage(this.index, result);
        return kotlin.Unit.INSTANCE;
    }
}
