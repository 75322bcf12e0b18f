/*
 * Click listener that opens MenuActivity from the held OloActivity, reusing an existing instance
 * in the task instead of creating another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class OloActivity$5 implements View.OnClickListener {
    private OloActivity activity;

    OloActivity$5(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
