// Compile-only stand-in for a library internal that TypedWrapper names: a type description.
package typeinfo;

public interface AdCallback {
}
