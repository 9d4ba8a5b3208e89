// Compile-only stand-in for a library internal that TypedWrapper names: a cached resource.
package engine;

public interface CachedResource {
    Object get();
}
