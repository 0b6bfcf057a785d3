/*
 * Instance provider that returns a new RequestProcessor on each create call.
 */
package app.ads;

public final class ProcessorFactory implements InstanceProvider {
    @Override
    public final Object create() {
        return new RequestProcessor();
    }
}
