// Compile-only stand-in for a library internal that TypedWrapper names: a cached serializer.
package cache;

public class CachedSerializer {
    public serial.TypeSerializer serializer;
}
