/*
 * Sets each bound `TextView`'s text to the given string and returns true, so `SimpleAdapter` skips
 * its default binding.
 */
package app.ui;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

final class TextViewBinder implements SimpleAdapter.ViewBinder {
    TextViewBinder() {
    }

    @Override
    public final boolean setViewValue(View view, Object obj, String text) {
        ((TextView) view).setText(text);
        return true;
    }
}
