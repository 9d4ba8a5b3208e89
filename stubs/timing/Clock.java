// Compile-only stand-in for a library internal that TypedWrapper names: a clock.
package timing;

public class Clock {
}
