// Compile-only stand-in for a library internal that TypedWrapper names: a provider of a value.
package wiring;

public interface ComponentProvider {
    Object provide();
}
