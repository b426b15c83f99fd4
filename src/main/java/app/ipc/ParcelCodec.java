/*
 * Holds one process-wide mutable flags value, 0 until assigned; the class cannot be instantiated.
 */
package app.ipc;

/** Parcel codec settings of the binder stubs. */
public final class ParcelCodec {
    public static int flags = 0;

    private ParcelCodec() {
    }
}
