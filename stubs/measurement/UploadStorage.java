// Stand-in for the measurement SDK's storage: one snapshot, written on its own storage thread.
package measurement;

import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadStorage {
    private final StorageSnapshot snapshot = new StorageSnapshot();
    private final ExecutorService storageThread = Executors.newSingleThreadExecutor();

    public void verifyOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    // The storage is ready once constructed.
    public void verifyInitialized() {
    }

    public StorageSnapshot findSnapshot(boolean create) {
        return snapshot;
    }

    public void runOnStorageThread(Runnable task) {
        storageThread.execute(task);
    }

    public void saveStatus(StorageSnapshot target, UploadStatusRecord record) {
        synchronized (target) {
            target.statuses.put(record.rowId, record);
        }
    }
}
