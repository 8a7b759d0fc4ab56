/*
 * Start button handler: preloads a new ad into HomeActivity's ad field, starts the storage
 * permission check, then opens SelectActivity and shows an ad. The navigation does not wait for
 * the permission answer, and SelectActivity runs its own storage check later.
 */
package com.alvolio.girlbodyscanner.aa;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class HomeStartClickListener implements View.OnClickListener {
   final HomeActivity homeActivity;
    HomeStartClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View v) {
        homeActivity.ad = new StartAppAd(homeActivity.getApplicationContext());
        homeActivity.ad.loadAd();
        homeActivity.checkStoragePermission();
        homeActivity.pendingStart = 0;
        if (homeActivity.pendingStart == 0) {
            homeActivity.startActivity(new Intent(homeActivity, SelectActivity.class));
            StartAppAd.showAd(homeActivity.getApplicationContext());
        }
    }
}
