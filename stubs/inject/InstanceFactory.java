// Stand-in for a dependency-injection Provider.
package inject;

public interface InstanceFactory {
    Object get();
}
