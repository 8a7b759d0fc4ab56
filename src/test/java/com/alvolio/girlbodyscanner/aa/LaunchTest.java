/*
 * Starts the app from its launcher entry and checks the splash screen. It checks that the ad SDK
 * initialises once, and that the splash finishes and opens HomeActivity when its 8 s timer runs
 * out. With the network switched off, it checks that the splash shows an offline dialog, and it
 * checks that dialog's retry and exit buttons.
 */
package com.alvolio.girlbodyscanner.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Kept by launchOffline so that the exit test can check that same splash after clicking.
     */
    private Activity splash;

    @Test
    public void launcherInitialisesAdsAndOpensHomeAfterItsTimer() throws Exception {
        Activity splash = Start.launch();
        assertTrue(splash instanceof SplashActivity);
        // Exactly one log entry under that tag, so the init runs once per launch.
        assertEquals(1, ShadowLog.getLogsForTag("StartAppSDK").size());
        assertTrue(splash.isFinishing());
        assertTrue(Start.open(shadowOf(splash).getNextStartedActivity()) instanceof HomeActivity);
    }

    private Dialog launchOffline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectivityReceiver.isConnected return false, which is what
        // makes the splash show the offline dialog.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        splash = Start.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Kindly connect with your Internet!", ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        return dialog;
    }

    @Test
    public void offlineRetryChecksAgain() throws Exception {
        Dialog dialog = launchOffline();
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        // Retry runs the connectivity check again once the looper idles. Since the device is still
        // offline, the old dialog closes and a new one, another instance, is showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineExitFinishesTheSplash() throws Exception {
        Dialog dialog = launchOffline();
        // Exit closes the dialog and finishes the splash, and no further activity is started.
        dialog.findViewById(R.id.dialogButtoncancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
