// Compile-only stand-in for a library internal that TypedWrapper names: launch options.
package launch;

public class LaunchOptions {
}
