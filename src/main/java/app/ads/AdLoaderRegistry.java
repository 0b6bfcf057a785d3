/*
 * Creates and caches one loader entry per ad format. getLoader checks the map first. On a miss it
 * builds a pool configuration from format-specific values in the shared client flags. It wraps
 * that configuration in a holder shared by the entry and its PoolLoader, and stores the result.
 * Later calls for the same format return that stored entry.
 */
package app.ads;

import android.content.Context;

import java.util.HashMap;

public final class AdLoaderRegistry {
    /**
     * Keyed by AdFormatType with AdLoaderEntry values. Entries are added only by getLoader and
     * never removed here, so the context, request source and time source from the first call for a
     * format stay with that entry.
     */
    public final HashMap loaders = new HashMap();

    public final AdLoaderEntry getLoader(AdFormatType format, Context context, AdRequestSource requestSource, TimeSource timeSource) {
        AdLoaderEntry entry = (AdLoaderEntry) this.loaders.get(format);
        if (entry == null) {
            // Formats other than Rewarded, Interstitial and AppOpen keep this null config, which
            // is still wrapped in a holder and cached.
            PoolConfig poolConfig = null;
            if (format == AdFormatType.Rewarded) {
                // Each integer flag is unboxed with intValue, so a null lookup result throws
                // NullPointerException here.
                poolConfig = new PoolConfig(context, format, ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_SIZE)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_DEPTH)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_TTL)).intValue(), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_SCHEMA), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_ORDER), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.REWARDED_POOL_EXCLUSIONS));
            } else if (format == AdFormatType.Interstitial) {
                poolConfig = new PoolConfig(context, format, ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_SIZE)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_DEPTH)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_TTL)).intValue(), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_SCHEMA), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_ORDER), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.INTERSTITIAL_POOL_EXCLUSIONS));
            } else if (format == AdFormatType.AppOpen) {
                poolConfig = new PoolConfig(context, format, ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_SIZE)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_DEPTH)).intValue(), ((Integer) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_TTL)).intValue(), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_SCHEMA), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_ORDER), (String) app.client.ClientConfig.INSTANCE.flags.get(Flags.APP_OPEN_POOL_EXCLUSIONS));
            }
            PoolConfigHolder configHolder = new PoolConfigHolder(poolConfig);
            // The same holder instance goes to both the entry and its loader, so both see one
            // configuration object.
            AdLoaderEntry newEntry = new AdLoaderEntry(configHolder, new PoolLoader(configHolder, requestSource, timeSource));
            this.loaders.put(format, newEntry);
            return newEntry;
        }
        // A cached entry is returned without reading the flags again, so flag changes after the
        // first call for a format do not reach it.
        return entry;
    }
}
