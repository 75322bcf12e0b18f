/*
 * Deletes the messages the user has checked in the list. It turns the adapter's per-row checked
 * flags into message IDs. If that fails, it shows an error through a static read method found by
 * reflection and deletes nothing. Otherwise it hands the IDs to the activity's DeleteMessagesTask
 * and stores that task as the activity's loadTask.
 */
package app.ui;

import android.app.Activity;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

final class DeleteSelectedListener implements View.OnClickListener {

	private MessagesActivity activity;

	DeleteSelectedListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		try {
			// checkedStates is read by index as if it lines up with adapter positions, so [false,
			// true, true] collects the IDs of items 1 and 2. An all-false or empty list yields an
			// empty ID list, which the delete task reports as success.
			List<Boolean> selected = activity.messageAdapter.checkedStates;
			ArrayList<Long> idsToDelete = new ArrayList<Long>();
			try {
				for (int i = 0; i < selected.size(); i++) {
					if (selected.get(i)) {
						idsToDelete.add(((MessageItem) activity.messageAdapter
								.getItem(i)).messageId.longValue());
					}
				}
			} catch (Exception e) {
				e.getMessage();
				// Any failure while collecting IDs, such as a row the adapter cannot supply, shows
				// this generic message instead of starting a delete.
				String errmsg = "An unknown error occurred while deleting messages. Please try again.";
				boolean isConnectedNsMgr = true;
				try {
					int classId = 5 - View.resolveSize(0, 0);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					((Class<?>) ClassDecoder.decode(classId,
							47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
							(char) (ViewConfiguration.getEdgeSlop() >> 16)))
							.getMethod("read", Activity.class, String.class, boolean.class)
							.invoke(null, activity, errmsg, isConnectedNsMgr);
				} catch (Throwable e1) {
					// Reflective invoke wraps the callee's exception, so its cause is rethrown to
					// surface the original error, falling back to the reflection error itself.
					Throwable cause = e1.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e1;
				}
				// Returning here keeps a partly built ID list from reaching the delete task.
				return;
			}
			activity.loadTask = activity.new DeleteMessagesTask()
					.execute(idsToDelete);
		} catch (Throwable t) {
			// sneakyThrow lets checked exceptions from the reflective call leave onClick, which
			// cannot declare them.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
