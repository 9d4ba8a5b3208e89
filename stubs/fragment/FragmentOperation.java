// Compile-only stand-in for a library internal that TypedWrapper names: a fragment operation.
package fragment;

public class FragmentOperation {
}
