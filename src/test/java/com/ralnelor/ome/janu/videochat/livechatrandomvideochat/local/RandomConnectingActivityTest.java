/*
 * Tests RandomConnectingActivity against a local MockWebServer. Before each test the app's
 * serverUrl is pointed at the server and the shared Retrofit is cleared, so the next request
 * rebuilds it for that url. Launching posts a room request; a body naming a room leads to
 * SSGCallActivity being started for result, with the call settings as extras, and the activity
 * finishing. Tests launched with an x86 ABI make no request, which lets them set preferences and
 * call connectToRoom, onActivityResult and onBackPressed directly. waitFor bridges the network
 * thread and the main looper by polling.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat.local;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.R;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.localhelper.ApplicationClass;
import com.ralnelor.ome.janu.videochat.livechatrandomvideochat.original.SSGCallActivity;

import constants.AppConstants;
import java.util.function.BooleanSupplier;
import network.RetrofitHolder;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RandomConnectingActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Retrofit is held in a static field, so it is cleared before and after each test; a
        // client built for an earlier server's port would otherwise be reused.
        RetrofitHolder.retrofit = null;
        ApplicationClass.instance.serverUrl = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RetrofitHolder.retrofit = null;
    }

    /**
     * Polls for up to 5 seconds (5_000_000_000 ns), idling the main looper every 10 ms so
     * callbacks posted from the HTTP thread run; on timeout it returns silently and leaves the
     * next assertion to fail.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RandomConnectingActivity launch() {
        return Robolectric.buildActivity(RandomConnectingActivity.class).setup().get();
    }

    // An activity that makes no request, for calling its rules directly.
    private RandomConnectingActivity launchOnX86() {
        // The ABI stays set for later launches in the same test, which is why the error-status
        // test sets arm64-v8a back before launching again.
        ShadowBuild.setSupportedAbis(new String[] {"x86"});
        return launch();
    }

    @Test
    public void launchRequestsRoomAndOpensCallScreen() throws Exception {
        // The body is a JSON string, so the activity reads the room id r1.
        server.enqueue(new MockResponse().setBody("\"r1\""));
        RandomConnectingActivity activity = launch();
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        // The request is form-encoded: the key comes from AppConstants, and the empty room field
        // shows as room=& in the body.
        assertTrue(body, body.contains("key=" + AppConstants.requestKey));
        assertTrue(body, body.contains("room=&"));
        // The response is handled off the main thread, so the call screen appears only after the
        // main looper has run the callback.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 is the one onActivityResult is called with in the result test below.
        assertEquals(1, started.requestCode);
        Intent intent = started.intent;
        assertEquals(SSGCallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("r1", intent.getStringExtra("org.appspot.apprtc.ROOMID"));
        // The room server url is the string resource default, since no preference sets it.
        assertEquals(Uri.parse(activity.getString(R.string.pref_room_server_url_default)), intent.getData());
        assertTrue(intent.getBooleanExtra("org.appspot.apprtc.VIDEO_CALL", false));
        assertEquals("VP8", intent.getStringExtra("org.appspot.apprtc.VIDEOCODEC"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRequestOnX86AndNoCallOnErrorStatus() throws Exception {
        launchOnX86();
        assertEquals("No User Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        ShadowToast.reset();
        // A 500 status leads to the same toast as x86, but only after the response arrives, hence
        // the wait; nothing is started and the activity stays open.
        server.enqueue(new MockResponse().setResponseCode(500));
        RandomConnectingActivity activity = launch();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No User Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void malformedServerUrlMakesNoRequest() {
        // A url with no scheme cannot become a Retrofit base url, so the shared client stays null,
        // no request is sent, and the activity neither crashes nor finishes.
        ApplicationClass.instance.serverUrl = "no-scheme";
        RandomConnectingActivity activity = launch();
        assertNull(RetrofitHolder.retrofit);
        assertEquals(0, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    private Intent connect(RandomConnectingActivity activity) {
        // Calls connectToRoom directly with a fixed room id and returns the started intent, or
        // null if nothing was started.
        activity.connectToRoom("r2");
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void connectToRoomReadsTheSettings() {
        RandomConnectingActivity activity = launchOnX86();
        // commit writes synchronously, so connectToRoom reads the new values straight away.
        activity.preferences.edit()
                .putString(activity.resolutionKey, "1280 x 720")
                .putString(activity.maxVideoBitrateKey, "Manual")
                .putString(activity.maxVideoBitrateValueKey, "2000")
                .putBoolean(activity.getString(R.string.pref_enable_datachannel_key), false)
                .commit();
        Intent intent = connect(activity);
        // "1280 x 720" yields width 1280 and height 720, and with the bitrate mode set to Manual
        // the value 2000 is passed on.
        assertEquals(1280, intent.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", -1));
        assertEquals(720, intent.getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", -1));
        assertEquals(2000, intent.getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", -1));
        // With the data channel turned off, the data-channel extras ORDERED and ID are left out.
        assertFalse(intent.hasExtra("org.appspot.apprtc.ORDERED"));
        assertFalse(intent.hasExtra("org.appspot.apprtc.ID"));
    }

    @Test
    public void connectToRoomWithMalformedResolutionAndDefaults() {
        RandomConnectingActivity activity = launchOnX86();
        activity.preferences.edit().putString(activity.resolutionKey, "1280 x abc").commit();
        Intent intent = connect(activity);
        // A height that is not a number makes both width and height fall back to 0 instead of
        // failing the call; with no manual bitrate set, the bitrate extra is 0 too.
        assertEquals(0, intent.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", -1));
        assertEquals(0, intent.getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", -1));
        assertEquals(0, intent.getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", -1));
        // The data channel is on by default, which adds ORDERED true and ID -1.
        assertTrue(intent.getBooleanExtra("org.appspot.apprtc.ORDERED", false));
        assertEquals(-1, intent.getIntExtra("org.appspot.apprtc.ID", 0));
    }

    @Test
    public void connectToRoomRejectsARoomUrlThatIsNotHttp() {
        RandomConnectingActivity activity = launchOnX86();
        // A room url that is not http, like ftp, gets an error dialog, and no activity is started.
        activity.preferences.edit().putString(activity.roomServerUrlKey, "ftp://example").commit();
        assertNull(connect(activity));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void callResultPassesOnOnlyWhileCallInProgressAndBackFinishes() {
        RandomConnectingActivity activity = launchOnX86();
        // callInProgress is static, so it is set explicitly here; a result is passed on only while
        // it is true, and passing it on clears it.
        RandomConnectingActivity.callInProgress = false;
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertFalse(activity.isFinishing());
        RandomConnectingActivity.callInProgress = true;
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(RandomConnectingActivity.callInProgress);

        // Back with no call in progress finishes the activity.
        RandomConnectingActivity other = launchOnX86();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void hexToBytesDecodesPairsAndSetsTheKey() {
        // Each pair of hex digits becomes one byte: 0a gives 10, and ff gives 255, which as a
        // signed byte is -1.
        assertArrayEquals(new byte[] {10, -1}, new RandomConnectingActivity().hexToBytes("0aff"));
        // Calling hexToBytes is expected to leave AppConstants.encodingKey set to this value as a
        // side effect.
        assertEquals("##$$%*7887" + "0", AppConstants.encodingKey);
    }
}
