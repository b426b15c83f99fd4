// Stand-in for the Kotlin marker interface of read-only collections.
package markers;

public interface ReadOnlyMarker {
}
