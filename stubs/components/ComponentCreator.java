// Stand-in for the Firebase component factory interface.
package components;

public interface ComponentCreator {
    Object createComponents(container.ComponentContainer container);
}
