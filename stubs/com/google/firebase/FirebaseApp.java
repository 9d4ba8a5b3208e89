// Stand-in for the Firebase app start: keeps the application context for the other Firebase
// stand-ins (the remote config reads its defaults through it).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Starts Firebase for this application, or returns the instance already started. */
    public static FirebaseApp initializeApp(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application (each Robolectric test starts one) replaces the one kept before.
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseApp(appContext);
        }
        return instance;
    }

    public static FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Firebase has not been started: call FirebaseApp.initializeApp(context) first.");
        }
        return instance;
    }
}
