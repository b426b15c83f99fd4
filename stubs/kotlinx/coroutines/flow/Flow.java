// Stand-in for a kotlinx Flow (only its type is used here).
package kotlinx.coroutines.flow;

public class Flow {
}
