/*
 * Stores the front side in the static SelectActivity.selectedSide before calling onSideSelected,
 * because openScanner later copies that static into the scanner intent.
 */
package com.alvolio.girlbodyscanner.aa;

import android.view.View;

class FrontSideClickListener implements View.OnClickListener {
    final SelectActivity selectActivity;
    FrontSideClickListener(SelectActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectActivity.selectedSide = "Front_side";
        selectActivity.onSideSelected();
    }
}
