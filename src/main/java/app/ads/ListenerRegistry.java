/*
 * Process-wide registry holding two lists of listeners and handing them out only as read-only
 * views. The views follow later changes to the lists, because Collections.unmodifiableCollection
 * wraps a list rather than copying it.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList pendingListeners = new ArrayList();

    public final Collection getListeners() {
        return Collections.unmodifiableCollection(this.listeners);
    }

    public final Collection getPendingListeners() {
        return Collections.unmodifiableCollection(this.pendingListeners);
    }

    public final boolean hasPending() {
        return this.pendingListeners.size() > 0;
    }
}
