// Compile-only stand-in for a library internal that TypedWrapper names: a bitmap pool.
package pool;

public interface BitmapRecycler {
}
