/*
 * SplashActivity posts this with a delay; when it runs, it opens HomeActivity and finishes the
 * splash screen so that back does not return to it.
 */
package com.alvolio.girlbodyscanner.aa;

import android.content.Intent;

class OpenHomeRunnable implements Runnable {
    final SplashActivity splashActivity;

    OpenHomeRunnable(SplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity.getApplicationContext(), HomeActivity.class));
        splashActivity.finish();
    }
}
