// Stand-in for the Google Mobile Ads flag store: every flag reads false.
package l2;

import com.google.android.gms.internal.ads.j7_2;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Boolean a(j7_2 flag) {
            return Boolean.FALSE;
        }
    }
}
