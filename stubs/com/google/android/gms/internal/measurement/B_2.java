// Compile-only stand-in for a library internal that TypedWrapper names: a scope builder.
package com.google.android.gms.internal.measurement;

import app.support.EvaluationScope;

public interface B_2 {
    EvaluationScope m(n_2 value);
}
