// Stand-in for the pooling-container listener holder kept as a view tag.
package pooling;

import java.util.ArrayList;

public class ListenerHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
