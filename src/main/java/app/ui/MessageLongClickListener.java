package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Enters selection mode on a long click and selects the long-pressed item.
 */
final class MessageLongClickListener implements View.OnLongClickListener {

	private MessageAdapter3 adapter;
	private int position;
	private MessageItem message;
	private MessageAdapter3.ViewHolder holder;

	/**
	 * Creates a new click listener for an item in a list.
	 * 
	 * @param adapter
	 *            the adapter containing the items
	 * @param position
	 *            the position of the view in the adapter
	 * @param message
	 *            the message contained in the view
	 * @param holder
	 *            the view holder for the view
	 */
	MessageLongClickListener(final MessageAdapter3 adapter, final int position, final MessageItem message, final MessageAdapter3.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.message = message;
		this.holder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		// A long press with no selection starts selection mode on this row. Otherwise the
		// selection moves here from the previously selected row.
		if (!adapter.isSelectionMode()) {
			adapter.selectionMode = true;
			adapter.selectedPosition = position;

			message.selected = true;
			holder.container.setBackgroundResource(R.color.primary_color);
			holder.title.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
			holder.subtitle.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));

			PopdeemRewardsActivity.deleteButton.setVisibility(View.VISIBLE);
			// Only a fresh selection swaps the icon. Moving the selection leaves this row's icon
			// as it was.
			holder.icon.setImageResource(R.drawable.read_highcontrast);

			adapter.listener.onMessageSelected(adapter.messages.get(position).id);
		} else {
			// The old row is refreshed and its record unflagged before selectedPosition is
			// reassigned, because both read the old index through getSelectedPosition.
			adapter.refreshItem(adapter.getSelectedPosition());
			adapter.messages.get(adapter.getSelectedPosition()).selected = false;
			adapter.selectedPosition = position;

			message.selected = true;
			holder.container.setBackgroundResource(R.color.primary_color);
			holder.title.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
			holder.subtitle.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));

			PopdeemRewardsActivity.deleteButton.setVisibility(View.VISIBLE);

			adapter.listener.onMessageSelected(adapter.messages.get(position).id);
		}
		// Returning true consumes the long press, so no ordinary click is delivered for it.
		return true;
	}

}
