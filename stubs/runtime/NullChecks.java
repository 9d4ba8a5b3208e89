// Stand-in for Kotlin's null-check helper under the readable name MainActivity uses: a thin
// class that hands every call on to kotlin.jvm.internal.Intrinsics, with no logic of its own.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
