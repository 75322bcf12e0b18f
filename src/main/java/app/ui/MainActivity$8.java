package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class MainActivity$8 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$8(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        // An existing HomeActivity2 is brought forward instead of duplicated.
        context.startActivity(new Intent(context, HomeActivity2.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
