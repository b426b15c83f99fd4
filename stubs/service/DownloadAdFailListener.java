// Stand-in for a streaming service description: its info carries the service name.
package service;

public class DownloadAdFailListener {
    public final Info info;

    public DownloadAdFailListener(String name) {
        this.info = new Info(name);
    }

    public static class Info {
        public final String name;

        public Info(String name) {
            this.name = name;
        }
    }
}
