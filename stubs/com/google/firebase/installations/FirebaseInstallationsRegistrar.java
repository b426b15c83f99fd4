// Stand-in for the Firebase Installations registrar: builds a plain installations component for a container.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static final class InstallationsComponent {
        public final container.AdState container;

        InstallationsComponent(container.AdState container) {
            this.container = container;
        }
    }

    public static Object a(container.AdState container) {
        return new InstallationsComponent(container);
    }
}
