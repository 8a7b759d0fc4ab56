/*
 * Retry button of the no-connection dialog: it dismisses the dialog first, then recreates
 * SplashActivity so that onCreate checks the connection again.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Dialog;
import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;
    final Dialog dialog;
    RetryClickListener(SplashActivity activity, Dialog alertDialog) {
        splashActivity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        splashActivity.recreate();
    }
}
