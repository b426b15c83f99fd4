// Stand-in for the measurement SDK's multi-purpose task; kind 17 saves an upload status record.
package worker;

import measurement.StorageSnapshot;
import measurement.UploadStatusRecord;
import measurement.UploadStorage;

public class TaskRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((UploadStorage) first).saveStatus((StorageSnapshot) second, (UploadStatusRecord) third);
        } else {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
