package com.alvolio.girlbodyscanner.bb;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Live camera preview: opens the camera when its surface is created, shows the preview on that
 * surface, and stops and releases the camera when the surface is destroyed.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public CameraPreview(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Camera.open() opens the first back-facing camera. The field stays set until
        // surfaceDestroyed releases it.
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e("CameraPreview", "Error setting camera preview: " + e.getMessage());
        }
    }

    /**
     * A surface resize neither restarts nor reconfigures the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Assumes surfaceCreated opened the camera. Setting it to null after release keeps the
        // released object from being used again.
        camera.stopPreview();
        camera.release();
        camera = null;
    }
}
