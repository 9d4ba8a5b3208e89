package app;

/** The category and subcategory the learn-sentence screens have opened last. */
public final class AppConstants {
    /**
     * Mutable statics shared by every screen. They stay empty until a screen sets them.
     */
    public static String category = "";
    public static String subcategory = "";
}
