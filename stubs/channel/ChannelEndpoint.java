// Compile-only stand-in for a library internal that TypedWrapper names: a connection endpoint.
package channel;

public interface ChannelEndpoint {
    AddressGroup getAddressGroup();

    void requestConnection();
}
