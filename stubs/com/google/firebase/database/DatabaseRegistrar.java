// Stand-in for the Firebase Realtime Database registrar: builds a plain database component for a container.
package com.google.firebase.database;

public class DatabaseRegistrar {
    public static final class DatabaseComponent {
        public final container.AdState container;

        DatabaseComponent(container.AdState container) {
            this.container = container;
        }
    }

    public static Object a(container.AdState container) {
        return new DatabaseComponent(container);
    }
}
