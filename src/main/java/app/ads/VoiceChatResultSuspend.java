package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;

/** Puts the source text together with its translation into the chat at the given position. */
public final class VoiceChatResultSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Stores only the source text. The translation is read from TranslationStore when the block
     * runs.
     */
    public final boolean isUserMessage;
    public final AIVoiceChatTranslateActivity activity;
    public final int position;
    public final String sourceText;

    /**
     * The parameter order differs from the field order, and create passes the values in this same
     * order.
     */
    public VoiceChatResultSuspend(int position, AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity, kotlin.coroutines.Continuation continuation, String sourceText, boolean isUserMessage) {
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = aIVoiceChatTranslateActivity;
        this.position = position;
        this.sourceText = sourceText;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VoiceChatResultSuspend(this.position, this.activity, continuation, this.sourceText, this.isUserMessage);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceChatResultSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(this.sourceText);
        sb.append("\n\nTranslated Text :-\n\n");
        // This is read at run time, so a newer translation stored before this block runs is the
        // one shown. A null value appends the text "null".
        sb.append(TranslationStore.translatedText);
        String message = sb.toString();
        k7.h_2.d("toString(...)", message);
        // Example: source "Hello" and translation "Ciao" give "Hello\n\nTranslated Text
        // :-\n\nCiao".
        TranslationResult translationResult = new TranslationResult(message, this.isUserMessage, false);
        int code = AIVoiceChatTranslateActivity.defaultCode;
        this.activity.updateMessage(this.position, translationResult);
        return kotlin.Unit.INSTANCE;
    }
}
