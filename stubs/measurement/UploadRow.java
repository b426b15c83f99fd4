// Stand-in for the measurement SDK's queued upload row.
package measurement;

public class UploadRow {
    public long rowId;
    public String details;
}
