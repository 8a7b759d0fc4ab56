/*
 * Snackbar action that asks for the camera permission again with code 4, so SelectActivity's
 * result handler opens the scanner if the permission is granted.
 */
package com.alvolio.girlbodyscanner.aa;

import android.view.View;

import androidx.core.app.ActivityCompat;

class CameraPermissionRetryListener implements View.OnClickListener {
   final SelectActivity selectActivity;
    CameraPermissionRetryListener(SelectActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(selectActivity, AppConstants.cameraPermissions, 4);
    }
}
