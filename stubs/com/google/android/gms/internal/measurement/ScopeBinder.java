// Compile-only stand-in for a library internal that TypedWrapper names: binds a value into a scope.
package com.google.android.gms.internal.measurement;

import app.support.EvaluationScope;

public interface ScopeBinder {
    EvaluationScope bind(ScopeValue value);
}
