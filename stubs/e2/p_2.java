// Stand-in for the Google Mobile Ads full-screen content callback: told when a full-screen ad is
// shown, dismissed or fails to show. Every method does nothing unless overridden.
package e2;

public abstract class p_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void c(P5.w_2 error) {
    }

    /** The ad was shown. */
    public void e() {
    }
}
