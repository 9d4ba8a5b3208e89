// Stand-in for Kotlin's null-check helper under its minified name: a thin class that hands
// every call on to kotlin.jvm.internal.Intrinsics, with no logic of its own.
package k7;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int f(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
