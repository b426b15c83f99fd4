// Stand-in for the measurement SDK's stored upload state: status records by row id.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class StorageSnapshot {
    public final Map<Long, UploadStatusRecord> statuses = new HashMap<>();
}
