// Stand-in for a support-library value consumer.
package support;

public interface Callback {
    void accept(Object value);
}
