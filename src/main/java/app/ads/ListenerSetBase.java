/*
 * Holds a raw listener set and hands an event to every member in the set's iteration order,
 * leaving the cast and call of each listener to the event.
 */
package app.ads;

import java.util.Set;

public class ListenerSetBase {
    public final Set listeners;

    public ListenerSetBase(Set listeners) {
        this.listeners = listeners;
    }

    public final void dispatch(ListenerEvent event) {
        for (Object listener : this.listeners) {
            event.bindListener(listener);
        }
    }
}
