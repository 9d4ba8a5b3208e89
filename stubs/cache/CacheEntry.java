// Compile-only stand-in for a library internal that TypedWrapper names: a cache entry holding a cleared-on-demand reference.
package cache;

import java.lang.ref.WeakReference;

public class CacheEntry {
    public WeakReference<Object> reference = new WeakReference<>(null);

    // Nothing builds serializers here, so the entry hands back what it already holds.
    public Object getOrSet(CacheLoader loader) {
        return reference.get();
    }
}
