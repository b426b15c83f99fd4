// Stand-in for Play services' connection-failed listener.
package listener;

import connection.ConnectionOutcome;

public interface ConnectionStateListener {
    void onStateChanged(ConnectionOutcome newState);
}
