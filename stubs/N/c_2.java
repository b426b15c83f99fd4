// Stand-in for a no-argument callback h.
package N;

public interface c_2 {
    void h();
}
