/*
 * Declares an empty final error-detail class passed to onAdFailedToLoad.
 */
package app.client;

public final class AdErrorInfo {
}
