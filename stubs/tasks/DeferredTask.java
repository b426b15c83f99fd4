// Stand-in for a task run later: run executes its action.
package tasks;

public class DeferredTask implements Runnable {
    private final Runnable action;

    public DeferredTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
