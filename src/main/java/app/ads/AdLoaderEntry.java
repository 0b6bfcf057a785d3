/*
 * Immutable pair of a pool configuration holder and a PoolLoader, which keeps its own
 * configuration holder reference as well.
 */
package app.ads;

public final class AdLoaderEntry {
    public final PoolConfigHolder configHolder;
    public final PoolLoader loader;

    public AdLoaderEntry(PoolConfigHolder configHolder, PoolLoader loader) {
        this.configHolder = configHolder;
        this.loader = loader;
    }
}
