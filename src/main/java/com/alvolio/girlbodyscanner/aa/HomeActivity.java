/*
 * Home screen that, from API 22 on, asks for storage and camera permissions at launch unless
 * storage, camera or phone is already granted, then wires the start and privacy buttons.
 * HomeStartClickListener and PrivacyClickListener keep this activity, write its ad field and call
 * checkStoragePermission, so those members are not private. Answers to request code 1 come back
 * from either the launch request or the storage-only request, and both are reported in the same
 * toast branch.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alvolio.girlbodyscanner.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class HomeActivity extends AppCompatActivity {

    public ImageView startButton;
    public ImageView privacyButton;
    private Activity activity;
    private Context context;
    /**
     * Replaced on each button click, since both listeners create and preload a new ad object here.
     */
    StartAppAd ad;
    int pendingStart = 0;

    /**
     * Returns true as soon as any one of the three permissions is granted. For example, camera
     * granted with storage denied returns true, so no request is made at launch.
     */
    private boolean isAnyPermissionGranted() {
        int storagePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
        int phonePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE);

        return storagePermission == PackageManager.PERMISSION_GRANTED
                || cameraPermission ==  PackageManager.PERMISSION_GRANTED || phonePermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraAndStoragePermissions() {
        // Request Camera and Storage permissions.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission
                .WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 1);


    }


    /**
     * Returns true when write storage is granted or the device runs below API 23, where
     * permissions are granted at install. Otherwise it starts a request with code 1 and returns
     * false before the user has answered.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);


            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                //request permissions for storage
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            } else {
                //permissions already granted
                return true;
            }
        } else {
            //system os is less then marshmallow
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startActivityForResult().
        switch (requestCode) {
            case 1: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Settings.canDrawOverlays(this);
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task, so back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
       // Both fields point at this instance and must be set before the permission helpers below
       // read them.
       context = HomeActivity.this;
       activity=HomeActivity.this;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!isAnyPermissionGranted()) {

                requestCameraAndStoragePermissions();
            }

        }

        startButton = findViewById(R.id.btnstart);
        // Each listener keeps this activity so it can reach the ad field and the permission check.
        startButton.setOnClickListener(new HomeStartClickListener(this));
        privacyButton = findViewById(R.id.btnprivacy);
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            // Code 1 is shared by the launch request (storage, then camera) and the storage-only
            // request. The first result must be granted, and a second result must be granted too
            // if there is one: [granted, denied] shows Permission Denied, while [granted] alone
            // shows Permission Granted.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                // The storage-only request returns a single result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                    Toast.makeText(context, "Permission Granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }

    }

}
