// Stand-in for the Google Mobile Ads step that readies a native request for the loader; here
// the request goes on as it is.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    public static TestAdRequest create(Context context, TestAdRequest request) {
        return request;
    }
}
