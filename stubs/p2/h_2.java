// Stand-in for the Google Mobile Ads logger: writes to the Android log.
package p2;

import android.util.Log;

public final class h_2 {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void j(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
