// Compile-only stand-in for a library internal that TypedWrapper names: a listener that unregisters from a task.
package tasks;

public interface CompletionListener {
    void unregister(PendingTask task);
}
