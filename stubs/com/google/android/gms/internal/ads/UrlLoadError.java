// Compile-only stand-in for a library internal that TypedWrapper names: a load error.
package com.google.android.gms.internal.ads;

public class UrlLoadError {
}
