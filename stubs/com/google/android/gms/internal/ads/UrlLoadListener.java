// Compile-only stand-in for a library internal that TypedWrapper names: a URL load listener.
package com.google.android.gms.internal.ads;

public interface UrlLoadListener {
    void onLoadFailed(UrlLoadError error);
}
