// Stand-in for an error report: user action, throwable and service id.
package R5;

public class a_2 {
    public final String request;
    public final Throwable error;
    public final int serviceId;

    public a_2(String request, Throwable error, int serviceId) {
        this.request = request;
        this.error = error;
        this.serviceId = serviceId;
    }
}
