// Stand-in for Crashlytics' FileStore: rootDir holds its files.
package persistence;

import java.io.File;

public class FileStore {
    public final File rootDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
    }
}
