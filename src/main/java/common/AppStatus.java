package common;

/**
 * The app-open ad gate that MyApplication reads: "come" lets an app-open ad show when the app
 * returns to the foreground, "not_come" (set by the splash) keeps it away.
 */
public final class AppStatus {
    /**
     * Starts as "not_come", so no app-open ad shows until "come" is set.
     */
    public static String status = "not_come";
}
