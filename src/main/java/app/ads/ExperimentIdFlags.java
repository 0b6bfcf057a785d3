/*
 * Declares one string experiment-id flag per area, each named under the gads prefix and defaulting
 * to the empty string. A value is read from ClientConfig's FlagValues by flag name, with the
 * default as fallback, and ExperimentIdLists.addIfPresent skips null or empty values, so a flag
 * adds an id to a list only once configuration stores a non-empty string under its name.
 */
package app.ads;

public final class ExperimentIdFlags {
    /**
     * Each name must be unique across all flags, because FlagValues looks values up by name alone
     * and two flags sharing a name would share one value. Defaults must stay Strings, since
     * addIfPresent casts currentValue to String.
     */
    public static final ExperimentFlag CORE_EXPERIMENT_ID = ExperimentFlag.create("gads:core:experiment_id", "");
    public static final ExperimentFlag BANNER_EXPERIMENT_ID = ExperimentFlag.create("gads:banner:experiment_id", "");
    public static final ExperimentFlag INTERSTITIAL_EXPERIMENT_ID = ExperimentFlag.create("gads:interstitial:experiment_id", "");
    public static final ExperimentFlag REWARDED_EXPERIMENT_ID = ExperimentFlag.create("gads:rewarded:experiment_id", "");
    public static final ExperimentFlag NATIVE_EXPERIMENT_ID = ExperimentFlag.create("gads:native:experiment_id", "");
    public static final ExperimentFlag APP_OPEN_EXPERIMENT_ID = ExperimentFlag.create("gads:app_open:experiment_id", "");
    public static final ExperimentFlag MEDIATION_EXPERIMENT_ID = ExperimentFlag.create("gads:mediation:experiment_id", "");
    public static final ExperimentFlag OFFLINE_EXPERIMENT_ID = ExperimentFlag.create("gads:offline:experiment_id", "");
    public static final ExperimentFlag PRELOAD_EXPERIMENT_ID = ExperimentFlag.create("gads:preload:experiment_id", "");
    public static final ExperimentFlag CONSENT_EXPERIMENT_ID = ExperimentFlag.create("gads:consent:experiment_id", "");
    public static final ExperimentFlag NETWORK_EXPERIMENT_ID = ExperimentFlag.create("gads:network:experiment_id", "");
    public static final ExperimentFlag LOGGING_EXPERIMENT_ID = ExperimentFlag.create("gads:logging:experiment_id", "");
    public static final ExperimentFlag THREADING_EXPERIMENT_ID = ExperimentFlag.create("gads:threading:experiment_id", "");
    public static final ExperimentFlag GMSG_EXPERIMENT_ID = ExperimentFlag.create("gads:gmsg:experiment_id", "");
    public static final ExperimentFlag LOCATION_EXPERIMENT_ID = ExperimentFlag.create("gads:location:experiment_id", "");
    public static final ExperimentFlag CACHE_EXPERIMENT_ID = ExperimentFlag.create("gads:cache:experiment_id", "");
    public static final ExperimentFlag SIGNALS_EXPERIMENT_ID = ExperimentFlag.create("gads:signals:experiment_id", "");
    public static final ExperimentFlag RENDERING_EXPERIMENT_ID = ExperimentFlag.create("gads:rendering:experiment_id", "");
    public static final ExperimentFlag VIDEO_EXPERIMENT_ID = ExperimentFlag.create("gads:video:experiment_id", "");
    public static final ExperimentFlag WEBVIEW_EXPERIMENT_ID = ExperimentFlag.create("gads:webview:experiment_id", "");
    public static final ExperimentFlag MEASUREMENT_EXPERIMENT_ID = ExperimentFlag.create("gads:measurement:experiment_id", "");
}
