// Compile-only stand-in for a library internal that TypedWrapper names: a connection state.
package channel;

public enum ConnectionState {
    CONNECTING,
    IDLE,
    TRANSIENT_FAILURE
}
