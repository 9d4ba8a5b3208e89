// Compile-only stand-in for a library internal that TypedWrapper names: a disposable subscription.
package disposables;

public interface AdCallback {
}
