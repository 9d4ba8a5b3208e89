package common;

import java.util.ArrayList;

/**
 * The interstitial pacing counter that every screen advances, and the history rows the history
 * list loaded last.
 */
public final class AdCounter {
    /**
     * Starts at 0 in each process; the tests set it back to 0 before each run.
     */
    public static int count;
    public static ArrayList items;
}
