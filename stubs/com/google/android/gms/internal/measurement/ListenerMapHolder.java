// Compile-only stand-in for a library internal that TypedWrapper names: a holder of a listener map.
package com.google.android.gms.internal.measurement;

public class ListenerMapHolder {
    public Object listeners;
}
