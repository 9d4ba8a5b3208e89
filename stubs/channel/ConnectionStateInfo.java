// Compile-only stand-in for a library internal that TypedWrapper names: a connection state report.
package channel;

public class ConnectionStateInfo {
    public ConnectionState state;
}
