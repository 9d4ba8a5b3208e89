// Stand-in for the Google Mobile Ads request builder: collects network extras for e2.d_2.
package U0;

import android.os.Bundle;

public final class j_2 {
    public final Bundle extras = new Bundle();

    /** The number the callers pass is not used. */
    public j_2(int unused) {
    }
}
