// Compile-only stand-in for a library internal that TypedWrapper names: a group of addresses with attributes.
package channel;

import java.util.List;

public class AddressGroup {
    public final List addresses;
    public final ChannelAttributes attributes;

    public AddressGroup(List addresses, ChannelAttributes attributes) {
        this.addresses = addresses;
        this.attributes = attributes;
    }
}
