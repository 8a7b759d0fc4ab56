/*
 * Snackbar action that asks for both storage permissions again with code 3, so SelectActivity's
 * result handler goes on to the camera step if they are granted.
 */
package com.alvolio.girlbodyscanner.aa;

import android.view.View;

import androidx.core.app.ActivityCompat;

class StoragePermissionRetryListener implements View.OnClickListener {
    final SelectActivity selectActivity;
    StoragePermissionRetryListener(SelectActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityCompat.requestPermissions(selectActivity, AppConstants.storagePermissions, 3);
    }
}
