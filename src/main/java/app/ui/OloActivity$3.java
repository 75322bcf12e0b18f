/*
 * Click listener that opens HomeActivity2 from the held OloActivity, reusing an existing instance
 * in the task through FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OloActivity$3 implements View.OnClickListener {
    private OloActivity activity;

    OloActivity$3(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
