package com.alvolio.girlbodyscanner.bb;

import android.content.pm.PackageManager;

public class PermissionResults {
    /**
     * True only when every result is granted. An empty array means the request was cancelled.
     */
    public static boolean allGranted(int[] grantResults) {
        // Without this check, an empty array would skip the loop and count as granted.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
