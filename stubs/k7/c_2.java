// Stand-in for RxJava's CompositeException: b() lists the inner exceptions.
package k7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c_2 extends RuntimeException {
    private final List<Throwable> exceptions;

    public c_2(List<Throwable> exceptions) {
        super(exceptions.size() + " exceptions occurred.");
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public List<Throwable> b() {
        return exceptions;
    }
}
