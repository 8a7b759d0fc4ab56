/*
 * Privacy button handler: stores a new preloaded ad in HomeActivity's ad field, opens
 * PrivacyPolicyActivity, and then shows an ad through the static StartAppAd.showAd with the
 * application context.
 */
package com.alvolio.girlbodyscanner.aa;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class PrivacyClickListener implements View.OnClickListener {
    final HomeActivity homeActivity;
    PrivacyClickListener(HomeActivity activity) {
        homeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.ad = new StartAppAd(homeActivity.getApplicationContext());
        homeActivity.ad.loadAd();
        Intent intent = new Intent(homeActivity, PrivacyPolicyActivity.class);
        homeActivity.startActivity(intent);
        StartAppAd.showAd(homeActivity.getApplicationContext());
    }
}
