/*
 * Checks HttpRequest.isValid: a request built from a url or from a list of ids passes, while a
 * null request and a request whose url is empty or null fail, even when other arguments are given.
 */
package app.net;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request is usable with a url or ids. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    @Test
    public void isValid() {
        assertTrue(HttpRequest.isValid(new HttpRequest("u")));
        assertTrue(HttpRequest.isValid(new HttpRequest(Arrays.asList("a"))));
        assertFalse(HttpRequest.isValid(null));
        assertFalse(HttpRequest.isValid(new HttpRequest("", "id")));
        assertFalse(HttpRequest.isValid(new HttpRequest(null, "id", Collections.emptyList(), Collections.singletonMap("c", "v"), new byte[1])));
    }
}
