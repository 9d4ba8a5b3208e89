// Compile-only stand-in for a library internal that TypedWrapper names: an operator that peeks at each value.
package operators;

public class PeekOperator {
    public Object onNextAction;
}
