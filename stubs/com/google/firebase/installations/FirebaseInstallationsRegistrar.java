// Stand-in for the Firebase Installations registrar: builds a plain installations component for a container.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static final class InstallationsComponent {
        public final container.ComponentContainer container;

        InstallationsComponent(container.ComponentContainer container) {
            this.container = container;
        }
    }

    public static Object a(container.ComponentContainer container) {
        return new InstallationsComponent(container);
    }
}
