/*
 * Runs the base bind first, then calls setChecked(true), so checking always comes after any base
 * setup.
 */
package app.ui;

import android.view.View;

final class StatisticsComparators$3 extends ViewHolderBinder {

    @Override
    public final void bind(View view, ItemHolder itemHolder) {
        super.bind(view, itemHolder);
        itemHolder.setChecked(true);
    }
}
