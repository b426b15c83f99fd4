// Stand-in for the measurement SDK's record of an upload's status.
package measurement;

public class UploadStatusRecord {
    public final long rowId;
    public final int status;
    public final String details;

    public UploadStatusRecord(long rowId, int status, String details) {
        this.rowId = rowId;
        this.status = status;
        this.details = details;
    }
}
