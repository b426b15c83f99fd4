// Stand-in for the result of a DAO insert: the new row ids in list order.
package result;

import java.util.List;

public class Outcome {
    public final List<Long> ids;

    public Outcome(List<Long> ids) {
        this.ids = ids;
    }
}
