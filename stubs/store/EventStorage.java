// Stand-in for the transport's event store.
package store;

public class EventStorage {
}
