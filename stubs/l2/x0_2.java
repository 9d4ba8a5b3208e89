// Stand-in for the Google Mobile Ads native ad request built from w0_2.
package l2;

import java.util.ArrayList;
import java.util.List;

public final class x0_2 {
    public final List<String> testDeviceIds;

    public x0_2(w0_2 builder) {
        this.testDeviceIds = new ArrayList<>(builder.d);
    }
}
