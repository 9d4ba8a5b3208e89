// Stand-in for the Google Mobile Ads request helpers: build a one-pair extras bundle and a
// request builder carrying it (used for collapsible banners).
package X2;

import android.os.Bundle;

public final class J_2 {
    public static Bundle j(String key, String value) {
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    public static U0.j_2 g(Bundle extras) {
        U0.j_2 builder = new U0.j_2(0);
        builder.extras.putAll(extras);
        return builder;
    }
}
