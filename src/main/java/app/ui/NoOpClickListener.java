package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * no-op implementation
     * @param v the view that was clicked
     */
    @Override
    public final void onClick(View v) {
    }
}
