// Compile-only stand-in for a library internal that TypedWrapper names: a value defined in a scope.
package com.google.android.gms.internal.measurement;

public class ScopeValue {
}
