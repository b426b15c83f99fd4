// Stand-in for the Firebase Realtime Database registrar: builds a plain database component for a container.
package com.google.firebase.database;

public class DatabaseRegistrar {
    public static final class DatabaseComponent {
        public final container.ComponentContainer container;

        DatabaseComponent(container.ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object a(container.ComponentContainer container) {
        return new DatabaseComponent(container);
    }
}
