// Compile-only stand-in for a library internal that TypedWrapper names: an activity callback target.
package wiring;

public interface ActivityCallbackTarget {
    void applyTo(ActivityCallback callback);
}
