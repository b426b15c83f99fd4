// Stand-in for the OM SDK's JavaScript session service: u holds the open sessions by id, n() starts one.
package M5;

import com.google.android.gms.internal.ads.us_2;

import java.util.HashMap;
import java.util.function.Function;

public class c_2 {
    public final HashMap<String, us_2> u = new HashMap<>();
    private final Function<String, us_2> sessionFactory;

    public c_2(Function<String, us_2> sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    // A session with the same id is replaced by the new one, which is then started.
    public static void n(c_2 service, String sessionId) {
        us_2 session = service.sessionFactory.apply(sessionId);
        service.u.put(sessionId, session);
        session.c();
    }
}
