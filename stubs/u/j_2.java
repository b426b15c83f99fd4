// Stand-in for androidx SimpleArrayMap: a key-value map.
package u;

public class j_2 extends java.util.HashMap<Object, Object> {
}
