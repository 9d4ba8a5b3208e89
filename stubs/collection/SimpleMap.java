// Compile-only stand-in for a library internal that TypedWrapper names: a simple map.
package collection;

import java.util.HashMap;

public class SimpleMap {
    private final HashMap<Object, Object> entries = new HashMap<>();

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
