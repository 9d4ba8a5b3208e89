// Compile-only stand-in for a library internal that TypedWrapper names: a holder of a context.
package holder;

public class ContextHolder {
    public Object value;
}
