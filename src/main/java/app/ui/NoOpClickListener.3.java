package app.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    NoOpClickListener() {
        super();
    }

    @Override
    public final void onClick(View v) {
    }
}
