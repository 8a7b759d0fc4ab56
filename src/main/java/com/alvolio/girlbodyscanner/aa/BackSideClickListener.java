/*
 * Stores the back side in the static SelectActivity.selectedSide before calling onSideSelected,
 * because openScanner later copies that static into the scanner intent.
 */
package com.alvolio.girlbodyscanner.aa;

import android.view.View;

class BackSideClickListener implements View.OnClickListener {
    final SelectActivity selectActivity;
    BackSideClickListener(SelectActivity activity) {
        selectActivity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectActivity.selectedSide = "Back_side";
        selectActivity.onSideSelected();
    }
}
