// Compile-only stand-in for a library internal that TypedWrapper names: a posted failure-status delivery.
package runnables;

public class StatusRunnable implements Runnable {
    public final Object target;
    public final int status;
    public final int kind;

    public StatusRunnable(Object target, int status, int kind) {
        this.target = target;
        this.status = status;
        this.kind = kind;
    }

    // The callback has no member to deliver to here, so nothing is delivered.
    @Override
    public void run() {
    }
}
