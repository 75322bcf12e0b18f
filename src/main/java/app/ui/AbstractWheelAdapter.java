/*
 * Base ViewSource adapter that keeps a list of DataSetObserver registrations; getDropDownView
 * returns null unless a subclass overrides it.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWheelAdapter implements ViewSource {
    private List<DataSetObserver> observers;

    @Override
    public View getDropDownView(View view, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public final void registerObserver(DataSetObserver dataSetObserver) {
        // The list is created on first registration, so an adapter that is never observed
        // allocates none; the same observer added twice is kept twice.
        if (this.observers == null) {
            this.observers = new LinkedList<DataSetObserver>();
        }
        this.observers.add(dataSetObserver);
    }

    @Override
    public final void unregisterObserver(DataSetObserver dataSetObserver) {
        // Unregistering before any registration does nothing because the list is still null;
        // LinkedList.remove drops only the first matching entry.
        if (this.observers != null) {
            this.observers.remove(dataSetObserver);
        }
    }
}
