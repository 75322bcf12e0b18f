package app.ui;

import android.content.Intent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Listens to click events and will either open or deselect items if selection mode is active
 * <p>
 * Clicks that follow the previous one within 300 ms are ignored.
 */
final class MessageClickListener implements View.OnClickListener {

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
	MessageClickListener(final MessageAdapter3 adapter, final int position, final MessageItem message, final MessageAdapter3.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.message = message;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		long now = System.currentTimeMillis();
		// Clicks within 300 ms of the last accepted one are dropped. The timestamp is kept in the
		// adapter, so the window is shared by all rows: a click at 1000 ms followed by one on
		// another row at 1250 ms is ignored.
		if (now - adapter.getLastClickTime() < 300) {
			return;
		}
		adapter.setLastClickTime(now);

		// The view must carry a non-null tag, and its string form is the id passed to openItem.
		String id = v.getTag().toString();

		// This is read before branching but used only outside selection mode; plain messages have
		// no type.
		String type = adapter.messages.get(position).type;
		if (adapter.isSelectionMode()) {
			// Clicking the selected row leaves selection mode and restores the read or unread
			// look. Clicking any other row moves the selection there and opens it.
			if (adapter.getSelectedPosition() == position) {
				PopdeemRewardsActivity.deleteButton.setVisibility(View.GONE);

				adapter.selectionMode = false;

				message.selected = false;

				if (message.isRead) {

					holder.container.setBackgroundResource(R.color.high_contrast_color);
					holder.title.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
					holder.subtitle.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
					holder.icon.setImageResource(R.drawable.read);

				} else {
					holder.container.setBackgroundResource(R.color.low_contrast_color);
					holder.title.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
					holder.subtitle.setTextColor(adapter.context.getResources().getColor(R.color.high_contrast_color));
					holder.icon.setImageResource(R.drawable.unread_highcontrast);
				}

			} else {
				// As with the long press, the old row is refreshed and cleared before
				// selectedPosition points at the new one.
				adapter.refreshItem(adapter.getSelectedPosition());
				adapter.messages.get(adapter.getSelectedPosition()).selected = false;
				adapter.selectedPosition = position;

				message.selected = true;
				holder.container.setBackgroundResource(R.color.primary_color);

				PopdeemRewardsActivity.deleteButton.setVisibility(View.VISIBLE);

				adapter.listener.onMessageSelected(adapter.messages.get(position).id);

				adapter.openItem(id, false);
			}
		} else {
			// Survey messages record the action and load the survey instead of calling openItem.
			if ("SURVEY_CODE".equals(type)) {
				adapter.showDialog(adapter.context.getResources().getString(R.string.message_list_item_action), adapter.context.getResources().getString(R.string.message_survey_label));
				new MessageAdapter(adapter.activity).new LoadTask(String.valueOf(adapter.messages.get(position).code), adapter.messages.get(position)).execute();
			} else {
				if (TextUtils.isEmpty(type)) {
					List<String> links = adapter.parseLinks(adapter.messages.get(position).text);
					if (!links.isEmpty()) {
						// Any exception while launching links is swallowed, and the item is still
						// opened below with false.
						try {
							if (links.size() > 0) {
								// open each link in the link browser
								for (int urlIndex = 0; urlIndex < links.size(); urlIndex++) {
									String url = links.get(urlIndex);
									Intent i = new Intent(adapter.activity, ExternalBrowserActivity.class);
									i.putExtra("url", links.get(urlIndex));
									i.putExtra("title", adapter.activity.getResources().getString(R.string.message_link_browser_title));
									adapter.activity.startActivity(i);

									adapter.showDialog(adapter.context.getResources().getString(R.string.message_list_item_action), adapter.context.getResources().getString(R.string.message_url_label));
								}
							}
						} catch (Exception ex) {
							// Ignore
						}
						adapter.openItem(id, false);
					} else {
						// Open normally
						adapter.openItem(id, true);
					}
				} else {
					// Open normally
					adapter.openItem(id, true);
				}
			}

			// Outside selection mode every path marks the row read, in both the view and the
			// record, before the service is told.
			holder.container.setBackgroundResource(R.color.high_contrast_color);
			holder.title.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
			holder.subtitle.setTextColor(adapter.context.getResources().getColor(R.color.secondary_color));
			holder.icon.setImageResource(R.drawable.read);
			adapter.messages.get(position).isRead = true;
			String messageId = String.valueOf(adapter.messages.get(position).id.longValue());
			// the service is read reflectively from the static "setMenu" field of a loaded class
			try {
				int offset = 53 - AndroidCharacter.getMirror('0');
				int length = AndroidCharacter.getMirror('0') - 1;
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				((ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(offset, length,
						(char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
						.getField("setMenu").get(null)).removeMessageRecord(adapter.context, messageId);
				((ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
						47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
						(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setMenu").get(null))
						.saveMessageRecord(adapter.context, messageId, 1);
			} catch (Throwable e) {
				// Any failure in the reflective lookup or the service calls propagates unchanged,
				// checked exceptions included, after the row is already shown as read.
				throw sneakyThrow(e);
			}
		}
	}

	/**
	 * Rethrows the given throwable unchanged, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
