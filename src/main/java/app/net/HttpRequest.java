/*
 * Holds a URL, an id, a list of ids, cookies and a body for a serializable request; the shorter
 * constructors set the fields they don't take to null.
 */
package app.net;

import app.util.Checks;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class HttpRequest implements Serializable {
  private final String url;
  private final String id;
  private final List<String> ids;
  private final Map<String, String> cookies;
  private final byte[] body;

  public HttpRequest(String url, String id, List ids, Map cookies, byte[] body) {
    this.url = url;
    this.id = id;
    this.ids = ids;
    this.cookies = cookies;
    this.body = body;
  }

  public HttpRequest(String url) {
    this(url, null, null, null, null);
  }

  public HttpRequest(String url, String id) {
    this(url, id, null, null, null);
  }

  public HttpRequest(List ids) {
    this(null, null, ids, null, null);
  }

  /**
   * Valid means non-null with a non-empty URL or a non-empty id list, so a request built from ids
   * alone passes, while id, cookies and body play no part.
   */
  public static boolean isValid(HttpRequest request) {
    return request != null && (!Checks.isEmptyText(request.url) || !Checks.isEmptyList(request.ids));
  }

  public final byte[] getBody() {
    return body;
  }

  public final Map getCookies() {
    return cookies;
  }

  public final String getId() {
    return id;
  }

  public final List getIds() {
    return ids;
  }

  public final String getUrl() {
    return url;
  }
}
