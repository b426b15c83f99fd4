// Stand-in for Play services' ConnectionResult: a status code.
package connection;

public class ConnectionOutcome {
    public final int statusCode;

    public ConnectionOutcome(int statusCode) {
        this.statusCode = statusCode;
    }
}
