/*
 * Its single method builds a T, taking what it needs from the container by type.
 */
package app.factories;

import app.dependencies.DependencyContainer;

// Creates an instance from the dependencies in a container.
public interface InstanceFactory<T> {
    T provide(DependencyContainer container);
}
