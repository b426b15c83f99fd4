// Stand-in for the Mobile Ads SDK's ad request session: holds the listener told about request events.
package adrequests;

public class AdRequestSession {
    public Listener adListener;

    public interface Listener {
        void d0();
    }
}
