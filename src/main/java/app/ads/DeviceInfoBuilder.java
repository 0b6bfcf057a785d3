/*
 * Stateless class whose constructor ignores its single argument.
 */
package app.ads;

public final class DeviceInfoBuilder {
    public DeviceInfoBuilder(Object unused) {
    }
}
