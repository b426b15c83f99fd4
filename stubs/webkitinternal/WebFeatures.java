// Stand-in for the WebView support-library feature table: no feature is supported by this framework's WebView.
package webkitinternal;

public final class WebFeatures {
    public static final Feature webMessageListener = new Feature("WEB_MESSAGE_LISTENER");

    public static class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public boolean isSupported() {
            return false;
        }
    }
}
