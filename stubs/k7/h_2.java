// Stand-in for RxJava's UndeliverableException: wraps the error that had no receiver.
package k7;

public class h_2 extends IllegalStateException {
    public h_2(Throwable cause) {
        super("The exception could not be delivered to the consumer", cause);
    }
}
