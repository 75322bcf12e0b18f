package app.ui;

import android.view.View;

/**
 * Runs super first, then forces the default state and disables the holder.
 */
final class ViewStateObserver2 extends ViewStateCallback {
    @Override public final void onViewStateChanged(View view, ViewStateHolder holder) {
        super.onViewStateChanged(view, holder);
        holder.setState(ViewStateHolder.defaultState.value);
        holder.setEnabled(false);
    }
}
