// Compile-only stand-in for a library internal that TypedWrapper names: a fragment operation (unrelated to the app's own RemoteConfigFactory).
package fragment;

public class RemoteConfigFactory {
}
