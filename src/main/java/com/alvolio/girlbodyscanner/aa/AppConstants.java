/*
 * Holds the camera and storage permission lists that SelectActivity and its retry listeners
 * request, plus the page PrivacyPolicyActivity loads.
 */
package com.alvolio.girlbodyscanner.aa;

public class AppConstants {
    public static String[] cameraPermissions = new String[]{"android.permission.CAMERA"};
    public static String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static String privacyPolicyUrl="https://app-policy.example/privacy";
}
