/*
 * Side picker that puts the scanner behind two permission steps. A tap on either side layout
 * stores the side in a static field and calls onSideSelected, which needs read and write storage
 * first and then the camera. For each missing step it either shows an indefinite snackbar whose OK
 * asks again, or asks directly. onRequestPermissionsResult continues the chain: code 3 (storage)
 * leads to the camera check, code 4 (camera) opens ScannerActivity, and other codes go to the
 * superclass.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.bb.PermissionResults;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class SelectActivity extends Activity {
    RelativeLayout rootLayout;
    LinearLayout backSideLayout;
    LinearLayout frontSideLayout;
    boolean permissionPending;
    StartAppAd ad;
    /**
     * Static, so it is shared by all instances and outlives this activity; the side click
     * listeners write it and openScanner reads it into the intent.
     */
    public static String selectedSide;
    int busyState=0;




    /**
     * Opens the scanner at once if the camera permission is granted; otherwise it starts the
     * camera request, whose answer comes back with code 4.
     */
    private void ensureCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            openScanner();
            return;
        }
        requestCameraPermission();
    }

    /**
     * Preloads a new ad, then passes the side under the key "value", which ScannerActivity reads
     * in onCreate.
     */
    private void openScanner() {
        ad = new StartAppAd(getApplicationContext());
        ad.loadAd();
        Intent intent = new Intent(SelectActivity.this, ScannerActivity.class);
        intent.putExtra("value", selectedSide);
        startActivity(intent);
        StartAppAd.showAd(getApplicationContext());
    }


    private void requestCameraPermission() {
        // The rationale check is true after an earlier denial without "don't ask again", so the
        // user sees the explanation before the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            // The rationale stays until OK is tapped, which asks again with code 4.
            Snackbar.make(rootLayout, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new CameraPermissionRetryListener(this)).show();
        } else {
            ActivityCompat.requestPermissions(this, AppConstants.cameraPermissions, 4);
        }
    }


    private void requestStoragePermission() {
        // If either storage permission needs a rationale, the snackbar is shown; its OK asks for
        // both storage permissions again with code 3.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Snackbar.make(rootLayout, R.string.permission_contacts_rationale, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new StoragePermissionRetryListener(this)).show();
            return;
        }
        ActivityCompat.requestPermissions(this, AppConstants.storagePermissions, 3);
    }

     public void onSideSelected() {
        if (this.busyState == 0) {
            this.permissionPending = false;
            // Both storage permissions must be granted before the camera is checked; if either one
            // is missing, for example write denied, the storage request is shown instead.
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                ensureCameraPermission();
            } else {
                requestStoragePermission();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_select);
        frontSideLayout = findViewById(R.id.FsLL1);
        backSideLayout = findViewById(R.id.BsLL2);
        // rootLayout anchors every snackbar, so it must be found here before any click can reach
        // the permission steps.
        rootLayout = findViewById(R.id.llall);
        frontSideLayout.setOnClickListener(new FrontSideClickListener(this));
        backSideLayout.setOnClickListener(new BackSideClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When storage is granted, the handler goes straight on to the camera step, so one tap can
        // trigger both requests in a row.
        if (requestCode == 3) {
            if (PermissionResults.allGranted(grantResults)) {
                Snackbar.make(rootLayout, R.string.permision_available_contacts, Snackbar.LENGTH_SHORT).show();
                ensureCameraPermission();
            } else {
                Snackbar.make(rootLayout, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
            }
        } else if (requestCode != 4) {
            // Codes other than 3 and 4 go to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (PermissionResults.allGranted(grantResults)) {
            Snackbar.make(rootLayout, R.string.permision_available_camera, Snackbar.LENGTH_SHORT).show();
            openScanner();
        } else {
            Snackbar.make(rootLayout, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
        }
    }
}
