// Stand-in for a result delivered to a handler.
package results;

public class ResultItem {
}
