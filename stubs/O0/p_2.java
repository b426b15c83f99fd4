// Stand-in for a no-argument callback h.
package O0;

public interface p_2 {
    void h();
}
