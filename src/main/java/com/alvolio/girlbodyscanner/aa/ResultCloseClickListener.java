package com.alvolio.girlbodyscanner.aa;

import android.view.View;

/**
 * Close button for ResultActivity; it only finishes that activity and returns to the screen below
 * it.
 */
class ResultCloseClickListener implements View.OnClickListener {
    final ResultActivity resultActivity;
    ResultCloseClickListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public void onClick(View v) {
        resultActivity.finish();
    }
}
