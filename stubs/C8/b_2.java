// Stand-in for the Reactive Streams Subscriber: b complete, e next, onError, v subscribe.
package C8;

public interface b_2<T> {
    void b();

    void e(T t);

    void onError(Throwable t);

    void v(c_2 subscription);
}
