// Stand-in for the Google Mobile Ads native ad loader: the context and the loader wire that
// takes the request.
package e2;

import android.content.Context;

public final class c_2 {
    public final Context a;
    public final l2.G0_2 b;

    public c_2(Context context, l2.G0_2 loader) {
        this.a = context;
        this.b = loader;
    }
}
