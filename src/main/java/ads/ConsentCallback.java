package ads;

import all.language.translator.hub.englishtosiciliantranslator.MainActivity;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/**
 * Home's consent steps: once gathering ends, ads start if they may be requested and the menu is
 * redrawn so that the consent item shows or hides; the consent popup opens the privacy options.
 */
public final class ConsentCallback implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * formError is ignored. Ads start whenever the manager allows requests, even after a failed
     * gathering, and the menu is redrawn either way.
     */
    public final void onConsentGatheringComplete(Object formError) {
        if (activity.googleMobileAdsConsentManager.canRequestAds()) {
            activity.initializeAds();
        }
        activity.invalidateOptionsMenu();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        activity.googleMobileAdsConsentManager.showPrivacyOptionsForm(activity);
        return true;
    }
}
