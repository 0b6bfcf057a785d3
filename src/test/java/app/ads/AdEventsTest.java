/*
 * Robolectric tests of RootViewCollector and its helpers: fanning ad events out to listeners,
 * choosing which window roots to walk, initializing a remote adapter, and handling load results
 * for a session. Two static singletons carry state between calls, the listener registry and the
 * client flag map, and tearDown empties both after every test. Recorder callbacks append to the
 * shared calls list, so the order of entries shows the order of delivery.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.client.AdErrorInfo;
import app.client.ClientConfig;
import app.dynamic.WrappedObject;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    private final List<Object> calls = new ArrayList<>();

    @After
    public void tearDown() {
        // Both registries are static and outlive a test; clearing them keeps registered sessions
        // and flags from leaking into the next test.
        ListenerRegistry.INSTANCE.listeners.clear();
        ClientConfig.INSTANCE.flags.values.clear();
    }

    /**
     * Each callback appends what it received to calls, so assertions can check both which events
     * arrived and in what order.
     */
    private class Recorder implements AdEventCallback {
        @Override
        public void onAdClosed() {
            calls.add("closed");
        }

        @Override
        public void onAdFailedToLoad(AdErrorInfo errorInfo) {
            calls.add(errorInfo);
        }

        @Override
        public void onAdFailed(AdapterException exception) {
            calls.add(exception);
        }
    }

    @Test
    public void adEventListenerReachesEachListener() {
        // Two distinct Recorder instances both stay in the set, so each event should appear twice
        // in a row: "closed","closed", then info twice, then failure twice, meaning every listener
        // hears one event before the next is sent.
        AdEventListener listener = new AdEventListener(new LinkedHashSet<>(Arrays.asList(new Recorder(), new Recorder())));
        AdErrorInfo info = new AdErrorInfo();
        AdapterException failure = new AdapterException(new RuntimeException());
        listener.onAdClosed();
        listener.onAdFailedToLoad(info);
        listener.onAdFailed(failure);
        assertEquals(Arrays.asList("closed", "closed", info, info, failure, failure), calls);
    }

    /**
     * Attaches a fresh view to the parent and registers a TrackedAdSession for it in the shared
     * registry, which is what the collector scans.
     */
    private View addAdView(FrameLayout parent) {
        View adView = new View(parent.getContext());
        parent.addView(adView);
        ListenerRegistry.INSTANCE.listeners.add(new TrackedAdSession(adView));
        return adView;
    }

    /**
     * Each call builds a new activity, so each screen has its own window root, whose z is set to
     * order it against the others.
     */
    private FrameLayout screen(float z) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        content.getRootView().setZ(z);
        return content;
    }

    @Test
    public void collectRootViewsHandsShownRootsInAscendingZ() {
        FrameLayout high = screen(5f);
        // Created after the z-5 screen yet expected first, so ordering follows z, not creation
        // order.
        FrameLayout low = screen(1f);
        addAdView(high);
        addAdView(low);
        // A second ad on the same root; the expected list holds low's root once, so roots are not
        // repeated per ad.
        addAdView(low);
        // These hidden views sit on z 0 roots, which would sort first if walked; their absence
        // from the expected list shows an alpha 0 or GONE ad view adds no root.
        addAdView(screen(0f)).setAlpha(0f);
        addAdView(screen(0f)).setVisibility(View.GONE);
        // A session whose view was never added to any parent; no root of its own shows up among
        // the visited roots.
        ListenerRegistry.INSTANCE.listeners.add(new TrackedAdSession(new View(high.getContext())));
        ViewStateProcessor processor = new RootViewCollector(new File("state"));
        List<View> visited = new ArrayList<>();
        // The walker checks it is handed the processor given to the collector's constructor and
        // records each root it visits.
        ViewTreeWalker walker = (root, given, state, deep) -> {
            assertSame(processor, given);
            visited.add(root);
        };
        new RootViewCollector(processor, 2).collectRootViews(null, null, walker, false, true);
        assertEquals(Arrays.asList(low.getRootView(), high.getRootView()), visited);
    }

    @Test
    public void initializeEnablesAdapterAndWrapsFailures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> initialized = new ArrayList<>();
        RemoteAdapter adapter = new RemoteAdapter(handle -> initialized.add(((WrappedObject<?>) handle).object));
        // Expected to enable the adapter and pass the context, wrapped as a WrappedObject, to the
        // adapter's handler exactly once.
        new RootViewCollector(new AdapterHolder(adapter), 3).initialize(true, context, null);
        assertTrue(adapter.enabled);
        assertEquals(Arrays.asList(context), initialized);

        IllegalStateException cause = new IllegalStateException("adapter down");
        RemoteAdapter failing = new RemoteAdapter(handle -> {
            throw cause;
        });
        // Even with the first argument false the failing handler is reached, and its exception
        // comes back as the cause of an AdapterException.
        AdapterException error = assertThrows(AdapterException.class,
                () -> new RootViewCollector(new AdapterHolder(failing), 3).initialize(false, context, null));
        assertSame(cause, error.getCause());
    }

    /**
     * Feeding a LoadedAd to onResult should make it the session's current ad and mark it active.
     */
    private LoadedAd load(AdSessionState state) {
        LoadedAd ad = new LoadedAd(new AdRequestInfo());
        new RootViewCollector(state, 1).onResult(ad);
        assertSame(ad, state.currentAd);
        assertTrue(ad.active);
        return ad;
    }

    @Test
    public void onResultTellsReadinessOrActivatesTheSessionAd() {
        // A true result given to a ReadyNotifier runs its callback once.
        new RootViewCollector(new ReadyNotifier(() -> calls.add("ready")), 0).onResult(true);
        assertEquals(Arrays.asList("ready"), calls);

        AdSessionState state = new AdSessionState();
        state.sessionToken = "token";
        // Without the SHARE_SESSION_TOKEN flag the session token is not copied into the ad's
        // request; once the flag is true, "token" is.
        assertNull(load(state).request.sessionToken);
        ClientConfig.INSTANCE.flags.values.put(Flags.SHARE_SESSION_TOKEN.name, true);
        assertEquals("token", load(state).request.sessionToken);
        // clearSession drops the current ad from the state.
        new RootViewCollector(state, 1).clearSession();
        assertNull(state.currentAd);

        File file = new File("ads.json");
        // The File constructor keeps the very File instance it was given.
        assertSame(file, new RootViewCollector(file).getFile());
    }
}
