// Stand-in for the ad SDK's asynchronous event report: logs the action and its pairs.
package reporting;

import android.util.Log;
import android.util.Pair;

public class ReportTask implements Runnable {
    public final Object target;
    public final String action;
    public final Pair<?, ?>[] pairs;
    public final int kind;
    public final boolean flag;

    public ReportTask(Object target, String action, Pair<?, ?>[] pairs, int kind, boolean flag) {
        this.target = target;
        this.action = action;
        this.pairs = pairs;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        StringBuilder text = new StringBuilder(action);
        for (Pair<?, ?> pair : pairs) {
            text.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("AdReport", text.toString());
    }
}
