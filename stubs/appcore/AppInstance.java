// Stand-in for FirebaseApp: fails once deleted, and holds the lazily read data collection state.
package appcore;

import collection.DataCollectionState;
import java.util.function.Supplier;

public class AppInstance {
    private boolean deleted;
    public final Supplier<DataCollectionState> dataCollection;

    public AppInstance(Supplier<DataCollectionState> dataCollection) {
        this.dataCollection = dataCollection;
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
