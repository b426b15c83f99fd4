// Stand-in for the measurement SDK's upload status codes.
package measurement;

public enum UploadStatus {
    SUCCESS(1), FAILURE(2);

    private final int code;

    UploadStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
