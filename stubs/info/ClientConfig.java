// Stand-in for a client info value read when building the client context.
package info;

public class ClientConfig {
    public Object value;
}
