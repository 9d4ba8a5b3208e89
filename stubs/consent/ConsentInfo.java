// Stand-in for Google's consent SDK (User Messaging Platform), which is not served here: consent is
// not required on this host, so an update completes at once, ads may always be requested, and the
// status is 1 (not required) unless a test sets another one, e.g. 3 to show Home's consent item.
package consent;

import android.app.Activity;

public final class ConsentInfo {
    // The status every ConsentInfo reports; tests change it with setStatus and undo it with reset
    private static int status = 1;
    // Set once the privacy options form has been shown
    public static boolean privacyOptionsFormShown;

    public static void setStatus(int newStatus) {
        status = newStatus;
    }

    public static void reset() {
        status = 1;
        privacyOptionsFormShown = false;
    }

    /** Updates the consent information; with nothing to ask, it is done at once. */
    public void requestUpdate(Runnable onUpdated) {
        onUpdated.run();
    }

    public int getStatus() {
        return status;
    }

    /**
     * Always true, unlike the SDK, where it depends on the consent status.
     */
    public boolean canRequestAds() {
        return true;
    }

    public void showPrivacyOptionsForm(Activity activity) {
        privacyOptionsFormShown = true;
    }
}
