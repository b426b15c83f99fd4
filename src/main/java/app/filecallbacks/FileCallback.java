/*
 * Receives a File once that file is available.
 */
package app.filecallbacks;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
