// Stand-in for androidx SimpleArrayMap: a key-value map.
package androidx.collection;

/**
 * A plain HashMap here; AndroidX keeps sorted hash and key-value arrays instead.
 */
public class SimpleArrayMap extends java.util.HashMap<Object, Object> {
}
