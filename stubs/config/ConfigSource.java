// Compile-only stand-in for a library internal that TypedWrapper names: a source of settings.
package config;

public interface ConfigSource {
}
