// Stand-in for a reactive library's two-argument function.
package functions;

public interface BiMapper {
    Object apply(Object t1, Object t2);
}
