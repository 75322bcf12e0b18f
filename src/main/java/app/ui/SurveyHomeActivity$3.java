/*
 * Click handler for the home image. It resets the shared menu selection, then passes the activity
 * to a static "write" method on a class resolved at runtime. Any reflection wrapper is unwrapped,
 * so the underlying throwable reaches the caller unchanged.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

final class SurveyHomeActivity$3 implements View.OnClickListener {
	SurveyHomeActivity$3(
			 SurveyHomeActivity surveyHomeActivity) {
		this.activity = surveyHomeActivity;
	}

	public final void onClick(View view) {
		try {
			// This static field is shared through BaseActivity2, so the reset affects every screen
			// that reads it.
			BaseActivity2.selectedMenuIndex = -1;
			SurveyHomeActivity current = activity;
			// handled by a class resolved at runtime
			try {
				((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("write", Activity.class).invoke(null, current);
				return;
			} catch (Throwable e) {
				// InvocationTargetException carries the invoked method's own exception as its
				// cause. Lookup failures with no cause are rethrown as they are.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so nothing is checked. The declared return type only lets
		// callers write "throw rethrow(t)" so the compiler sees the branch end.
		throw (T) thrown;
	}
private SurveyHomeActivity activity;
}
