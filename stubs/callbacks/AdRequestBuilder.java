// Compile-only stand-in for a library internal that TypedWrapper names: a font request callback (unrelated to the app's own AdRequestBuilder).
package callbacks;

public interface AdRequestBuilder {
}
