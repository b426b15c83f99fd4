// Stand-in for a reactive-streams two-argument combining function.
package reactive;

public interface BiFunction {
    Object apply(Object first, Object second);
}
