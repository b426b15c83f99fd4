// Stand-in for a reactive-streams value consumer.
package reactive;

public interface Callback {
    void accept(Object value);
}
