// Stand-in for an object with a d() action, run through a Runnable.
package I0;

public class s_2 {
    private final Runnable action;

    public s_2(Runnable action) {
        this.action = action;
    }

    public void d() {
        if (action != null) {
            action.run();
        }
    }
}
