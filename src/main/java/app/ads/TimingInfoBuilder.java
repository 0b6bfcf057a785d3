/*
 * Stateless class whose constructor ignores its single argument.
 */
package app.ads;

public final class TimingInfoBuilder {
    public TimingInfoBuilder(Object unused) {
    }
}
