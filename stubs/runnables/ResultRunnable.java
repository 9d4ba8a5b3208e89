// Compile-only stand-in for a library internal that TypedWrapper names: a posted result delivery.
package runnables;

public class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object result;
    public final boolean flag;

    public ResultRunnable(int kind, Object target, Object result, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.result = result;
        this.flag = flag;
    }

    // The callback has no member to deliver to here, so nothing is delivered.
    @Override
    public void run() {
    }
}
