// Stand-in for Firebase Analytics: events are written to the log and kept in a list that a
// test can read, instead of being sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /** Every event's parameters, oldest first. */
    public final List<Bundle> loggedEvents = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /** Logs one event with the given parameters. */
    public void logEvent(Bundle params) {
        loggedEvents.add(params);
        Log.i("FA", "Logged event " + loggedEvents.size() + ": " + params);
    }
}
