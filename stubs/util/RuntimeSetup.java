// Compile-only stand-in for a library internal that TypedWrapper names: one-time runtime set-up.
package util;

public final class RuntimeSetup {
    // Nothing needs setting up here.
    public static void initialize() {
    }
}
