/*
 * Instance provider in which the stored kind picks the product. Kind 0 yields a new
 * AdEventRecorder on each create call, and any other value yields a new AdStateTracker.
 */
package app.ads;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new AdEventRecorder();
            default:
                return new AdStateTracker();
        }
    }
}
