// Compile-only stand-in for a library internal that TypedWrapper names: a load balancer over endpoints.
package loadbalance;

import channel.ChannelEndpoint;
import java.util.HashMap;

public abstract class RoundRobinBalancer {
    public final HashMap subchannels = new HashMap();
    public Helper helper;

    public abstract void updateBalancingState();

    // Nothing records endpoint states here, so each call hands back a fresh, empty reference.
    public static StateRef getStateInfoRef(ChannelEndpoint endpoint) {
        return new StateRef();
    }

    public interface Helper {
        void refreshNameResolution();
    }
}
