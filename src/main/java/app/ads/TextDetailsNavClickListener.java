/*
 * Moves a TextDetailsActivity one entry back (direction 0) or forward (any other direction)
 * through TranslationStore.textItems, showing the new entry and then refreshing the navigation
 * buttons.
 */
package app.ads;

import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Steps to the previous (0) or next (any other value) text entry. */
public final class TextDetailsNavClickListener implements View.OnClickListener {

    /**
     * 0 means back; every other value means forward.
     */
    public final int direction;
    public final TextDetailsActivity activity;

    public TextDetailsNavClickListener(TextDetailsActivity textDetailsActivity, int direction) {
        this.direction = direction;
        this.activity = textDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        TextDetailsActivity textDetailsActivity = this.activity;
        switch (this.direction) {
            case 0:
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                int index = textDetailsActivity.currentIndex;
                // At index 0 a back tap changes nothing, so the index never goes below 0.
                if (index > 0) {
                    textDetailsActivity.currentIndex = index - 1;
                    textDetailsActivity.showCurrentItem();
                }
                // Runs even when the index did not move, so the buttons reflect the edge reached.
                textDetailsActivity.updateNavigationButtons();
                return;
            default:
                Intrinsics.checkNotNullParameter(textDetailsActivity, "this$0");
                int currentIndex = textDetailsActivity.currentIndex;
                // With 5 items the last index is 4, so a tap at 4 stays put; with an empty list
                // the bound is -1 and no index of 0 or more moves.
                if (currentIndex < TranslationStore.textItems.size() - 1) {
                    textDetailsActivity.currentIndex = currentIndex + 1;
                    textDetailsActivity.showCurrentItem();
                }
                textDetailsActivity.updateNavigationButtons();
                return;
        }
    }
}
