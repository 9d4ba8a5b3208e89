/*
 * Checks the rating dialog by reading the message view of the latest AlertDialog that Robolectric
 * recorded. Both tests depend on that dialog history. The launch-count test expects no dialog
 * after two starts of Home and the prompt on the third.
 */
package all.language.translator.hub.englishtosiciliantranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate-us card and the launch-count prompt. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    /**
     * A dialog with no android.R.id.message view would make this throw NullPointerException.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void cardShowsTheRatingDialog() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Resetting after setup drops any dialog the start itself showed, so the dialog read next
        // is the card's.
        ShadowAlertDialog.reset();
        home.findViewById(R.id.rateus).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.rate_text), message(dialog));
    }

    @Test
    public void promptComesOnlyAtItsLaunchCount() {
        // Each start of Home counts a launch for each of its two builders.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(home.getString(R.string.rate_text), message(ShadowAlertDialog.getLatestAlertDialog()));
    }
}
