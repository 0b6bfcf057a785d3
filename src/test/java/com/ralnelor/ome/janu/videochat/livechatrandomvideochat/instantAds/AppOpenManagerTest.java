/*
 * Drives the application's AppOpenManager through Robolectric activity lifecycles using the stub
 * app-open ad, which answers by posting to the main looper. The tests use the manager held by the
 * application and read its private appOpenAd and static isShowingAd by reflection. The last test
 * checks the ad preferences' defaults, and that values written through one AppPreference are read
 * back by a new one on the same app.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.instantAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final MyApplicationClass_ML app = (MyApplicationClass_ML) RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks queued on the main looper, which is where the stub ad delivers load results
     * and show callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adLoadsOnStartAndShowsWhenTheAppComesBack() {
        // The id is stored before the activity is built, so the load that the first start triggers
        // sees it; the stub fails a null or empty id.
        new AppPreference(app).setAdmobOpenApp("open-app-unit");
        AppOpenManager manager = app.appOpenManager;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertTrue(manager.isAdAvailable());
        // Kept so the end of the test can check that a new ad replaced it after showing.
        Object firstAd = ReflectionHelpers.getField(manager, "appOpenAd");

        // Stopping the only activity and starting it again brings the app back to the foreground;
        // runOneTask then runs only the first queued task, so the check sees the ad showing before
        // the dismissed callback queued behind it runs.
        controller.pause().stop();
        controller.start();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue((Boolean) ReflectionHelpers.getStaticField(AppOpenManager.class, "isShowingAd"));
        // Idling runs the dismissal, which must clear the flag and, as the next lines require,
        // load a different ad.
        idle();
        assertFalse((Boolean) ReflectionHelpers.getStaticField(AppOpenManager.class, "isShowingAd"));
        assertTrue(manager.isAdAvailable());
        assertNotSame(firstAd, ReflectionHelpers.getField(manager, "appOpenAd"));
    }

    @Test
    public void noAdWithoutAdUnitId() {
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        // With no unit id stored, the stub's load fails, so no ad becomes available.
        assertFalse(app.appOpenManager.isAdAvailable());
    }

    @Test
    public void preferencesPersistAndHaveDefaults() {
        AppPreference fresh = new AppPreference(app);
        // These defaults are read before any write; the counts come back as strings, not numbers.
        assertEquals("1", fresh.getNativeLoadCount());
        assertEquals("1", fresh.getNativeBannerLoadCount());
        assertEquals("2", fresh.getQurekaNativeAds1());
        assertEquals("1", fresh.getQurekaBannerNativeAds1());
        assertTrue(fresh.getFirstTime());
        assertTrue(fresh.getStaticAds().isEmpty());

        fresh.setQurekaLink("https://example.com/q");
        fresh.setSkipPage(3);
        fresh.setFirstTime(false);
        // Two empty StaticAd objects are stored; the reread checks only the count and that entries
        // are not null, not their fields.
        fresh.setStaticAds(new ArrayList<>(Arrays.asList(new StaticAd(), new StaticAd())));
        // A new AppPreference on the same app shows the values were persisted, not just kept in
        // the first object.
        AppPreference reread = new AppPreference(app);
        assertEquals("https://example.com/q", reread.getQurekaLink());
        assertEquals(3, reread.getSkipPage());
        assertFalse(reread.getFirstTime());
        ArrayList<StaticAd> ads = reread.getStaticAds();
        assertEquals(2, ads.size());
        assertNotNull(ads.get(1));
    }
}
