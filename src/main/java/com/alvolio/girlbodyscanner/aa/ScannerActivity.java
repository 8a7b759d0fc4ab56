/*
 * Scanner screen that shows a camera preview inside a frame and, when the scan button is tapped,
 * slides an image down and back over it. When that slide ends, onAnimationEnd opens ResultActivity
 * with the side chosen earlier, finishes this screen and shows an ad. The side arrives under the
 * extra key "value" and is passed on under "values1", so both keys must match SelectActivity and
 * ResultActivity.
 */
package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvolio.girlbodyscanner.R;
import com.alvolio.girlbodyscanner.bb.CameraPreview;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ScannerActivity extends Activity implements View.OnClickListener, Animation.AnimationListener{

    /**
     * Read from the "value" extra in onCreate; it is null if the intent has no such extra.
     */
    String selectedSide;
    StartAppAd ad;
    private Animation togetherAnimation;
     CameraPreview cameraPreview;
    ImageView scanButton;
    ImageView backButton;
    private ImageView prankImage;
     int screenHeight;
    private TranslateAnimation slideAnimation;



    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the slide animation leads to navigation; this listener is also attached to the
        // together animation loaded in startScanAnimation, which this check ignores.
        if (animation == this.slideAnimation) {

            Intent intent = new Intent(ScannerActivity.this, ResultActivity.class);


            intent.putExtra("values1", this.selectedSide);
            startActivity(intent);
            // Finishing here means back from the result screen skips the scanner and returns to
            // SelectActivity.
            finish();
            StartAppAd.showAd(getApplicationContext());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ad = new StartAppAd(getApplicationContext());
        ad.loadAd();
         selectedSide = getIntent().getStringExtra("value");
        scanButton = findViewById(R.id.btn_scan);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        prankImage = findViewById(R.id.img_prank);
        scanButton.setOnClickListener(new ScanButtonClickListener(this));
        // CameraPreview takes this activity as its context and goes into the layout's preview
        // frame, below the scan controls.
        cameraPreview = new CameraPreview(this);
        ((FrameLayout) findViewById(R.id.preview)).addView(cameraPreview);
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ScannerBackClickListener(this));
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Called by ScanButtonClickListener. Each tap builds a new animation and replaces the field,
     * so onAnimationEnd compares against the latest one.
     */
    final void startScanAnimation() {

        prankImage.setVisibility(View.INVISIBLE);

        prankImage.setVisibility(View.VISIBLE);




        // Moves 1100 px down in 1000 ms. With one repeat in REVERSE mode, it slides
        // down and back, so onAnimationEnd fires after about 2000 ms.
        this.slideAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1100.0f);
        this.slideAnimation.setAnimationListener(this);
        this.slideAnimation.setDuration(1000);
        // fillAfter keeps the final frame; with one REVERSE repeat that frame is the start
        // position, so the image ends where it began.
        this.slideAnimation.setFillAfter(true);
        this.slideAnimation.setRepeatCount(1);
        this.slideAnimation.setRepeatMode(Animation.REVERSE);
        // setAnimation attaches the animation with its default start-on-first-frame timing, so it
        // begins on the image's next draw, which the visibility change above triggers.
        this.prankImage.setAnimation(this.slideAnimation);
        this.togetherAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.together);
        this.togetherAnimation.setAnimationListener(this);
    }


}
