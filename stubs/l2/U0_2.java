// Stand-in for the Google Mobile Ads step that readies a native request for the loader; here
// the request goes on as it is.
package l2;

import android.content.Context;

public final class U0_2 {
    public static x0_2 a(Context context, x0_2 request) {
        return request;
    }
}
