// Compile-only stand-in for a library internal that TypedWrapper names: a builder of a launch request.
package intents;

import launch.LaunchOptions;

public abstract class IntentBuilder {
    public LaunchOptions options;

    public abstract Object build();
}
