// Stand-in for the RxJava Consumer.
package l7;

public interface d_2<T> {
    void accept(T t);
}
