// Stand-in for the Firebase app start: keeps the application context for the other Firebase
// stand-ins (the remote config reads its defaults through it).
package d4;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    public final Context context;

    private g_2(Context context) {
        this.context = context;
    }

    /** Starts Firebase for this application, or returns the instance already started. */
    public static g_2 f(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application (each Robolectric test starts one) replaces the one kept before.
        if (instance == null || instance.context != appContext) {
            instance = new g_2(appContext);
        }
        return instance;
    }

    public static g_2 getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Firebase has not been started: call g_2.f(context) first.");
        }
        return instance;
    }
}
