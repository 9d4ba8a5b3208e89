// Stand-in for the Google Mobile Ads thread check: throws with the message off the main thread.
package H2;

import android.os.Looper;

public final class A_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
