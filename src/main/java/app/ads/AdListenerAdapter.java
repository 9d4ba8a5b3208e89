/*
 * Routes full-screen ad events either to one of fourteen activities or to a mediation bridge,
 * using the index fixed at construction. For indexes 0–13 the target is the activity, and a
 * dismissal or a failure to show clears that activity's interstitialAd field. The mediation
 * constructor sets index 14, which falls to the default branches. Those branches require the main
 * thread, log, and forward close and open events to the bridge's adapter listener, logging a
 * RemoteException as a warning instead of letting it escape. A failed show is not forwarded on the
 * mediation path.
 */
package app.ads;

import adsdk.AdError;
import adsdk.FullScreenContentCallback;
import adsdk.MediationInterstitialListener;

import adutil.AdLog;
import adutil.ThreadChecks;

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

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationInterstitialBridge;

public final class AdListenerAdapter extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback. It is final, so one instance serves a single target
     * for its whole life.
     */
    public final int index;
    /**
     * Either the activity matching index or an object that the default branches cast to
     * MediationInterstitialBridge. A mismatched pair throws ClassCastException on the first
     * callback.
     */
    public final Object target;

    // Index 14 marks the mediation listener handled by the default branches.
    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationListener) {
        super();
        // 14 is the only value the shown code uses for the mediation path. Any value outside 0–13
        // would reach the same default branches.
        this.index = 14;
        // The abstractAdViewAdapter argument is not stored; only the listener becomes the target.
        this.target = mediationListener;
    }

    @Override // FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Clearing the field drops the activity's reference to the ad that was just shown. The
        // next show attempt in that activity therefore finds no ad until a new load stores one.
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
            case 13:
                ((VoiceTranslateActivity) this.target).interstitialAd = null;
                return;
            default:
                // This cast assumes the mediation constructor built this instance.
                MediationInterstitialBridge bridge = (MediationInterstitialBridge) this.target;
                // getClass() is called only for its side effect: a null target throws
                // NullPointerException here, before any thread check, log or forward.
                bridge.getClass();
                // The close path and the open path share this check, log and forward order; only
                // the method called on bridge.adapterListener differs.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override // FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Same clearing as on dismissal, so a failed show also leaves the activity without an ad.
        // The error argument is never read.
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
            case 13:
                ((VoiceTranslateActivity) this.target).interstitialAd = null;
                return;
            default:
                // The mediation target is not told about a failed show; the call returns without
                // logging.
                return;
        }
    }

    /**
     * Opening changes nothing for activity targets. Only the mediation target is told, through
     * onAdOpened where the close uses onAdClosed.
     */
    @Override // FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return;
            default:
                MediationInterstitialBridge bridge = (MediationInterstitialBridge) this.target;
                bridge.getClass();
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdOpened();
                    return;
                } catch (RemoteException e) {
                    // Same handling as the close path: the RemoteException is logged and the
                    // callback returns normally.
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    /**
     * Index must be 0–13 here. Any other value sends an activity target into the
     * MediationInterstitialBridge cast, which fails.
     */
    public AdListenerAdapter(AppCompatActivity activity, int index) {
        super();
        this.index = index;
        // The activity is stored uncast; the cast to the indexed class happens in each callback.
        this.target = activity;
    }
}
