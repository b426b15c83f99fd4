// Stand-in for OkHttp's HTTP method rules.
package httpmethod;

public final class HttpMethodRules {
    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
