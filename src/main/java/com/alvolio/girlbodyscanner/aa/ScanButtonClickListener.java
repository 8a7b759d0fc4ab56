package com.alvolio.girlbodyscanner.aa;

import android.view.View;

/**
 * Scan button handler; it starts ScannerActivity's slide animation, and the end of that animation
 * opens the result screen.
 */
class ScanButtonClickListener implements View.OnClickListener {
    final ScannerActivity scannerActivity;
    ScanButtonClickListener(ScannerActivity activity) {
        scannerActivity = activity;
    }

    @Override
    public void onClick(View v) {
        scannerActivity.startScanAnimation();
    }
}
