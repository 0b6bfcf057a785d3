package app.ads;

import android.content.Context;

/**
 * Immutable pool settings for one ad format: a Context plus size, depth and ttl numbers and
 * schema, order and exclusions strings, named like the per-format entries in Flags. Values are
 * stored without range checks, so zero or negative counts pass through.
 */
public final class PoolConfig {
    public final Context context;
    public final AdFormatType format;
    public final int size;
    public final int depth;
    public final int ttl;
    public final String schema;
    public final String order;
    public final String exclusions;

    public PoolConfig(Context context, AdFormatType format, int size, int depth, int ttl, String schema, String order, String exclusions) {
        this.context = context;
        this.format = format;
        this.size = size;
        this.depth = depth;
        this.ttl = ttl;
        this.schema = schema;
        this.order = order;
        this.exclusions = exclusions;
    }
}
