// Compile-only stand-in for a library internal that TypedWrapper names: a URL load listener.
package com.google.android.gms.internal.ads;

public interface B3_2 {
    void h(C3_2 error);
}
