package com.alvolio.girlbodyscanner.bb;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityReceiver {
    /**
     * True when the device has an active, connected network, as the system's ConnectivityManager
     * reports it.
     */
    public static boolean isConnected() {
        // Relies on ScannerApplication.onCreate having set instance. Before that, this throws
        // NullPointerException.
        ConnectivityManager manager = (ConnectivityManager) ScannerApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
