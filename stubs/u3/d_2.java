// Stand-in for the Tasks OnFailureListener.
package u3;

public interface d_2 {
    void x(Exception e);
}
