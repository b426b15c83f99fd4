// Stand-in for the Facebook SDK's user settings: automatic event logging stays off.
package com.facebook;

public final class K_2 {
    public static final K_2 a = new K_2();
    public static final Setting g = new Setting();

    public void d() {
    }

    public static boolean b() {
        return false;
    }

    public static class Setting {
        public boolean a() {
            return false;
        }
    }
}
