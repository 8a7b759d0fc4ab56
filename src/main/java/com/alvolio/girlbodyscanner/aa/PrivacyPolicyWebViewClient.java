/*
 * Web client for the policy page: it ends the loading dialog when a page finishes, turns a load
 * error into the activity's prepared alert with the error text and an OK button, and keeps
 * followed links inside the same WebView.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.AlertDialog;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyPolicyWebViewClient extends WebViewClient {
   final PrivacyPolicyActivity activity;
   final AlertDialog dialog;
    PrivacyPolicyWebViewClient(PrivacyPolicyActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("Main", "Finished loading URL: " + url);
        // onPageFinished fires again for every later page, by which time the dialog is already
        // gone; this check skips the second dismiss.
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e("Main", "Error: " + description);
        dialog.setTitle("Error");
        dialog.setMessage(description);
        dialog.setButton("OK", new ErrorDialogClickListener(this));
        dialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("Main", "Processing webview url click...");
        view.loadUrl(url);
        // Returning true after loading the URL itself keeps the system from sending the link to
        // another app.
        return true;
    }
}
