/*
 * Handler for the olo button. It asks a static write method, found by reflection, whether the olo
 * screen may open, and starts OloActivity, brought to the front if already in the task, only when
 * the answer is true.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OloListener implements View.OnClickListener {

	private MessagesActivity activity;

	OloListener(MessagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// All three resource values are read again on every click and passed to the gate
			// below; both URLs are passed whatever the session state.
			boolean isOloConfigEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
			String loggedInUrl = this.activity.getResources().getString(R.string.olo_loggedin_url);
			String notLoggedInUrl = this.activity.getResources().getString(R.string.olo_non_loggedin_url);
			boolean canOpenOlo;
			try {
				int classId = TextUtils.lastIndexOf("", '0', 0) + 6;
				long uptimeNanos = SystemClock.elapsedRealtimeNanos();
				// The write method receives the activity, a literal true, the configuration flag
				// and both URLs, and must return a Boolean; a null return would fail the unboxing
				// and be rethrown from onClick.
				canOpenOlo = (Boolean) ((Class<?>) ClassDecoder.decode(classId,
						(uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 46,
						(char) Gravity.getAbsoluteGravity(0, 0)))
						.getMethod("write", Activity.class, boolean.class, boolean.class,
								String.class, String.class)
						.invoke(null, activity, true, isOloConfigEnabled, loggedInUrl, notLoggedInUrl);
			} catch (Throwable e) {
				// Unwraps the reflection wrapper so the gate's own exception is rethrown.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// A false answer leaves the user on the messages screen with nothing started.
			if (canOpenOlo) {
				
				Intent newIntent = new Intent(activity, OloActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				activity.startActivity(newIntent);
			
			}
		} catch (Throwable t) {
			// Lets checked exceptions from the reflective calls leave onClick, which cannot
			// declare them.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
