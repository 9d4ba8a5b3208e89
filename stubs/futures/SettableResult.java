// Compile-only stand-in for a library internal that TypedWrapper names: a result that is set once known.
package futures;

public interface SettableResult {
    boolean set(Object value);
}
