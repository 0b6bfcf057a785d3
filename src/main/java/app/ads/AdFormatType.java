/*
 * Ad formats a pool can be set up for, kept in PoolConfig.format.
 */
package app.ads;

public enum AdFormatType {
    Rewarded,
    Interstitial,
    AppOpen
}
