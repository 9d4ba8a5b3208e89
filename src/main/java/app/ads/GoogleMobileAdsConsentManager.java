package app.ads;

import android.app.Activity;
import android.content.Context;

import ads.ConsentCallback;
import consent.ConsentInfo;

/** Home's consent manager: one per process, held in instance and created under LOCK. */
public final class GoogleMobileAdsConsentManager {
    public static final Object LOCK = new Object();
    public static volatile GoogleMobileAdsConsentManager instance;

    // The consent information, read by Home's options menu
    public ConsentInfo consentInformation;

    public GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = new ConsentInfo();
    }

    /** Updates the consent information, then tells the callback that gathering has ended. */
    public void gatherConsent(Activity activity, ConsentCallback callback) {
        consentInformation.requestUpdate(() -> callback.onConsentGatheringComplete(null));
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public void showPrivacyOptionsForm(Activity activity) {
        consentInformation.showPrivacyOptionsForm(activity);
    }
}
