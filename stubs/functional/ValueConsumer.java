// Compile-only stand-in for a library internal that TypedWrapper names: a consumer of values.
package functional;

public interface ValueConsumer {
    void accept(Object value);
}
