// Stand-in for OkHttp's Request: url, method, headers (alternating names and values), body and tags.
package request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final List<String> headers;
    public final RequestBody body;
    public final Map<Class<?>, Object> tags;

    public HttpRequest(HttpUrl url, String method, List<String> headers, RequestBody body, Map<Class<?>, Object> tags) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }
}
