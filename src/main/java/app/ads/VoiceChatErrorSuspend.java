package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;

/** Puts a failure message into the chat at the given position. */
public final class VoiceChatErrorSuspend extends d7.i_2 implements j7.p_2 {

    /**
     * Holds the arguments of one failed translation so a fresh copy can be made for each coroutine
     * start.
     */
    public final boolean isUserMessage;
    public final AIVoiceChatTranslateActivity activity;
    public final int position;

    public VoiceChatErrorSuspend(boolean isUserMessage, AIVoiceChatTranslateActivity aIVoiceChatTranslateActivity, int position, b7.d_2 continuation) {
        super(2, continuation);
        this.isUserMessage = isUserMessage;
        this.activity = aIVoiceChatTranslateActivity;
        this.position = position;
    }

    @Override
    public final b7.d_2 create(Object obj, b7.d_2 continuation) {
        // Copies all three fields and binds them to the new continuation.
        return new VoiceChatErrorSuspend(this.isUserMessage, this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoiceChatErrorSuspend) create((t7.y_2) obj, (b7.d_2) obj2)).invokeSuspend(X6.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        X6.a_2.d(obj);
        // The text is fixed whatever caused the failure; isUserMessage is passed through
        // unchanged.
        TranslationResult translationResult = new TranslationResult("Translation failed", this.isUserMessage, false);
        int code = AIVoiceChatTranslateActivity.defaultCode;
        this.activity.updateMessage(this.position, translationResult);
        return X6.v_2.a;
    }
}
