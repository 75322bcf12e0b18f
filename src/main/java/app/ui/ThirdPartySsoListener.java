/*
 * Handler for the third-party SSO button. It converts a configured index string into a provider
 * position with a static method found by reflection, then looks up that provider in the
 * ClientRegistry singleton. It asks a static write method whether the provider may open. If so, it
 * starts OloActivity with the position as an extra; a missing provider or a refused check ends the
 * click with nothing started.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThirdPartySsoListener implements View.OnClickListener {

	private MessagesActivity activity;

	ThirdPartySsoListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		try {
			String index = activity.getResources()
					.getString(R.string.bottom_bar_third_party_sso_index_position);
			int pos;
			try {
				// The index resource is a string, so a static method found by name converts it. It
				// must return an Integer, and a null return would fail the unboxing.
				pos = (Integer) ((Class<?>) ClassDecoder.decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
						46 - MotionEvent.axisFromString(""), (char) TextUtils.getOffsetAfter("", 0)))
						.getMethod("MediaMetadataCompat", String.class)
						.invoke(null, index);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			SsoProvider sp = null;
			ClientRegistry cr = ClientRegistry.getInstance();
			// -1 and positions at or past the end of the registry leave sp null. With three
			// providers, for example, position 3 is rejected and the click does nothing.
			if (pos != -1 && pos < cr.providers.size()) {
				sp = cr.providers.get(pos);
			}
			// Read before the null check, so it is fetched even when no provider was found.
			boolean isTpSsoEnabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
			if (sp == null) {
				return;
			}
			String name = sp.name;
	        String type = sp.type;

	        boolean canOpenSso;
	        try {
	        	// Same gate as the olo button, here given the chosen provider's name and type in
	        	// place of URLs.
	        	canOpenSso = (Boolean) ((Class<?>) ClassDecoder.decode(TextUtils.indexOf("", '0') + 6,
	        			47 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (-1 - android.os.Process.getGidForName(""))))
	        			.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
	        			String.class).invoke(null, activity, true, isTpSsoEnabled, name, type);
	        } catch (Throwable e) {
	        	Throwable cause = e.getCause();
	        	if (cause != null) {
	        		throw cause;
	        	}
	        	throw e;
	        }

	        // A provider whose url is null or empty is never opened, even when the gate allows it.
	        if (canOpenSso && !TextUtils.isEmpty(sp.url)) {
				Intent intent = new Intent(activity, OloActivity.class);
				intent.addFlags(1346371584);
				// The started activity gets only the registry position under this key, not the
				// provider object itself.
				intent.putExtra("MultiThiredParySsoApiPositionArg", pos);
				activity.startActivity(intent);
			}
		} catch (Throwable t) {
			// Lets checked exceptions from the reflective calls leave onClick unchanged.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
