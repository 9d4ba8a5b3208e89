// Stand-in for the Google Mobile Ads ad request: holds the extras its builder collected.
package adsdk;

import adrequest.AdRequestBuilder;

import android.os.Bundle;

public final class AdRequest {
    /** Network extras, e.g. "collapsible" -> "top"; empty for a plain request. */
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        this.extras = builder.extras;
    }
}
