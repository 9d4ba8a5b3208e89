// Stand-in for the Google Mobile Ads native request builder; d lists test device ids.
package l2;

import java.util.ArrayList;

public final class w0_2 {
    public final ArrayList<String> d = new ArrayList<>();
}
