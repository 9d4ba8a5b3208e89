// Compile-only stand-in for a library internal that TypedWrapper names: argument checks (unrelated to the app's own classes).
package util;

public final class Checks {
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
