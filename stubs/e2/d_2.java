// Stand-in for the Google Mobile Ads ad request: holds the extras its builder collected.
package e2;

import android.os.Bundle;

public final class d_2 {
    /** Network extras, e.g. "collapsible" -> "top"; empty for a plain request. */
    public final Bundle extras;

    public d_2(U0.j_2 builder) {
        this.extras = builder.extras;
    }
}
