// Stand-in for the transport's batch of log requests.
package logging;

public class LogBatch {
}
