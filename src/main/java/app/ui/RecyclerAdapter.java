package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are {@link RecyclerHolder}s; the served library's RecyclerView.Adapter
 * under the name the app uses.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {
}
