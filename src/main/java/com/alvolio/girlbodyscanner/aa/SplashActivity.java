/*
 * Launch screen that starts the ad SDK, shows a full-screen splash and asks ConnectivityReceiver
 * whether the device is connected. If it is, it posts OpenHomeRunnable to open HomeActivity after
 * 8000 ms. If not, it shows a dialog whose retry button recreates this activity to check again and
 * whose exit button finishes it.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.bb.ConnectivityReceiver;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The SDK is set up here, before HomeActivity and the later screens create or show ads.
        StartAppSDK.init(SplashActivity.this, "YOUR_STARTAPP_APP_ID", true);
        this.setContentView(R.layout.activity_splash);
        if (ConnectivityReceiver.isConnected()) {
            // A Handler created in onCreate is bound to the main looper, so the runnable runs on
            // the UI thread after 8000 ms.
            new Handler().postDelayed(new OpenHomeRunnable(this), 8000);
        } else {
            final Dialog dialog = new Dialog(this);
            // Only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog's views can be looked up only after its content is set, so the lookups
            // below must come after this call.
            dialog.setContentView(R.layout.internet_check);
            dialog.show();
            TextView dialogText = dialog.findViewById(R.id.text);
            dialogText.setText("Kindly connect with your Internet!");
            LinearLayout retryButton = dialog.findViewById(R.id.dialogButtonOK);
            LinearLayout exitButton = dialog.findViewById(R.id.dialogButtoncancel);
            retryButton.setOnClickListener(new RetryClickListener(this, dialog));
            exitButton.setOnClickListener(new ExitClickListener(this, dialog));
        }
    }
}
