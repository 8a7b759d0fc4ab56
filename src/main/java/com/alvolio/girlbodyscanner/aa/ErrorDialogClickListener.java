/*
 * Listener for the OK button of the page-load error dialog; PrivacyPolicyWebViewClient creates it
 * and passes itself in, and this class keeps that reference.
 */
package com.alvolio.girlbodyscanner.aa;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
   final PrivacyPolicyWebViewClient webViewClient;
    ErrorDialogClickListener(PrivacyPolicyWebViewClient client) {
        webViewClient = client;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
