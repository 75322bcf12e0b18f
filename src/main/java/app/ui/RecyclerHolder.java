package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of the app's list adapters; the served library's RecyclerView.ViewHolder under the
 * name the app uses.
 */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
