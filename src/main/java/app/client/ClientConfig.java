/*
 * Process-wide singleton holding the flag values that Flag.currentValue reads.
 */
package app.client;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final FlagValues flags = new FlagValues();
}
