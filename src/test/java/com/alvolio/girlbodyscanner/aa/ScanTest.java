/*
 * Drives the scan screen and the result screen. A scan started on ScannerActivity opens
 * ResultActivity for the side it was given. The back button finishes the scanner. CameraPreview
 * starts the camera on its surface and releases it when the surface goes. ResultActivity shows the
 * front picture and finishes when closed.
 */
package com.alvolio.girlbodyscanner.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.Start;
import com.alvolio.girlbodyscanner.bb.CameraPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The scanner reads its side from extra "value" but hands it on under "values1", which is the
     * extra ResultActivity reads.
     */
    private ScannerActivity scanner(String side) {
        return Robolectric.buildActivity(ScannerActivity.class, new Intent().putExtra("value", side)).setup().get();
    }

    @Test
    public void scanSlidesThePrankImageThenOpensTheResultForTheSide() throws Exception {
        ScannerActivity scanner = scanner("Back_side");
        scanner.findViewById(R.id.btn_scan).performClick();
        // 2000 ms of main-looper time lets the scan run to its end, after which the scanner has
        // started the result and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals("Back_side", next.getStringExtra("values1"));
        assertTrue(scanner.isFinishing());
        ResultActivity result = (ResultActivity) Start.open(next);
        // ResultActivity picks result_back only for the exact string "Back_side". The shadow
        // drawable tells which resource it was made from.
        assertEquals(R.drawable.result_back, shadowOf(((ImageView) result.findViewById(R.id.result)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void scannerBackButtonFinishesIt() {
        ScannerActivity scanner = scanner("Front_side");
        scanner.findViewById(R.id.back).performClick();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void previewOpensTheCameraOnItsSurfaceAndReleasesIt() {
        // The scanner puts its CameraPreview as the first child of the preview frame.
        CameraPreview preview = (CameraPreview) ((FrameLayout) scanner("Front_side").findViewById(R.id.preview)).getChildAt(0);
        SurfaceHolder holder = preview.getHolder();
        // The test calls the surface callbacks by hand, create then destroy, in the order the
        // holder would.
        preview.surfaceCreated(holder);
        // The camera is read by reflection, since CameraPreview has no getter. The local copy
        // stays usable after surfaceDestroyed sets the field to null.
        Camera camera = ReflectionHelpers.getField(preview, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        preview.surfaceDestroyed(holder);
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void resultShowsTheFrontPictureAndCloses() {
        // Any side other than "Back_side" gives the front picture.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("values1", "Front_side")).setup().get();
        assertEquals(R.drawable.result_front, shadowOf(((ImageView) result.findViewById(R.id.result)).getDrawable()).getCreatedFromResId());
        result.findViewById(R.id.close).performClick();
        assertTrue(result.isFinishing());
    }
}
