// Stand-in for a reactive library's one-argument function.
package functions;

public interface Mapper {
    Object apply(Object t);
}
