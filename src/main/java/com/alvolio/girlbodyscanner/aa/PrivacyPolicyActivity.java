/*
 * Untitled screen that loads the policy URL from AppConstants into a WebView with JavaScript
 * enabled. A progress dialog opens before loading starts, and PrivacyPolicyWebViewClient dismisses
 * it when a page finishes. The same client fills in and shows an empty AlertDialog, created here,
 * if loading fails.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.alvolio.girlbodyscanner.R;

public class PrivacyPolicyActivity extends Activity {
    private WebView webView;
    /**
     * Package-visible so PrivacyPolicyWebViewClient can check and dismiss it.
     */
    ProgressDialog loadingDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.privacy_policy_activity);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // Shown before the client is attached and the URL is loaded, so onPageFinished always
        // finds this field set.
        loadingDialog = ProgressDialog.show(PrivacyPolicyActivity.this, "Please Wait...", "Loading...");
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this, alertDialog));
        webView.loadUrl(AppConstants.privacyPolicyUrl);
    }
}
