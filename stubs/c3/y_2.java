// Stand-in for Play services' Preconditions: j() is checkState.
package c3;

public final class y_2 {
    private y_2() {
    }

    public static void j(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
