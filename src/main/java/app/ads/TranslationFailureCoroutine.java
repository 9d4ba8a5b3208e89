package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;

/**
 * Puts a fixed "Translation failed" result into the message at index. isError is passed through
 * and the third flag is always false.
 */
public final class TranslationFailureCoroutine extends d7.i_2 implements j7.p_2 {
    public final boolean isError;
    public final AITextChatTranslateActivity activity;
    public final int index;

    public TranslationFailureCoroutine(boolean isError, AITextChatTranslateActivity activity, int index, b7.d_2 continuation) {
        super(2, continuation);
        this.isError = isError;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final b7.d_2 create(Object obj, b7.d_2 continuation) {
        // Copies all three fields into a fresh instance; invoke always runs that copy rather than
        // this one.
        return new TranslationFailureCoroutine(this.isError, this.activity, this.index, continuation);
    }

    @Override // j7.p_2
    public final Object invoke(Object p0, Object p1) {
        return ((TranslationFailureCoroutine) create((t7.y_2) p0, (b7.d_2) p1)).invokeSuspend(X6.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        X6.a_2.d($result);
        TranslationResult result = new TranslationResult("Translation failed", this.isError, false);
        int defaultCode = AITextChatTranslateActivity.defaultCode;
        this.activity.updateMessage(this.index, result);
        return X6.v_2.a;
    }
}
