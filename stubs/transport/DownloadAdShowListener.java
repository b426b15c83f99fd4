// Stand-in for the transport's TransportContext: backend name, extras and priority.
package transport;

import priority.PriorityLevel;

public class DownloadAdShowListener {
    public final String backendName;
    public final byte[] extras;
    public final PriorityLevel priority;

    public DownloadAdShowListener(String backendName, byte[] extras, PriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
