// Stand-in for the media-browser result receiver: a ResultReceiver that gets the result code and bundle.
package results;

import android.os.Handler;
import android.os.ResultReceiver;

public class ResultSink extends ResultReceiver {
    public ResultSink(Handler handler) {
        super(handler);
    }
}
