// Stand-in for RxJava's ProtocolViolationException.
package k7;

public class e_2 extends IllegalStateException {
    public e_2(String message) {
        super(message);
    }
}
