/*
 * Robolectric tests of flag-driven ad settings: per-format pool configs from AdLoaderRegistry, the
 * order in which experiment ids are gathered, timeouts on chained futures, message builders and
 * validation, and factories chosen by kind. Flags are written into the static ClientConfig map,
 * which tearDown clears along with shutting down the test's one scheduler thread.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.client.ClientConfig;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSettingsTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    @After
    public void tearDown() {
        ClientConfig.INSTANCE.flags.values.clear();
        executor.shutdownNow();
    }

    /**
     * Writes the flag's name straight into the shared map, which is how each test overrides a
     * flag's value.
     */
    private static void set(Flag flag, Object value) {
        ClientConfig.INSTANCE.flags.values.put(flag.name, value);
    }

    @Test
    public void loaderRegistryGivesEachFormatItsPoolConfig() {
        set(Flags.REWARDED_POOL_SIZE, 5);
        set(Flags.INTERSTITIAL_POOL_DEPTH, 6);
        set(Flags.APP_OPEN_POOL_EXCLUSIONS, "banner");
        Context context = RuntimeEnvironment.getApplication();
        AdLoaderRegistry registry = new AdLoaderRegistry();
        // Each format reads only its own flags: rewarded takes size 5 but keeps depth 1, and
        // interstitial takes depth 6 but keeps size 1.
        PoolConfig rewarded = registry.getLoader(AdFormatType.Rewarded, context, null, null).configHolder.config;
        PoolConfig interstitial = registry.getLoader(AdFormatType.Interstitial, context, null, null).configHolder.config;
        AdLoaderEntry appOpenEntry = registry.getLoader(AdFormatType.AppOpen, context, null, null);
        // No TTL flag is set, so the 3600 expected below is app-open's value when only its
        // exclusions are overridden.
        PoolConfig appOpen = appOpenEntry.configHolder.config;
        assertEquals(AdFormatType.Rewarded, rewarded.format);
        assertEquals(5, rewarded.size);
        assertEquals(1, rewarded.depth);
        assertEquals(6, interstitial.depth);
        assertEquals(1, interstitial.size);
        assertEquals("banner", appOpen.exclusions);
        assertEquals(3600, appOpen.ttl);
        // The entry's loader shares the entry's config holder, and a second lookup for the same
        // format returns the cached entry.
        assertSame(appOpenEntry.configHolder, appOpenEntry.loader.configHolder);
        assertSame(appOpenEntry, registry.getLoader(AdFormatType.AppOpen, context, null, null));
    }

    @Test
    public void experimentIdsCollectsNonEmptyValuesInOrder() {
        Flag unit = ExperimentFlag.create("gads:test:unit", "unit-1");
        Flag emptyUnit = ExperimentFlag.create("gads:test:empty_unit", "");
        set(ExperimentIdFlags.VIDEO_EXPERIMENT_ID, "video");
        set(ExperimentIdFlags.CORE_EXPERIMENT_ID, "core");
        // This key is set by its raw string rather than through a flag constant.
        ClientConfig.INSTANCE.flags.values.put("gad:dynamite_module:experiment_id", "dynamite");
        ExperimentIds ids = new ExperimentIds();
        ids.adUnitIds.addAll(Arrays.asList(unit, emptyUnit));
        // Expected order: ad unit ids first in insertion order with the empty "" one dropped, then
        // dynamite, then core, then video, even though video was set before core.
        assertEquals(Arrays.asList("unit-1", "dynamite", "core", "video"), ids.collect());
    }

    @Test
    public void touchTimeoutCompletesAndTimeoutFails() throws Exception {
        // fetchTimeout is expected to complete with a null value; the 5 s bound on get keeps a
        // hang from stalling the suite.
        assertNull(new TouchEventSource(executor).fetchTimeout().get(5, TimeUnit.SECONDS));
        ObservableFuture<Object> never = new ChainedFuture<>(new CompletableFuture<>());
        // The wrapped future never completes, so after 50 ms the scheduler fails it and get
        // rethrows that as an ExecutionException whose cause is a TimeoutException.
        ChainedFuture<Object> timed = FutureUtils.withTimeout(never, 50, TimeUnit.MILLISECONDS, executor);
        ExecutionException failure = assertThrows(ExecutionException.class, () -> timed.get(5, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof TimeoutException);
    }

    @Test
    public void messagesGiveBuildersDefaultsAndRejectBadValues() {
        assertTrue(DeviceInfo.newBuilder() instanceof DeviceInfoBuilder);
        assertTrue(TimingInfo.newBuilder() instanceof TimingInfoBuilder);
        // Each message's default instance is the one recorded in ProtoMessage.defaultInstances for
        // its class.
        assertSame(ProtoMessage.defaultInstances.get(DeviceInfo.class), DeviceInfo.getDefaultInstance());
        assertSame(ProtoMessage.defaultInstances.get(TimingInfo.class), TimingInfo.getDefaultInstance());
        assertSame(DeviceInfo.getDefaultInstance(), ((MessageInfo) DeviceInfo.getDefaultInstance().dispatchMessage(3, null)).defaultInstance);
        DeviceInfo info = new DeviceInfo();
        // Out-of-range enum values for connection type and orientation throw
        // IllegalArgumentException, and a null model throws NullPointerException.
        assertThrows(IllegalArgumentException.class, () -> DeviceInfo.setConnectionType(info, 1));
        assertThrows(IllegalArgumentException.class, () -> DeviceInfo.setOrientation(info, 1));
        assertThrows(NullPointerException.class, () -> DeviceInfo.setModel(info, null));
    }

    @Test
    public void factoriesCreateTheClassTheirKindNames() {
        // ProviderFactory kind 0 gives AdEventRecorder and kind 1 gives AdStateTracker;
        // ProcessorFactory gives RequestProcessor.
        assertArrayEquals(new Class<?>[] {AdEventRecorder.class, AdStateTracker.class, RequestProcessor.class},
                new Class<?>[] {new ProviderFactory(0).create().getClass(), new ProviderFactory(1).create().getClass(),
                        new ProcessorFactory().create().getClass()});
    }
}
