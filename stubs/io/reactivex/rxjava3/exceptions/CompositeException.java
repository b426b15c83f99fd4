// Stand-in for RxJava's CompositeException: getExceptions() lists the inner exceptions.
package io.reactivex.rxjava3.exceptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeException extends RuntimeException {
    private final List<Throwable> exceptions;

    public CompositeException(List<Throwable> exceptions) {
        super(exceptions.size() + " exceptions occurred.");
        // Keeps duplicates and accepts an empty list; RxJava drops duplicates and rejects an empty
        // list.
        this.exceptions = Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    public List<Throwable> getExceptions() {
        return exceptions;
    }
}
