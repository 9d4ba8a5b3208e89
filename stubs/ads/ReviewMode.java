// Stand-in for the rating-dialog library's review mode: the one mode the app picks, Google
// Play's in-app review.
package ads;

public final class ReviewMode {
    public static final ReviewMode INSTANCE = new ReviewMode();

    private ReviewMode() {
    }
}
