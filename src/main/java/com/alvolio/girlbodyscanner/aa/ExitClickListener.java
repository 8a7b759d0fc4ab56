/*
 * Exit button of the splash screen's no-connection dialog: it finishes SplashActivity and then
 * dismisses the dialog, so the app never reaches the home screen.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;
   final Dialog dialog;
   ExitClickListener(SplashActivity activity, Dialog alertDialog) {
        splashActivity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        splashActivity.finish();
        dialog.dismiss();
    }
}
