// Compile-only stand-in for a library internal that TypedWrapper names: a client that fetches an id.
package appset;

import android.content.Context;
import availability.ApiAvailability;
import tasks.PendingTask;

public class IdClient {
    public final Context context;
    public final ApiAvailability availability;

    public IdClient(Context context, ApiAvailability availability) {
        this.context = context;
        this.availability = availability;
    }

    // No id service answers here, so the task stays pending.
    public PendingTask fetchId() {
        return new PendingTask();
    }
}
