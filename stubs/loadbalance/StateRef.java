// Compile-only stand-in for a library internal that TypedWrapper names: a mutable reference to an endpoint's state.
package loadbalance;

import channel.ConnectionStateInfo;

public class StateRef {
    public ConnectionStateInfo value;
}
