// Compile-only stand-in for a library internal that TypedWrapper names: the base of compiled lambdas.
package jvminternal;

public abstract class LambdaBase {
}
