/*
 * Immutable wrapper around one PoolConfig, shared by AdLoaderEntry and PoolLoader.
 */
package app.ads;

public final class PoolConfigHolder {
    public final PoolConfig config;

    public PoolConfigHolder(PoolConfig config) {
        this.config = config;
    }
}
