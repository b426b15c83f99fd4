// Stand-in for the WebView support-library feature table: only web message listeners are supported.
package webkitinternal;

public final class WebFeatures {
    public static final Feature webMessageListener = new Feature("WEB_MESSAGE_LISTENER");

    public static class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        /**
         * A fixed name check here; in the support library the answer depends on the device and its
         * installed WebView.
         */
        public boolean isSupported() {
            return "WEB_MESSAGE_LISTENER".equals(name);
        }
    }
}
