// Stand-in for the Google Mobile Ads request helpers: build a one-pair extras bundle and a
// request builder carrying it (used for collapsible banners).
package adrequest;

import android.os.Bundle;

public final class RequestExtras {
    public static Bundle bundleOf(String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    public static AdRequestBuilder builderWith(Bundle extras) {
        AdRequestBuilder builder = new AdRequestBuilder(0);
        builder.extras.putAll(extras);
        return builder;
    }
}
