// Stand-in for the Google Mobile Ads banner size: an adaptive size that keeps the width in dp.
package e2;

import android.content.Context;

public final class e_2 {
    public final int widthDp;

    public e_2(int widthDp) {
        this.widthDp = widthDp;
    }

    /** The adaptive banner size for a screen width in dp. */
    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp);
    }
}
