// Compile-only stand-in for a library internal that TypedWrapper names: a cache of serializers by type.
package cache;

import kotlin.reflect.KClass;

public interface SerializerCache {
    serial.TypeSerializer lookupInstance(KClass type);
}
