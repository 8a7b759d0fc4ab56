/*
 * Runs HomeActivity under Robolectric and checks three things: its start-up request for storage
 * and camera with the toast that reports the answer, the start button's storage request and its
 * move to SelectActivity, and the privacy policy screen, including its WebView, wait dialog, link
 * handling and error dialog. Each test builds a fresh activity, and HomeTest and the tests beside
 * it open follow-up screens from recorded intents through Start.open. A permission request is
 * answered by calling onRequestPermissionsResult directly.
 */
package com.alvolio.girlbodyscanner.aa;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * setup() drives create, start, resume and visible. Any permission request made while the
     * activity comes up is therefore already recorded when a test gets the activity.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void asksForStorageAndCameraThenToastsTheAnswerAndBackClosesTheTask() {
        HomeActivity home = home();
        // The shadow records the code and names passed to requestPermissions, and this returns the
        // last such request.
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA}, request.requestedPermissions);
        // Toast rule across these four answers: both results granted gives "Permission Granted.",
        // and one denied among two gives "Permission Denied.".
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
        home.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        // A single granted entry also counts as granted, so the answer is judged by its results
        // and not by whether both requested names came back.
        home.onRequestPermissionsResult(1, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PERMISSION_GRANTED});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
        // Empty arrays, which is what a cancelled request delivers, count as denied.
        home.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void asksNothingWhenOnePermissionIsHeld() {
        // Granting the camera alone before the activity is built is enough for it to ask for
        // nothing, so holding one of the two permissions skips the start-up request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void startChecksStorageAndOpensTheSideChoice() throws Exception {
        HomeActivity home = home();
        // The click both requests storage and records the intent for the side choice. The test
        // reads that intent without answering the request, so the move does not wait for the
        // user's answer.
        home.findViewById(R.id.btnstart).performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(1, request.requestCode);
        assertTrue(Start.open(shadowOf(home).getNextStartedActivity()) instanceof SelectActivity);
    }

    @Test
    public void privacyPolicyLoadsInItsWebViewBehindAWaitDialog() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btnprivacy).performClick();
        // Start.open builds the class that the intent's component names, the way startActivity
        // would.
        PrivacyPolicyActivity privacy = (PrivacyPolicyActivity) Start.open(shadowOf(home).getNextStartedActivity());
        WebView webView = privacy.findViewById(R.id.webview);
        assertEquals(AppConstants.privacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());
        // The wait dialog is expected to be showing as soon as the load starts, before any page
        // callback.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        assertEquals("Please Wait...", shadowOf(loading).getTitle());
        // The shadow WebView only records URLs and fires no callbacks, so the test drives the page
        // events through the activity's own client.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, AppConstants.privacyPolicyUrl);
        assertFalse(loading.isShowing());

        // Returning true means the client handled the link itself by loading it into the same
        // WebView, so it becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://app-policy.example/terms"));
        assertEquals("https://app-policy.example/terms", shadowOf(webView).getLastLoadedUrl());

        // The error's description string becomes the alert's message, with the title "Error".
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", AppConstants.privacyPolicyUrl);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals("Error", shadowOf(error).getTitle());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(error).getMessage());
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button's dismissal is posted to the main looper, so the dialog only closes after the
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(error.isShowing());
    }
}
