// Stand-in for the Google Mobile Ads background executor used for native loads.
package p2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
