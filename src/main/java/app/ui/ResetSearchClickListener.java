/*
 * Resets the store search on click. It empties and unfocuses the search field, hides the keyboard
 * and the cancel, clear and no-ZIP views, and then reloads stores. The now empty text goes under
 * "postal_Code" to a static helper invoked by reflection. A second static helper supplies a
 * location, and activity.lastLocation is used when it returns null. Stores near that location load
 * when location is on and fine location is not denied; otherwise all stores load.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/** Listener for reseting the search. */
final class ResetSearchClickListener implements View.OnClickListener {
	private LoginActivity activity;

	ResetSearchClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			// HONEYCOMB and older get left gravity and a "Search by ZIP" hint; newer versions get
			// centered text and keep their hint.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
				activity.searchEditText.setGravity(Gravity.LEFT);
				activity.searchEditText.setHint("Search by ZIP");
			}else{
				activity.searchEditText.setGravity(Gravity.CENTER
						| Gravity.CENTER_HORIZONTAL);
			}
			activity.searchEditText.setText("");
			activity.searchEditText.clearFocus();
			activity.cancelButton.setVisibility(View.GONE);
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);

			activity.clearButton.setVisibility(View.GONE);

			activity.noZipcodeLayout.setVisibility(View.GONE);

			// Static helpers are resolved and invoked reflectively; the cause
			// of a failed invocation is rethrown.
			String postalCode = activity.searchEditText.getText().toString().trim();
			try {
				// The field was emptied above, so the helper receives an empty string here.
				Object[] args = { activity, "postal_Code", postalCode };
				((Class<?>) ClassResolver.resolve(
						Color.red(0) + 5,
						46 - ImageFormat.getBitsPerPixel(0),
						(char) (android.os.Process.myTid() >> 22)))
						.getMethod("IconCompatParcelizer", Context.class,
								String.class, String.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			Location location;
			try {
				Object[] args = { activity };
				// The helper may return null, in which case the activity's last location is
				// used.
				location = (Location) ((Class<?>) ClassResolver.resolve(
						5 - View.combineMeasuredStates(0, 0),
						Color.red(0) + 47,
						(char) TextUtils.getOffsetAfter("", 0)))
						.getMethod("MediaBrowserCompat$MediaItem", Context.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (location == null) {
				location = activity.lastLocation;
			}
			// Old results are removed before either task starts.
			activity.storeList.clear();
			activity.removeLocationUpdates();
			// A location search needs location on and a permission that is not
			// denied. Otherwise all stores load.
			if(activity.isLocationEnabled() && ContextCompat.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED){
				activity.new NearbyStoresTask(location).execute();
			}else{
				activity.new AllStoresTask().execute();
			}
		} catch (Throwable thrown) {
			// The same rethrow as the editor listener lets checked throwables from reflection
			// leave onClick unchanged.
			throw rethrow(thrown);
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
