// Stand-in for the Google Mobile Ads banner view class the screens create; all its behaviour is
// in e2.h_2.
package e2;

import android.content.Context;

public final class f_2 extends h_2 {
    public f_2(Context context) {
        super(context);
    }
}
