// Compile-only stand-in for a library internal that TypedWrapper names: a connection-state listener (unrelated to the app's own SubcategoryListTask).
package channel;

public interface SubcategoryListTask {
    void onSubchannelState(ConnectionStateInfo newState);
}
