/*
 * Declares a minimal adapter contract: a row count, a view per position, a drop-down view taking
 * no position, and registering and unregistering data-set observers.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ViewSource {
    int getCount();

    View getDropDownView(View view, ViewGroup viewGroup);

    View getView(int i, View view, ViewGroup viewGroup);

    void registerObserver(DataSetObserver dataSetObserver);

    void unregisterObserver(DataSetObserver dataSetObserver);
}
