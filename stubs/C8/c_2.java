// Stand-in for the Reactive Streams Subscription: g requests n items, cancel stops.
package C8;

public interface c_2 {
    void g(long n);

    void cancel();
}
