// Compile-only stand-in for a library internal that TypedWrapper names: a set of edge insets.
package graphics;

public class EdgeInsets {
}
