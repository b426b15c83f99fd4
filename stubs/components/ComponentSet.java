// Stand-in for a set of components handed to a store.
package components;

public class ComponentSet {
    public Object core;
    public Object firstSource;
    public Object secondSource;
    public Object handler;
    public Object listener;
}
