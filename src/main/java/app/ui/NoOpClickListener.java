package app.ui;

import android.view.View;

// Click listener that intentionally does nothing.
final class NoOpClickListener implements View.OnClickListener {
    /**
     * The listener still marks the view clickable, so taps stop there.
     */
    @Override
    public void onClick(View v) { }
}
