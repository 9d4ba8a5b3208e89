/*
 * Turns a back press into a fixed route chosen by index. In 14 of the 16 cases it starts a parent
 * screen and then calls an ad-counting method on the current activity. The remaining two cases
 * either ask before leaving or simply finish. The callback holds no state beyond the activity and
 * index it was built with.
 */
package app;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtosiciliantranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import all.language.translator.hub.englishtosiciliantranslator.SubcategoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.VoiceTranslateActivity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

/**
 * Back does what each screen's up item does: most screens return to their parent with CLEAR_TOP
 * and advance the ad counter, the privacy policy just closes, and Home asks before leaving.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * 0 AITextChat, 1 AIVoiceChat, 2 CameraTranslate, 3 ImageTranslate, 4 LearnAlphabet,
     * 5 LearnSentence, 6 Main, 7 PrivacyPolicy, 8 Subcategory, 9 TextChat, 10 TextDetails,
     * 11 TextHistory, 12 TextHistoryList, 13 TextTranslate, 14 VoiceChat, 15 VoiceTranslate.
     */
    public final int index;
    /**
     * This must be the screen that index names, because each case casts it to that class and a
     * mismatch throws ClassCastException on back.
     */
    public final Activity activity;

    public BackPressCallback(Activity activity, int index) {
        // The callback is created enabled, so while it is registered the default back handling
        // does not run and every press comes here.
        super(true);
        this.index = index;
        this.activity = activity;
    }

    // The parent is brought back with CLEAR_TOP, as the up items do.
    private void returnTo(Class<?> parent) {
        Intent intent = new Intent(activity, parent);
        // CLEAR_TOP finishes the activities above an existing instance of the parent in the task,
        // so repeated back presses do not pile up copies of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.index) {
            case 0:
                // The parent is started first and the screen's ad counting follows. This callback
                // never calls finish, so the current screen is removed only by CLEAR_TOP when the
                // parent already sits below it in the task.
                returnTo(MainActivity.class);
                ((AITextChatTranslateActivity) activity).handleAdCounter();
                return;
            case 1:
                returnTo(MainActivity.class);
                ((AIVoiceChatTranslateActivity) activity).handleAdCounter();
                return;
            case 2:
                returnTo(MainActivity.class);
                ((CameraTranslateActivity) activity).handleAdCounter();
                return;
            case 3:
                returnTo(MainActivity.class);
                ((ImageTranslateActivity) activity).handleAdCounter();
                return;
            case 4:
                returnTo(MainActivity.class);
                ((LearnAlphabetActivity) activity).handleAdCounter();
                return;
            case 5:
                returnTo(MainActivity.class);
                ((LearnSentenceActivity) activity).handleAdCounter();
                return;
            case 6:
                // Home asks before leaving instead of closing at once.
                MainActivity.showNativeAdDialog((MainActivity) activity);
                return;
            case 7:
                // The privacy screen alone just finishes: no parent is started and no ad counter
                // runs.
                activity.finish();
                return;
            case 8:
                // Subcategory returns to LearnSentence rather than to Main.
                returnTo(LearnSentenceActivity.class);
                ((SubcategoryActivity) activity).handleAdCounter();
                return;
            case 9:
                returnTo(MainActivity.class);
                ((TextChatTranslateActivity) activity).handleAdCounter();
                return;
            case 10:
                // TextDetails returns to Subcategory, and case 11 sends TextHistory to
                // TextHistoryList, so back climbs one level through these nested screens.
                returnTo(SubcategoryActivity.class);
                ((TextDetailsActivity) activity).handleAdCounter();
                return;
            case 11:
                returnTo(TextHistoryListActivity.class);
                ((TextHistoryActivity) activity).handleAdCounter();
                return;
            case 12:
                returnTo(MainActivity.class);
                ((TextHistoryListActivity) activity).countAndShowAd();
                return;
            case 13:
                returnTo(MainActivity.class);
                ((TextTranslateActivity) activity).handleAdCounter();
                return;
            case 14:
                returnTo(MainActivity.class);
                ((VoiceChatTranslateActivity) activity).handleAdCounter();
                return;
            // Index 15 and any unlisted value land here and are treated as VoiceTranslate.
            default:
                returnTo(MainActivity.class);
                ((VoiceTranslateActivity) activity).handleAdCounter();
                return;
        }
    }
}
