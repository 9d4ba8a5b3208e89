// Compile-only stand-in for a library internal that TypedWrapper names: an application bound to its component settings.
package app.support;

import android.app.Application;

public class ApplicationBinding {
    public final Application application;
    public final int kind;
    public final wiring.ComponentConfig config;

    public ApplicationBinding(Application application, int kind, wiring.ComponentConfig config) {
        this.application = application;
        this.kind = kind;
        this.config = config;
    }
}
