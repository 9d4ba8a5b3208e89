// Compile-only stand-in for a library internal that TypedWrapper names: an activity callback target (unrelated to the app's own SubcategoryAdapter).
package wiring;

public interface SubcategoryAdapter {
    void applyTo(ActivityCallback callback);
}
