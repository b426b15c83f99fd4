// Stand-in for a reactive-streams mapping function.
package reactive;

public interface Operator {
    Object apply(Object value);
}
