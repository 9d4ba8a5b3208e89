// Compile-only stand-in for a library internal that TypedWrapper names: class lookups.
package classutil;

public final class ClassLookup {
    public static Class<?> javaClassOf(typeinfo.TypeDescriptor type) {
        return type.getClass();
    }
}
