// Compile-only stand-in for a library internal that TypedWrapper names: a scheduler of tasks.
package scheduling;

public interface TaskScheduler {
    tasks.PendingTask schedule();
}
