// Stand-in for the Tasks OnCanceledListener.
package u3;

public interface b_2 {
    void o();
}
