// Stand-in for the rating-dialog library (awesome_app_rating): a dialog with the rating text
// and five stars, shown at once by show() or, by build(), only when the launch count kept in
// the "awesome_app_rate" preferences has met its thresholds.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewManager;

import ads.ReviewMode;
import ratingtext.TextProvider;

public final class RatingDialogBuilder {
    public static final String PREFS = "awesome_app_rate";

    /** What the dialog shows and how the review is asked for. */
    public static final class Config {
        public TextProvider textProvider;
        public boolean useInAppReview;
        public ReviewMode reviewMode;
    }

    private final Activity activity;
    private int launchTimes;
    public Config config = new Config();
    public ReviewManager reviewManager;

    public RatingDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Starts again from the default settings. */
    public void init() {
        config = new Config();
    }

    /** The launches needed before build() shows the dialog. */
    public void setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
    }

    /** Shows the dialog now; the stars given are kept in the preferences under "rating". */
    public void show() {
        RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        String text = config.textProvider == null ? "" : config.textProvider.text;
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setView(stars)
                .setPositiveButton("Rate", (dialog, which) ->
                        prefs().edit().putInt("rating", (int) stars.getRating()).apply())
                .setNegativeButton("Later", null)
                // Rated or put off, the dialog then waits for the next due moment.
                .setOnDismissListener(dialog -> markShown())
                .show();
    }

    /** Counts this launch and asks for a review only when it is due. */
    public void build() {
        SharedPreferences prefs = prefs();
        int launches = prefs.getInt("launch_times", 0) + 1;
        prefs.edit().putInt("launch_times", launches).apply();
        if (launches < launchTimes || launches < prefs.getInt("minimum_launch_times", 0)) {
            return;
        }
        // After a review was asked for, both enough launches and enough days must pass again.
        if (prefs.contains("shown_at_launch")) {
            int launchesSince = launches - prefs.getInt("shown_at_launch", 0);
            long daysSince = (System.currentTimeMillis() - prefs.getLong("shown_at_time", 0)) / 86400000L;
            if (launchesSince < prefs.getInt("minimum_launch_times_to_show_again", 0)
                    || daysSince < prefs.getInt("minimum_days_to_show_again", 0)) {
                return;
            }
        }
        if (config.useInAppReview) {
            // Play's own review card; with no Play Store on the device the request fails and nothing shows.
            reviewManager.requestReviewFlow().addOnCompleteListener(request -> {
                if (request.isSuccessful()) {
                    reviewManager.launchReviewFlow(activity, request.getResult())
                            .addOnCompleteListener(flow -> markShown());
                }
            });
        } else {
            show();
        }
    }

    private void markShown() {
        SharedPreferences prefs = prefs();
        prefs.edit()
                .putInt("shown_at_launch", prefs.getInt("launch_times", 0))
                .putLong("shown_at_time", System.currentTimeMillis())
                .apply();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, 0);
    }
}
