// Stand-in for a value consumer.
package functions;

public interface Receiver {
    void accept(Object value);
}
