// Compile-only stand-in for a library internal that TypedWrapper names: a function of one argument.
package functions;

public interface UnaryFunction {
    Object invoke(Object value);
}
