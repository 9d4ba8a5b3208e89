// Compile-only stand-in for a library internal that TypedWrapper names: a serializer for one type.
package serial;

public interface TypeSerializer {
}
