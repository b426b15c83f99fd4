// Stand-in for the measurement SDK's app-wide object that owns the storage.
package measurement;

public class MeasurementApp {
    private final UploadStorage storage = new UploadStorage();

    public UploadStorage getStorage() {
        return storage;
    }
}
