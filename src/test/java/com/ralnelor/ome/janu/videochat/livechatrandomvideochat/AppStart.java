/*
 * Starts the app as the launcher would under Robolectric, then pumps the main looper until the
 * launcher opens another activity, shows a toast, or 10 seconds pass. It asserts that a screen was
 * opened, prints the room id and every extra of that intent, then starts that screen with the same
 * intent and prints the text it shows.
 */
package com.ralnelor.ome.janu.videochat.livechatrandomvideochat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: the manifest's Application and launcher activity against the call server of the server_url setting. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent, so the test follows
        // whichever activity is declared there.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Application: " + app.getClass().getName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started: " + launcher.getName());
        // 10 seconds, in nanoseconds, to match System.nanoTime.
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (shadowOf(activity).peekNextStartedActivity() == null && ShadowToast.getTextOfLatestToast() == null
                && System.nanoTime() < deadline) {
            // The sleep gives background threads time to post results, and idling the main looper
            // runs whatever they posted.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A toast usually explains why no screen opened, so it is printed before the assertion can
        // fail.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no call screen opened", call);
        System.out.println("Room id: " + call.getStringExtra("org.appspot.apprtc.ROOMID"));
        System.out.println("Opened: " + call.getComponent().getClassName() + " (launcher finishing: " + activity.isFinishing() + ")");
        for (String key : call.getExtras().keySet()) {
            System.out.println("  " + key + " = " + call.getExtras().get(key));
        }
        // The call screen is built with the captured intent so it sees the same room id extra and
        // data.
        Activity screen = Robolectric.buildActivity(Class.forName(call.getComponent().getClassName()).asSubclass(Activity.class), call).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // SSGCallActivity sets a single TextView as its content view, so the first child of the
        // content frame is that view.
        System.out.println("Call screen shows: " + ((TextView) content.getChildAt(0)).getText());
    }
}
