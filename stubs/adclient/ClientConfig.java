// Stand-in for the Mobile Ads SDK's client config: its flags read their values (P7_2).
package adclient;

import adconfig.AdFlags;

public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();
    public final AdFlags.Flags flags = new AdFlags.Flags();

    private ClientConfig() {
    }
}
