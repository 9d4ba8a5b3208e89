// Compile-only stand-in for a library internal that TypedWrapper names: a font request callback.
package callbacks;

public interface FontRequestCallback {
}
