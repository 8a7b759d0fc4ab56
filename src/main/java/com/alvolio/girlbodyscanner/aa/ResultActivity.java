package com.alvolio.girlbodyscanner.aa;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.alvolio.girlbodyscanner.R;

/**
 * Shows the result picture of the side that ScannerActivity sends, until it is closed.
 */
public class ResultActivity extends Activity {
    ImageView resultImage;
    ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_result);
        // ScannerActivity sends the side under "values1".
        String selectedSide = getIntent().getStringExtra("values1");
        resultImage = findViewById(R.id.result);
        // Any side other than exactly "Back_side", including a missing extra (null), shows the
        // front picture. Calling equals on the literal means null needs no check.
        resultImage.setImageResource("Back_side".equals(selectedSide) ? R.drawable.result_back : R.drawable.result_front);
        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(new ResultCloseClickListener(this));
    }
}
