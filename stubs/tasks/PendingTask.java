// Compile-only stand-in for a library internal that TypedWrapper names: a pending task.
package tasks;

import continuations.TaskContinuation;
import java.util.concurrent.Executor;

public class PendingTask {
    // Nothing completes a task here, so the continuation never runs and the task it gives back
    // stays pending too.
    public PendingTask continueWith(Executor executor, TaskContinuation continuation) {
        return new PendingTask();
    }
}
