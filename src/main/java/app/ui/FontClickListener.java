package app.ui;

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
			PickerView picker = adapter.picker;
			if (!picker.layoutSuppressed) {
				PickerView.LayoutManager layoutManager = picker.layoutManager;
				if (layoutManager != null) {
					// The scroll target is the position captured when the row was bound.
					layoutManager.smoothScrollToPosition(picker, position);
				}
			}
		}

	}

}
