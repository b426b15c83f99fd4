// Stand-in for the Firebase data-transport registrar: a, b and c each build a plain transport factory.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static final class TransportFactory {
        public final container.ComponentContainer container;
        public final String backend;

        TransportFactory(container.ComponentContainer container, String backend) {
            this.container = container;
            this.backend = backend;
        }
    }

    public static Object a(container.ComponentContainer container) {
        return new TransportFactory(container, "default");
    }

    public static Object b(container.ComponentContainer container) {
        return new TransportFactory(container, "legacy");
    }

    public static Object c(container.ComponentContainer container) {
        return new TransportFactory(container, "cct");
    }
}
