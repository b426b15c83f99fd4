// Stand-in for RxJava's MissingBackpressureException.
package k7;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
