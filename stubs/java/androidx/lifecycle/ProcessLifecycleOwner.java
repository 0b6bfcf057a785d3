/*
 * Stand-in for lifecycle-process's ProcessLifecycleOwner (not served here): one owner for the app,
 * ON_START when its first activity starts and ON_STOP when its last one stops, learnt through the
 * current Application's activity lifecycle callbacks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private Application application;
    private int startedCount;
    /**
     * Unlike the library, an observer added while the app is started is not brought up to date
     * with ON_START here, and the state never reaches RESUMED or DESTROYED.
     */
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.put(observer, Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return startedCount > 0 ? Lifecycle.State.STARTED : Lifecycle.State.CREATED;
        }
    };

    public static LifecycleOwner get() {
        INSTANCE.follow(currentApplication());
        return INSTANCE;
    }

    // A new Application is a new process: start over with it.
    private void follow(Application current) {
        if (current == null || current == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        observers.clear();
        startedCount = 0;
        application = current;
        current.registerActivityLifecycleCallbacks(this);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private void dispatch(Lifecycle.Event event) {
        for (LifecycleEventObserver observer : observers.values().toArray(new LifecycleEventObserver[0])) {
            observer.onStateChanged(this, event);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The library delays ON_STOP after the last activity stops, so a configuration change does
        // not count; this stub sends ON_STOP at once and never sends ON_CREATE, ON_RESUME or
        // ON_PAUSE.
        if (--startedCount == 0) {
            dispatch(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
