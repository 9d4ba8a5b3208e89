// Compile-only stand-in for a library internal that TypedWrapper names: a logger.
package logging;

import android.util.Log;

public final class Logs {
    public static void log(String message) {
        Log.w("Logs", message);
    }
}
