// Stand-in for the Google Mobile Ads request builder: collects network extras for an AdRequest.
package adrequest;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    /** The number the callers pass is not used. */
    public AdRequestBuilder(int unused) {
    }
}
