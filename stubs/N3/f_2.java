// Stand-in for an elapsed-time metrics listener: an id or name with the start time in ms.
package N3;

public interface f_2 {
    void g(int id, long startMillis);

    void m(String name, int id, long startMillis);
}
