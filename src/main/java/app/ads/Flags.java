/*
 * Declares pool tuning flags for the rewarded, interstitial and app-open formats, each with size,
 * depth, ttl, schema, order and exclusions, plus a session-token sharing switch. Number defaults
 * are boxed Integers and string defaults are empty, so a reader casting currentValue must expect
 * those types unless configuration stores another type under the same name.
 */
package app.ads;

public final class Flags {
    /**
     * Size and depth default to 1 and ttl to 3600, matching the int fields of the same names in
     * PoolConfig.
     */
    public static final Flag REWARDED_POOL_SIZE = new Flag("gads:rewarded_pool:size", 1);
    public static final Flag REWARDED_POOL_DEPTH = new Flag("gads:rewarded_pool:depth", 1);
    public static final Flag REWARDED_POOL_TTL = new Flag("gads:rewarded_pool:ttl", 3600);
    public static final Flag REWARDED_POOL_SCHEMA = new Flag("gads:rewarded_pool:schema", "");
    public static final Flag REWARDED_POOL_ORDER = new Flag("gads:rewarded_pool:order", "");
    public static final Flag REWARDED_POOL_EXCLUSIONS = new Flag("gads:rewarded_pool:exclusions", "");
    public static final Flag INTERSTITIAL_POOL_SIZE = new Flag("gads:interstitial_pool:size", 1);
    public static final Flag INTERSTITIAL_POOL_DEPTH = new Flag("gads:interstitial_pool:depth", 1);
    public static final Flag INTERSTITIAL_POOL_TTL = new Flag("gads:interstitial_pool:ttl", 3600);
    public static final Flag INTERSTITIAL_POOL_SCHEMA = new Flag("gads:interstitial_pool:schema", "");
    public static final Flag INTERSTITIAL_POOL_ORDER = new Flag("gads:interstitial_pool:order", "");
    public static final Flag INTERSTITIAL_POOL_EXCLUSIONS = new Flag("gads:interstitial_pool:exclusions", "");
    public static final Flag APP_OPEN_POOL_SIZE = new Flag("gads:app_open_pool:size", 1);
    public static final Flag APP_OPEN_POOL_DEPTH = new Flag("gads:app_open_pool:depth", 1);
    public static final Flag APP_OPEN_POOL_TTL = new Flag("gads:app_open_pool:ttl", 3600);
    public static final Flag APP_OPEN_POOL_SCHEMA = new Flag("gads:app_open_pool:schema", "");
    public static final Flag APP_OPEN_POOL_ORDER = new Flag("gads:app_open_pool:order", "");
    public static final Flag APP_OPEN_POOL_EXCLUSIONS = new Flag("gads:app_open_pool:exclusions", "");
    /**
     * Defaults to Boolean false, so sharing stays off unless configured.
     */
    public static final Flag SHARE_SESSION_TOKEN = new Flag("gads:session_token:share", false);
}
