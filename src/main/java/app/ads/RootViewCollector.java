/*
 * One class serves several callback interfaces. The kind field selects how onResult treats its
 * result, and source holds the object each role needs, cast on every use. collectRootViews goes
 * through the registry's tracked sessions. It keeps the root of each attached, shown ad view whose
 * ancestor chain has no fully transparent view, orders the distinct roots by Z, and passes each
 * one to the tree walker. onResult and clearSession lock on source while touching the shared
 * session state.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class RootViewCollector implements ResultCallback, EventHandler, AdapterInitializer, FileSource, ViewStateProcessor, SessionCloser {
    /**
     * Kind 0 makes onResult notify a ready listener. Any other value, including the 1 set by the
     * File constructor, treats the result as a loaded ad.
     */
    public final int kind;
    public final Object source;

    /**
     * Used when this object acts as a FileSource; getFile returns this file.
     */
    public RootViewCollector(File file) {
        this.kind = 1;
        this.source = file;
    }

    @Override
    public final void collectRootViews(View view, JSONObject state, ViewTreeCallback treeCallback, boolean isMainFrame, boolean deep) {
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        ArrayList<View> rootViews = new ArrayList<>();
        if (listenerRegistry != null) {
            Collection<TrackedAdSession> listeners = listenerRegistry.getListeners();
            // An identity map used as a set, so a repeated root is skipped by reference. Its
            // capacity is twice the session count plus 3, so 4 sessions give 11.
            IdentityHashMap<View, View> seenRootViews = new IdentityHashMap<>(listeners.size() + listeners.size() + 3);
            for (TrackedAdSession session : listeners) {
                View adView = session.getAdView();
                // Views that are null or not attached to a window are skipped before any ancestor
                // walk.
                if (adView != null && adView.isAttachedToWindow()) {
                    View ancestor = adView;
                    // Climbs from the ad view itself through parents until a parent is not a View.
                    // A view with alpha exactly 0 anywhere on the way drops this ad view.
                    while (true) {
                        if (ancestor == null) {
                            // Only after the whole chain passes is the ad view's visibility
                            // checked and its root considered.
                            if (adView.isShown()) {
                                View rootView = adView.getRootView();
                                if (rootView != null && !seenRootViews.containsKey(rootView)) {
                                    seenRootViews.put(rootView, rootView);
                                    float rootZ = rootView.getZ();
                                    int insertIndex = 0;
                                    int index = rootViews.size();
                                    // Keep the roots ordered by ascending Z
                                    while (true) {
                                        if (index > 0) {
                                            index--;
                                            // Scans back from the end for the last root whose Z is
                                            // not greater. With Zs [1, 3, 5] and a new root at 3,
                                            // index 2 (Z 5) is passed, index 1 stops, and the root
                                            // is inserted at 2. Equal Z values therefore keep
                                            // first-seen order, and a root lower than all others
                                            // goes to index 0.
                                            if (!(rootViews.get(index).getZ() > rootZ)) {
                                                insertIndex = index + 1;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    rootViews.add(insertIndex, rootView);
                                }
                            }
                            break;
                        } else if (ancestor.getAlpha() == 0.0f) {
                            break;
                        } else {
                            ViewParent parent = ancestor.getParent();
                            ancestor = parent instanceof View ? (View) parent : null;
                        }
                    }
                }
            }
        }
        // Roots are visited lowest Z first, each with the processor held in source, the shared
        // state object and the deep flag.
        for (View rootView : rootViews) {
            ((ViewTreeWalker) treeCallback).visit(rootView, (ViewStateProcessor) this.source, state, deep);
        }
    }

    @Override
    public final void initialize(boolean z, Context context, InitCallback initCallback) throws AdapterException {
        // In this role, source must be an AdapterHolder whose adapter is a RemoteAdapter. Enabling
        // happens before initialization.
        AdapterHolder holder = (AdapterHolder) this.source;
        try {
            ((RemoteAdapter) holder.adapter).setEnabled(z);
            RemoteAdapter adapter = (RemoteAdapter) holder.adapter;
            Objects.requireNonNull(adapter);
            try {
                // The context is wrapped before it is handed to the delegate. Any Throwable from
                // the delegate is turned into a RemoteAdapterException.
                adapter.delegate.initialize(new app.dynamic.WrappedObject<>(context));
            } catch (Throwable th) {
                throw new RemoteAdapterException(th);
            }
        } catch (RemoteAdapterException e) {
            // The outer catch also covers setEnabled, so a RemoteAdapterException from either step
            // is rethrown as an AdapterException built from its cause.
            throw new AdapterException(e.getCause());
        }
    }

    @Override
    public final JSONObject getJson(View view) {
        throw null;
    }

    @Override
    public final void handleEvent(Object obj, EventContext eventContext) {
        NativeAdEvent event = (NativeAdEvent) obj;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // In kind 0, source is a ReadyNotifier. The Boolean result is not consulted, and
                // the listener is told it is ready.
                Boolean bool = (Boolean) obj;
                ((ReadyNotifier) this.source).listener.onReady();
                return;
            default:
                LoadedAd loadedAd = (LoadedAd) obj;
                // Locking on source makes the ad swap, the token copy and the activation one step
                // relative to clearSession, which locks the same object.
                synchronized (this.source) {
                    AdSessionState sessionState = (AdSessionState) this.source;
                    sessionState.currentAd = loadedAd;
                    // The flag value is unboxed directly, so it must be a non-null Boolean. When
                    // it is true, the session's token replaces the one on the new ad's request
                    // before activation.
                    if ((Boolean) app.client.ClientConfig.INSTANCE.flags.get(Flags.SHARE_SESSION_TOKEN)) {
                        sessionState.currentAd.request.sessionToken = sessionState.sessionToken;
                    }
                    sessionState.currentAd.activate();
                }
                return;
        }
    }

    @Override
    public final void clearSession() {
        synchronized (this.source) {
            ((AdSessionState) this.source).currentAd = null;
        }
    }

    @Override
    public final File getFile() {
        return (File) this.source;
    }

    /**
     * General constructor: the caller picks the kind, and source must match the type that kind's
     * methods cast it to.
     */
    public RootViewCollector(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
