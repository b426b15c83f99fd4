// Stand-in for the in-app review service callback binder (type 0 of BinderStub).
package review;

import android.util.Log;

import app.ipc.BinderStub;
import app.ipc.ServiceClient;
import tasks.TaskSource;

public class ReviewFlowCallback extends BinderStub {
    public final Logger logger = new Logger();
    public final Connector serviceConnector;
    public final TaskSource taskSource;

    public ReviewFlowCallback(Connector serviceConnector, TaskSource taskSource) {
        super(0);
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.serviceConnector = serviceConnector;
        this.taskSource = taskSource;
    }

    public static class Logger {
        public void log(String message) {
            Log.i("ReviewService", message);
        }
    }

    public static class Connector {
        public ServiceClient client;
    }
}
