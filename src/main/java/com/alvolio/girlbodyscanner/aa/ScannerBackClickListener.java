package com.alvolio.girlbodyscanner.aa;

import android.view.View;

class ScannerBackClickListener implements View.OnClickListener {
    final ScannerActivity scannerActivity;
    ScannerBackClickListener(ScannerActivity activity) {
        scannerActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes only the scanner, returning to the side-selection screen that started it.
        scannerActivity.finish();
    }
}
