// Stand-in for OkHttp's request body.
package okhttp3;

/**
 * Unlike OkHttp's RequestBody, declares no contentType, contentLength or writeTo.
 */
public abstract class RequestBody {
}
