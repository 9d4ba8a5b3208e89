// Compile-only stand-in for a library internal that TypedWrapper names: encoding options.
package encode;

public class EncodeOptions {
}
