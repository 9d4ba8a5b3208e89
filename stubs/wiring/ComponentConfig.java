// Compile-only stand-in for a library internal that TypedWrapper names: component settings.
package wiring;

public class ComponentConfig {
}
