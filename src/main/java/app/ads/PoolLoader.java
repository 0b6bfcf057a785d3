/*
 * Loader bound to a pool configuration holder, a request source and a time source, all fixed at
 * construction; it declares no loading methods itself.
 */
package app.ads;

public final class PoolLoader {
    public final PoolConfigHolder configHolder;
    public final AdRequestSource requestSource;
    public final TimeSource timeSource;

    public PoolLoader(PoolConfigHolder configHolder, AdRequestSource requestSource, TimeSource timeSource) {
        this.configHolder = configHolder;
        this.requestSource = requestSource;
        this.timeSource = timeSource;
    }
}
