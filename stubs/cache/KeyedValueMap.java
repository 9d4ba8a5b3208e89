// Compile-only stand-in for a library internal that TypedWrapper names: a map of values by key.
package cache;

import java.util.HashMap;

public class KeyedValueMap {
    private final HashMap<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
