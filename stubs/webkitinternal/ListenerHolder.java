// Stand-in for the WebView support-library listener holder.
package webkitinternal;

public class ListenerHolder {
    public final int kind;
    public final boolean flag;
    public Object listener;

    public ListenerHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
