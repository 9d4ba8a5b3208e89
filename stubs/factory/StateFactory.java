// Compile-only stand-in for a library internal that TypedWrapper names: a factory of an application binding.
package factory;

import app.support.ApplicationBinding;

public interface StateFactory {
    ApplicationBinding buildState();
}
