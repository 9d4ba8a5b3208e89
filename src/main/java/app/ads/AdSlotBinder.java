/*
 * Receives the outcome of an interstitial load and writes it into the interstitialAd field of the
 * activity picked by index. A successful load stores the ad after a Kotlin null check, and a
 * failed load sets the field to null. The field therefore ends up holding either the latest loaded
 * ad or nothing. Indexes 0–12 map to the same activities as in AdListenerAdapter, so one activity
 * should use the same index with both classes. Here the last activity is the default branch rather
 * than case 13.
 */
package app.ads;

import adsdk.AdLoadCallback;
import adsdk.LoadAdError;

import all.language.translator.hub.englishtosiciliantranslator.AITextChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.AIVoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.LearnAlphabetActivity;
import all.language.translator.hub.englishtosiciliantranslator.LearnSentenceActivity;
import all.language.translator.hub.englishtosiciliantranslator.MainActivity;
import all.language.translator.hub.englishtosiciliantranslator.SplashActivity;
import all.language.translator.hub.englishtosiciliantranslator.SubcategoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextDetailsActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextHistoryListActivity;
import all.language.translator.hub.englishtosiciliantranslator.TextTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.englishtosiciliantranslator.VoiceTranslateActivity;

import androidx.appcompat.app.AppCompatActivity;

import interstitial.InterstitialAdLoader;

import kotlin.jvm.internal.Intrinsics;

// The index selects which activity's interstitial ad field is stored or cleared.
public final class AdSlotBinder extends AdLoadCallback {
    /**
     * 0–12 pick a specific activity. Every other value, 13 included, lands in the default branch
     * for VoiceTranslateActivity.
     */
    public final int index;
    /**
     * Held as AppCompatActivity but cast to the activity chosen by index, so a target that doesn't match its
     * index throws ClassCastException on the first callback.
     */
    public final AppCompatActivity target;

    public AdSlotBinder(AppCompatActivity target, int index) {
        super();
        this.index = index;
        this.target = target;
    }

    @Override // AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        // The error is ignored. Setting null also drops any earlier ad still stored in that field,
        // so a failed reload leaves the activity with no ad at all.
        switch (this.index) {
            case 0:
                ((AITextChatTranslateActivity) this.target).interstitialAd = null;
                return;
            case 1:
                ((AIVoiceChatTranslateActivity) this.target).interstitialAd = null;
                return;
            case 2:
                ((LearnAlphabetActivity) this.target).interstitialAd = null;
                return;
            case 3:
                ((LearnSentenceActivity) this.target).interstitialAd = null;
                return;
            case 4:
                ((MainActivity) this.target).interstitialAd = null;
                return;
            case 5:
                ((SplashActivity) this.target).interstitialAd = null;
                return;
            case 6:
                ((SubcategoryActivity) this.target).interstitialAd = null;
                return;
            case 7:
                ((TextChatTranslateActivity) this.target).interstitialAd = null;
                return;
            case 8:
                ((TextDetailsActivity) this.target).interstitialAd = null;
                return;
            case 9:
                ((TextHistoryActivity) this.target).interstitialAd = null;
                return;
            case 10:
                ((TextHistoryListActivity) this.target).interstitialAd = null;
                return;
            case 11:
                ((TextTranslateActivity) this.target).interstitialAd = null;
                return;
            case 12:
                ((VoiceChatTranslateActivity) this.target).interstitialAd = null;
                return;
            // Example: index 13 and index 99 both clear VoiceTranslateActivity's field. With any
            // other activity as target, this cast throws.
            default:
                ((VoiceTranslateActivity) this.target).interstitialAd = null;
                return;
        }
    }

    /**
     * Each branch casts ad to InterstitialAdLoader in the assignment, so an ad of another type
     * throws ClassCastException and leaves the activity field unchanged.
     */
    @Override // AdLoadCallback
    public final void onAdLoaded(Object ad) {
        // In each branch, checkNotNullParameter throws before the assignment runs. A null ad
        // therefore never overwrites a stored one; the previous value stays in place.
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((AITextChatTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((AIVoiceChatTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((LearnAlphabetActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((LearnSentenceActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((MainActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((SplashActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((SubcategoryActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((TextChatTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((TextDetailsActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 9:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((TextHistoryActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 10:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((TextHistoryListActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 11:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((TextTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            case 12:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((VoiceChatTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
            // Catches every index outside 0–12, matching the failure path, so load success and
            // load failure always touch the same activity for a given index.
            default:
                Intrinsics.checkNotNullParameter(ad, "ad");
                ((VoiceTranslateActivity) this.target).interstitialAd = (InterstitialAdLoader) ad;
                return;
        }
    }
}
