package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Scrolls the picker to the clicked item.
 *
 */
final class FontClickListener implements View.OnClickListener {

	private FontPickerAdapter adapter;
	private int position;

	/**
	 * Creates a new font click listener.
	 * 
	 * @param adapter
	 *            the adapter containing the items
	 * @param position
	 *            the position of the view in the adapter
	 */
	FontClickListener(final FontPickerAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(final View v) {

		// Nothing scrolls when there is no picker, layout is suppressed, or no layout manager is
		// attached.
		if (adapter.picker != null) {
			RecyclerView picker = adapter.picker;
			if (!picker.isLayoutSuppressed()) {
				RecyclerView.LayoutManager layoutManager = picker.getLayoutManager();
				if (layoutManager != null) {
					// The scroll target is the position captured when the row was bound.
					picker.smoothScrollToPosition(position);
				}
			}
		}

	}

}
