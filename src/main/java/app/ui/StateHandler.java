package app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * This class handles messages for the state manager.
 */
final class StateHandler
		extends BaseHandler {

	private final StateManager manager;

	/**
	 * Creates a new instance for this {@code StateHandler}.
	 *
	 * @param manager
	 *            the current state manager
	 * @param looper
	 *            the current looper
	 */
	StateHandler(final StateManager manager, final Looper looper) {
		super(looper);

		this.manager = manager;
	}

	/**
	 * Handles messages sent to this state handler.
	 */
	@Override
	public void handleMessage(final Message msg) {
		// 1 runs the attached action, 2 rethrows the attached exception
		switch (msg.what) {
		// For id 1, msg.obj must be a StateAction, or the cast throws.
		case 1:
			((StateAction) msg.obj).run(manager);
			break;
		case 2:
			// This throws on the looper's thread. msg.obj must be a RuntimeException, or a
			// ClassCastException is thrown instead.
			throw (RuntimeException) msg.obj;
		default:
			// Unknown ids are logged and ignored rather than treated as errors.
			Log.w("GACStateManager", "Unknown message id: " + msg.what);
			break;
		}
	}

}
