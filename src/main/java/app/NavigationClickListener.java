package app;

import all.language.translator.hub.englishtosiciliantranslator.LearnAlphabetActivity;

import android.view.View;

/** Steps the alphabet lesson to the previous (0) or next (any other value) letter. */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * 0 steps back; every other value steps forward.
     */
    public final int direction;
    /**
     * currentIndex is read and changed directly on the activity, and showCurrentItem runs only
     * after an actual move.
     */
    public final LearnAlphabetActivity activity;

    public NavigationClickListener(LearnAlphabetActivity activity, int direction) {
        this.direction = direction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.direction) {
            case 0:
                // At the first letter nothing moves.
                if (activity.currentIndex > 0) {
                    activity.currentIndex--;
                    activity.showCurrentItem();
                }
                return;
            default:
                // The bound is the last valid index, so the last letter stays put.
                if (activity.currentIndex < activity.words.size() - 1) {
                    activity.currentIndex++;
                    activity.showCurrentItem();
                }
                return;
        }
    }
}
