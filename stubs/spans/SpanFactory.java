// Compile-only stand-in for a library internal that TypedWrapper names: a factory of spans.
package spans;

public class SpanFactory {
}
