/*
 * Checks the two-step permission flow that SelectActivity runs before opening ScannerActivity.
 * Storage is asked for with request code 3, and only after storage is granted is the camera asked
 * for with code 4. Snackbars report each answer or show a rationale, and the chosen side travels
 * under extra "value". From the assertions, BsLL2 yields "Back_side" and FsLL1 yields
 * "Front_side". The tests answer through the activity result path that the framework uses, so the
 * activity's real result handling runs.
 */
package com.alvolio.girlbodyscanner.aa;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvolio.girlbodyscanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

@RunWith(RobolectricTestRunner.class)
public class SideTest {
    /**
     * JUnit makes a new test instance per test, so each test starts from a freshly set-up activity
     * with no recorded requests.
     */
    private final SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();

    /**
     * The snackbar's view is shown through the main looper, so idling first makes its text view
     * readable.
     */
    private String snackbarText() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) select.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private void assertAsked(String[] permissions, int requestCode) {
        PermissionsRequest request = shadowOf(select).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        assertEquals(requestCode, request.requestCode);
    }

    /** Answers the last request as the system does, through the activity's result. */
    private void answer(int... results) {
        // requestPermissions starts a system activity for result, and this consumes that recorded
        // intent. The reply comes back with the platform's name and result extras, which the
        // framework turns into onRequestPermissionsResult. It must be called right after a
        // request, before anything else reads the next started activity.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", shadowOf(select).getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    private void assertScannerOpensWith(String side) {
        Intent scanner = shadowOf(select).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scanner.getComponent().getClassName());
        assertEquals(side, scanner.getStringExtra("value"));
    }

    @Test
    public void sideOpensTheScannerOnceStorageAndCameraAreGiven() {
        select.findViewById(R.id.BsLL2).performClick();
        // The storage request comes first, with code 3.
        assertAsked(AppConstants.storagePermissions, 3);
        answer(PERMISSION_GRANTED, PERMISSION_GRANTED);
        // A full storage grant first shows the granted snackbar, and then the camera request
        // follows with code 4.
        assertEquals(select.getString(R.string.permision_available_contacts), snackbarText());
        assertAsked(AppConstants.cameraPermissions, 4);
        answer(PERMISSION_GRANTED);
        // Only after both grants is the scanner opened, with the side of the clicked item.
        assertScannerOpensWith("Back_side");
    }

    @Test
    public void sideWithPermissionsHeldOpensTheScannerAtOnce() {
        // With both sets already held, the click opens the scanner with no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.storagePermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.cameraPermissions);
        select.findViewById(R.id.FsLL1).performClick();
        assertScannerOpensWith("Front_side");
    }

    @Test
    public void storageRefusedIsNotGrantedAndAsksNoCamera() {
        select.findViewById(R.id.FsLL1).performClick();
        // One denied result fails the whole storage answer. The last request stays the storage
        // one, so no camera request follows.
        answer(PERMISSION_GRANTED, PERMISSION_DENIED);
        assertEquals(select.getString(R.string.permissions_not_granted), snackbarText());
        assertAsked(AppConstants.storagePermissions, 3);
    }

    @Test
    public void cameraRefusedOrCancelledOpensNoScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.storagePermissions);
        select.findViewById(R.id.FsLL1).performClick();
        // A denied camera gives the not-granted snackbar.
        answer(PERMISSION_DENIED);
        assertEquals(select.getString(R.string.permissions_not_granted), snackbarText());
        // An empty answer, as on cancel, is sent straight to the handler. Neither it nor the
        // denial starts the scanner.
        select.onRequestPermissionsResult(4, new String[0], new int[0]);
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void storageRationaleOkAsksAgain() {
        // With the rationale flag set for READ_EXTERNAL_STORAGE, the click shows the storage
        // rationale snackbar instead of asking at once, and its action then makes the storage
        // request.
        shadowOf(select.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE", true);
        select.findViewById(R.id.FsLL1).performClick();
        assertEquals(select.getString(R.string.permission_contacts_rationale), snackbarText());
        select.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertAsked(AppConstants.storagePermissions, 3);
    }

    @Test
    public void cameraRationaleOkAsksForTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.storagePermissions);
        // With storage held, a camera rationale flag shows the camera rationale first, and its
        // action asks for the camera with code 4.
        shadowOf(select.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        select.findViewById(R.id.FsLL1).performClick();
        assertEquals(select.getString(R.string.permission_camera_rationale), snackbarText());
        select.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertAsked(AppConstants.cameraPermissions, 4);
    }
}
