// Compile-only stand-in for a library internal that TypedWrapper names: a cache of serializers by type.
package cache;

public interface SerializerCache {
    serial.TypeSerializer lookupInstance(typeinfo.AdCallback type);
}
