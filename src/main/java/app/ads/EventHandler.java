/*
 * Single-method contract receiving an untyped event together with its EventContext.
 */
package app.ads;

public interface EventHandler {
    void handleEvent(Object event, EventContext eventContext);
}
