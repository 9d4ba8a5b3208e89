// Compile-only stand-in for a library internal that TypedWrapper names: the loader that builds a missing cache entry.
package cache;

public class CacheLoader {
    public final Object owner;
    public final int kind;
    public final Object type;

    public CacheLoader(Object owner, int kind, Object type) {
        this.owner = owner;
        this.kind = kind;
        this.type = type;
    }
}
