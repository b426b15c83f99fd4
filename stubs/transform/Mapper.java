// Stand-in for a one-argument transformer interface (value in, value out).
package transform;

public interface Mapper {
    Object apply(Object value);
}
