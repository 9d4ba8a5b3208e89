// Compile-only stand-in for a library internal that TypedWrapper names: channel attributes.
package channel;

public class ChannelAttributes {
    public static final ChannelAttributes EMPTY = new ChannelAttributes();
}
