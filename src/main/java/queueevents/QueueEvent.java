/*
 * Tags a queue change with one Type; subclasses such as MoveEvent add the change's details.
 */
package queueevents;

// A change to the play queue; type() says which kind.
public class QueueEvent {
    public enum Type { RESET, SELECT, APPEND, REMOVE, MOVE, REORDER, ERROR, RESTORE }

    private final Type type;

    public QueueEvent(Type type) {
        this.type = type;
    }

    public Type type() {
        return type;
    }
}
