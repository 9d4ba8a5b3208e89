package U4;

/**
 * Told when an app-open ad has finished showing. MyApplication's (index 9) has nothing left to
 * do then: the next ad is already loading.
 */
public final class b_2 {
    public final int index;

    public b_2(int index) {
        this.index = index;
    }

    public final void a() {
    }
}
