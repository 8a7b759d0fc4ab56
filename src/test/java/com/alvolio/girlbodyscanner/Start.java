package com.alvolio.girlbodyscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start in Robolectric, its host here: resolves the launcher activity from the manifest
 * as Android does, starts it, lets the splash's own 8 s timer run and prints the screen that then
 * shows. README gives the command; the tests start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // Exits with 0 only when every test in Start passed, so a script can check the result.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** Starts the manifest's launcher activity and lets 8 s pass; returns that activity. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Needs a launcher activity in the manifest. Otherwise the intent is null and open throws.
        Activity launcher = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Runs main-looper tasks due within 8000 ms, which covers the splash timer. A shorter time
        // would leave the splash showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000));
        return launcher;
    }

    /** Starts and shows the activity that the intent names, as the system does with startActivity. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Works only for explicit intents. An intent without a component throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a shown
        // activity gets.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void run() throws ClassNotFoundException {
        Activity launcher = launch();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // If the launcher started nothing, it is still the one showing.
        Activity shown = next == null ? launcher : open(next);
        System.out.println("Started " + launcher.getClass().getSimpleName() + " from the launcher; now showing "
                + shown.getClass().getSimpleName());
    }
}
