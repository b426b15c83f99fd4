// Stand-in for Play services' remote creator exception.
package remote;

public class RemoteCreatorException extends Exception {
    public RemoteCreatorException(String message) {
        super(message);
    }

    public RemoteCreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}
