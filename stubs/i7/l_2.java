// Stand-in for RxJava's Observer: subscribed (c), next (e), error, complete (b).
package i7;

public interface l_2<T> {
    void c(j7.c_2 disposable);

    void e(T value);

    void onError(Throwable error);

    void b();
}
