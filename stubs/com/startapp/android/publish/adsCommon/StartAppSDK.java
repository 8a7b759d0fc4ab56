// A plain stand-in for the StartApp ad SDK, which no registry serves under this package: it only
// logs that it was initialised, and no ad is ever shown.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
    public static void init(Activity activity, String appId, boolean enabled) {
        Log.i("StartAppSDK", "initialised for " + appId);
    }
}
