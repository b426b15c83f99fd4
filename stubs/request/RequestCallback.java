// Stand-in for Glide's callback of one request.
package request;

public class RequestCallback {
}
