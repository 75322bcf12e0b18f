package app.ui;

import android.view.View;

/**
 * A click listener that has no effect when clicked.
 */
final class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public final void onClick(View v) {
    }
}
