// Stand-in for OkHttp's HttpUrl: an http or https URL with a host; Builder.c() parses (parse$okhttp).
package okhttp3;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class HttpUrl {
    public final String scheme;
    public final String host;
    public final int port;
    private final String url;

    private HttpUrl(String scheme, String host, int port, String url) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        private String scheme;
        private String host;
        private int port = -1;
        private String url;

        public Builder c(HttpUrl base, String input) {
            String text = input.trim();
            URI uri;
            try {
                // java.net.URI rejects characters such as spaces that OkHttp's parser
                // percent-encodes, so such input throws IllegalArgumentException here instead of
                // parsing.
                uri = base == null ? new URI(text) : new URI(base.url).resolve(text);
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException("Invalid URL: " + input, e);
            }
            String s = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
            if (!"http".equals(s) && !"https".equals(s)) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + uri.getScheme() + "'");
            }
            if (uri.getHost() == null) {
                throw new IllegalArgumentException("Invalid URL host: " + input);
            }
            scheme = s;
            host = uri.getHost().toLowerCase(Locale.ROOT);
            port = uri.getPort() != -1 ? uri.getPort() : ("http".equals(s) ? 80 : 443);
            url = uri.toString();
            return this;
        }

        public HttpUrl build() {
            if (scheme == null) {
                throw new IllegalStateException("scheme == null");
            }
            if (host == null) {
                throw new IllegalStateException("host == null");
            }
            return new HttpUrl(scheme, host, port, url);
        }
    }
}
