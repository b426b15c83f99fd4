// Stand-in for the transport scheduler's configuration.
package scheduling;

public class SchedulerSettings {
}
