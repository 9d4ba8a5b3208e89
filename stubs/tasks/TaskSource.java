// Compile-only stand-in for a library internal that TypedWrapper names: a source of a task.
package tasks;

public interface TaskSource {
}
