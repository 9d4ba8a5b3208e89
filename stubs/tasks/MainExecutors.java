// Compile-only stand-in for a library internal that TypedWrapper names: the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
