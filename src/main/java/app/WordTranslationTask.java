package app;

import android.widget.TextView;

import app.ads.TranslationRequest;
import app.ads.TranslationStore;

import java.net.URLEncoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Translates the lesson's letter into Sicilian on the background dispatcher and puts the result
 * into the meaning view on the main thread. A failed translation leaves the view empty.
 */
public final class WordTranslationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TextView meaningTextView;

    public WordTranslationTask(String text, TextView meaningTextView, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.meaningTextView = meaningTextView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh copy bound to the given continuation, carrying the same text and view.
        return new WordTranslationTask(this.text, this.meaningTextView, continuation);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        // Runs the body at once, with Unit as the value it resumes with.
        return ((WordTranslationTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    /** No suspension points: the request blocks this background thread until it answers. */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if resumed with a failure; on a normal start the value is Unit.
        ResultKt.throwOnFailure($result);
        String translation;
        try {
            // The clue task runs beside this one and both results land in the same static, so
            // each request and its read are made under one lock.
            synchronized (TranslationStore.class) {
                new TranslationRequest(URLEncoder.encode(this.text, "UTF-8"), 0);
                translation = TranslationStore.translatedText;
            }
        } catch (Exception e) {
            // Any failure returns without posting anything, so the view is not touched.
            return Unit.INSTANCE;
        }
        // post hands setText to the view's thread, since this body runs on a background
        // dispatcher.
        meaningTextView.post(() -> meaningTextView.setText(translation));
        return Unit.INSTANCE;
    }
}
