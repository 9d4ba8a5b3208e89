// Compile-only stand-in for a library internal that TypedWrapper names: a continuation run after a task.
package continuations;

public class TaskContinuation {
    public final int kind;
    public final Object owner;

    public TaskContinuation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
