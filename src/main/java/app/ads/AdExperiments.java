/*
 * Holds one shared experiment flag created under a fixed key.
 */
package app.ads;

public final class AdExperiments {
    public final static ExperimentFlag panExperimentId = ExperimentFlag.create("gads:pan:experiment_id", "");
}
