// Stand-in for Firebase In-App Messaging: no campaigns exist here, so it only keeps the
// state the screens set.
package messaging;

public final class InAppMessaging {
    private static final InAppMessaging instance = new InAppMessaging();

    /** Whether messages are held back; the screens clear it to let messages show. */
    public boolean messagesSuppressed;
    /** Set once a screen has initialized in-app messaging. */
    public boolean initialized;

    public static InAppMessaging getInstance() {
        return instance;
    }

    public void initialize() {
        initialized = true;
    }
}
