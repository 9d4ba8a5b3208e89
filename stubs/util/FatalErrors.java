// Compile-only stand-in for a library internal that TypedWrapper names: the rethrow of fatal errors.
package util;

public final class FatalErrors {
    // Errors the virtual machine cannot recover from are rethrown; others are left to the caller.
    public static void throwIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        }
    }
}
