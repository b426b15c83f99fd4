// Stand-in for Play services' per-client entry of the API manager: receives connection failures.
package apimanager;

import connection.ConnectionOutcome;

public class ApiClientEntry {
    public ConnectionOutcome lastFailure;

    public void onConnectionFailed(ConnectionOutcome outcome) {
        lastFailure = outcome;
    }
}
