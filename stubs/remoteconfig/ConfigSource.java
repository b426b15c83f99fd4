// Stand-in for the remote-config client: fetch() reads the settings JSON from the file named by the
// system property settings.file (default stubs/settings.json) and fails when it cannot be read.
package remoteconfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import tasks.TaskResult;

public class ConfigSource {
    private volatile String json;

    public TaskResult<Boolean> fetch() {
        TaskResult<Boolean> task = new TaskResult<>();
        new Thread(() -> {
            try {
                File file = new File(System.getProperty("settings.file", "stubs/settings.json"));
                json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                task.setValue(true);
            } catch (IOException e) {
                task.setError(e);
            }
        }).start();
        return task;
    }

    /** The last fetched JSON, or "{}" before a fetch succeeded. */
    public String getJson() {
        return json == null ? "{}" : json;
    }
}
