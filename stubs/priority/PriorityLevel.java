// Stand-in for the transport's Priority.
package priority;

public class PriorityLevel {
}
