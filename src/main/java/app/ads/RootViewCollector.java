package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class RootViewCollector implements ResultCallback, EventHandler, AdapterInitializer, FileSource, ViewStateProcessor, SessionCloser {
    public final int kind;
    public final Object source;

    public RootViewCollector(File file) {
        this.kind = 1;
        this.source = file;
    }

    @Override
    public final void collectRootViews(View view, JSONObject jSONObject, ViewTreeCallback treeCallback, boolean z, boolean z2) {
        View view2;
        ListenerRegistry listenerRegistry = ListenerRegistry.INSTANCE;
        ArrayList arrayList = new ArrayList();
        if (listenerRegistry != null) {
            Collection<TrackedAdSession> listeners = listenerRegistry.getListeners();
            IdentityHashMap identityHashMap = new IdentityHashMap(listeners.size() + listeners.size() + 3);
            Iterator<TrackedAdSession> it = listeners.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TrackedAdSession next = it.next();
                View adView = next.getAdView();
                if (adView != null && adView.isAttachedToWindow()) {
                    View view3 = adView;
                    while (true) {
                        if (view3 == null) {
                            if (adView.isShown()) {
                                View rootView = adView.getRootView();
                                if (rootView != null && !identityHashMap.containsKey(rootView)) {
                                    identityHashMap.put(rootView, rootView);
                                    float z3 = rootView.getZ();
                                    int i = 0;
                                    int size = arrayList.size();
                                    // Keep the roots ordered by ascending Z
                                    while (true) {
                                        if (size > 0) {
                                            size--;
                                            if (!(((View) arrayList.get(size)).getZ() > z3)) {
                                                i = size + 1;
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    arrayList.add(i, rootView);
                                }
                            }
                            break;
                        } else if (view3.getAlpha() == 0.0f) {
                            break;
                        } else {
                            ViewParent parent = view3.getParent();
                            if (parent instanceof View) {
                                view2 = (View) parent;
                            } else {
                                view2 = null;
                            }
                            view3 = view2;
                        }
                    }
                }
            }
        }
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            View view4 = (View) arrayList.get(i2);
            ViewStateProcessor processor = (ViewStateProcessor) this.source;
            ((ViewTreeWalker) treeCallback).visit(view4, processor, jSONObject, z2);
        }
    }

    @Override
    public final void initialize(boolean z, Context context, InitCallback initCallback) throws AdapterException {
        AdapterHolder holder = (AdapterHolder) this.source;
        try {
            ((RemoteAdapter) holder.adapter).setEnabled(z);
            RemoteAdapter adapter = (RemoteAdapter) holder.adapter;
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.initialize(new app.dynamic.WrappedObject<>(context));
            } catch (Throwable th) {
                throw new RemoteAdapterException(th);
            }
        } catch (RemoteAdapterException e) {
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
                Boolean bool = (Boolean) obj;
                ((ReadyNotifier) this.source).listener.onReady();
                return;
            default:
                LoadedAd loadedAd = (LoadedAd) obj;
                synchronized ((AdSessionState) this.source) {
                    AdSessionState sessionState = (AdSessionState) this.source;
                    sessionState.currentAd = loadedAd;
                    if (((Boolean) app.client.ClientConfig.INSTANCE.flags.get(Flags.SHARE_SESSION_TOKEN)).booleanValue()) {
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

    public RootViewCollector(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
