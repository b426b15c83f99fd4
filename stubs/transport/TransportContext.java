// Stand-in for the transport's TransportContext: backend name, extras and priority.
package transport;

import priority.PriorityLevel;

public class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public TransportContext(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
