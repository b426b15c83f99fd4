package app.workers;

// The owner a worker task reports to.
public class TaskOwner {
}
