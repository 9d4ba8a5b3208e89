package app;

import android.view.View;
import android.widget.ProgressBar;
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
 * Translates the lesson's clue ("A for Apple") into Sicilian on the background dispatcher, then on
 * the main thread puts it into the pronounce view and hides the progress bar. A failed translation
 * leaves the view empty and still hides the bar.
 */
public final class ClueTranslationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final TextView pronounceTextView;
    public final ProgressBar progressBar;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public ClueTranslationTask(String text, TextView pronounceTextView, ProgressBar progressBar, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.pronounceTextView = pronounceTextView;
        this.progressBar = progressBar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same text and views.
        return new ClueTranslationTask(this.text, this.pronounceTextView, this.progressBar, continuation);
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a CoroutineScope and p1 a Continuation, or the casts throw.
        return ((ClueTranslationTask) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    /** No suspension points: the request blocks this background thread until it answers. */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        String translation;
        try {
            // Same lock as WordTranslationTask, which writes the same static beside this one.
            synchronized (TranslationStore.class) {
                // Direction 0 translates English into Sicilian.
                new TranslationRequest(URLEncoder.encode(this.text, "UTF-8"), 0);
                translation = TranslationStore.translatedText;
            }
        } catch (Exception e) {
            // A failed request shows an empty clue rather than an error text.
            translation = "";
        }
        String shown = translation;
        pronounceTextView.post(() -> {
            pronounceTextView.setText(shown);
            progressBar.setVisibility(View.GONE);
        });
        // Never returns COROUTINE_SUSPENDED, so the body completes in this one call.
        return Unit.INSTANCE;
    }
}
