/*
 * Marker interface with no methods, passed along with events to EventHandler.handleEvent.
 */
package app.ads;

public interface EventContext {
}
