// Compile-only stand-in for a library internal that TypedWrapper names: a scope of named values.
package app.support;

import com.google.android.gms.internal.measurement.ScopeValue;

public interface EvaluationScope {
    EvaluationScope copy();

    void define(String name, ScopeValue value);
}
