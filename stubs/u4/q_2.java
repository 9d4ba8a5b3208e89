// Stand-in for Firebase In-App Messaging: no campaigns exist here, so it only keeps the
// state the screens set.
package u4;

public final class q_2 {
    private static final q_2 instance = new q_2();

    /** Whether messages are held back; the screens clear it to let messages show. */
    public boolean d;
    /** Set once a screen has activated in-app messaging. */
    public boolean activated;

    public static q_2 a() {
        return instance;
    }

    public void b() {
        activated = true;
    }
}
