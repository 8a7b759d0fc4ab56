package com.alvolio.girlbodyscanner.bb;

import android.app.Application;

/**
 * The application named in the manifest. It keeps its running instance, so that static code such
 * as ConnectivityReceiver.isConnected can reach a Context.
 */
public class ScannerApplication extends Application {
    static ScannerApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in Application.onCreate, which runs before any activity in the process, so activity
        // code can read it.
        instance = this;
    }
}
