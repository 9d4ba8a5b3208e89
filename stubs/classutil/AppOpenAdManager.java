// Compile-only stand-in for a library internal that TypedWrapper names: class lookups (unrelated to the app's own AppOpenAdManager).
package classutil;

public final class AppOpenAdManager {
    public static Class<?> javaClassOf(typeinfo.AdCallback type) {
        return type.getClass();
    }
}
