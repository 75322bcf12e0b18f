/*
 * Click listener whose handler does nothing, so clicks on its view have no effect.
 */
package app.ui;

import android.view.View;

final class NoOpClickListenerB implements android.view.View.OnClickListener {

    NoOpClickListenerB() {
        super();
    }

    @Override
    public final void onClick(View view) {
    }
}
