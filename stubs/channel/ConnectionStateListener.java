// Compile-only stand-in for a library internal that TypedWrapper names: a connection-state listener.
package channel;

public interface ConnectionStateListener {
    void onSubchannelState(ConnectionStateInfo newState);
}
