/*
 * Click listener that opens RewardsActivity from the held OloActivity, bringing an existing
 * instance in the task to the front instead of stacking a new one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OloActivity$1 implements View.OnClickListener {
    private OloActivity activity;

    OloActivity$1(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
