// Stand-in for the Google Mobile Ads load callback of full-screen ads: told once per load, with
// the loaded ad or the error.
package g2;

public abstract class a_2 {
    /** The load failed. */
    public void b(e2.i_2 error) {
    }

    /** The load succeeded with this ad. */
    public void d(Object ad) {
    }
}
