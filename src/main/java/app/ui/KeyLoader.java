/*
 * Runs ApiEndpoints calls (fetch, fetchLookup, fetchCheckout, submitCode) off the main thread as
 * AsyncTask subclasses that are inner classes of a KeyLoader instance. Each task reads an
 * ApiEndpoints object from a public static field of a class returned by PayCanvas.loadClass, calls
 * it in doInBackground, stores the string in the shared result field and returns it. onPostExecute
 * then hands that string, or null if anything threw, to the task's KeyCallback on the main thread.
 * The static context must be set before any task runs, and three tasks pick a template URL in
 * onPreExecute from the saved server preference.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

public final class KeyLoader {
	public static KeyLoader instance;
	/**
	 * Used by every task for preferences, resources and the ApiEndpoints calls, so it has to be
	 * assigned before a task is executed.
	 */
	public static Context context;
	/**
	 * Every task of this loader writes here: the value most recently stored by any task of the
	 * same loader. A callback gets its own task's result instead.
	 */
	String result;
	/**
	 * Receives each task's outcome on the main thread; a null key means the background call threw.
	 */
	public static interface KeyCallback {
		public void onResult (String key);
	}

	/**
	 * Sends a name and value pair to ApiEndpoints.fetch; as an inner class it must be created
	 * through a KeyLoader instance, which it keeps as owner.
	 */
	public final class KeyFetchTask extends AsyncTask<Void, Void, Object> {
		private KeyCallback callback;
		private String name;
		private String value;
		private KeyLoader owner;
		private String key = null;

		public KeyFetchTask (final String name, final String value, final KeyCallback callback) {
			owner = KeyLoader.this;
			this.name = name;
			this.value = value;
			this.callback = callback;
		}

		@Override
		protected final void onPreExecute () {
			super.onPreExecute ();
		}

		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			// The value handed to the callback is this task's own result argument. If
			// doInBackground fails, the result is null and the callback receives null.
			callback.onResult ((String) result);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				// loadClass returns something that is cast to Class. Its field "setMenu" is read
				// with a null receiver, so that field must be static and hold an ApiEndpoints
				// instance. Otherwise the task's result is null.
				int first = 4 - TextUtils.lastIndexOf ("", '0', 0, 0);
				// The sign of this timeout (-1, 0 or 1) is added to 46 to form the second
				// loadClass argument.
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout ();
				// the API client is a static field looked up by reflection on the loaded class
				String fetched = ((ApiEndpoints) ((Class) PayCanvas.loadClass (first,
						(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
						(char) (ViewConfiguration.getScrollBarFadeDuration () >> 16))).getField ("setMenu").get (null))
						.fetch (context, name, value);
				// Written on the worker thread; onPostExecute uses its own argument instead of
				// this field.
				result = fetched;
				key = fetched;
				return key;
			} catch (Throwable thrown) {
				// A failure yields a null result, so the callback is still invoked.
				return null;
			}
		}

		/**
		 * Casts any throwable to the inferred type T so a checked exception can be thrown without
		 * declaring it; the return type lets a caller write throw rethrow(e).
		 */
		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Calls ApiEndpoints.fetchLookup with a name and a URL that onPreExecute takes from the
	 * card_template_code array.
	 */
	public final class LookupTask extends AsyncTask<Void, Void, Object> {
		/**
		 * XOR key for decode; being static, it is shared by every LookupTask.
		 */
		private static byte obfuscator = -105;
		private String url;
		/**
		 * lookups and surveillance are static, so every LookupTask shares them; each update adds a
		 * constant, keeps the value in 0..127 with % 128, and its parity picks a branch.
		 */
		private static int lookups = 1;
		private KeyCallback callback;
		private KeyLoader owner;
		private String name;
		private String fetchedKey = null;
		private static int surveillance;
		public LookupTask (final String name, final KeyCallback callback) {
			owner = KeyLoader.this;
			this.name = name;
			this.callback = callback;
		}

		@Override
		protected final void onPreExecute () {
			// With surveillance at its initial 0, step is 105, odd, so the first branch runs.
			int step = surveillance + 105;
			lookups = step % 128;
			SharedPreferences prefs;
			if (step % 2 != 0) {
				super.onPreExecute ();
				prefs = PreferenceManager.getDefaultSharedPreferences (context);
			} else {
				super.onPreExecute ();
				prefs = PreferenceManager.getDefaultSharedPreferences (context);
				try {
					// deliberately throws a NullPointerException
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			// The saved choice is matched against server_url by string equality; the matching
			// index selects the card_template_code entry, and with no match url stays null.
			String server_key = prefs.getString ("server_key", "https://api.loyalty.example/rest/");
			String[] template_array = context.getResources ().getStringArray (R.array.card_template_code);
			String[] server_array = context.getResources ().getStringArray (R.array.server_url);
			if (server_key.equals (server_array[0])) {
				url = template_array[0];
				// With surveillance at 0, next is 93, odd, so the branch returns normally after
				// setting template_array[0].
				int next = surveillance + 93;
				lookups = next % 128;
				if (next % 2 == 0) {
					try {
						// deliberately throws a NullPointerException
						((LookupTask) null).baseHashCode ();
						return;
					} catch (Throwable e) {
						throw e;
					}
				}
				return;
			}
			if (server_key.equals (server_array[1])) {
				url = template_array[1];
				return;
			}
			if (server_key.equals (server_array[2])) {
				int next = surveillance + 39;
				lookups = next % 128;
				// With surveillance at 0, next is 39, odd, so template_array[2] is used; an even
				// value picks template_array[3], so that array needs at least four entries.
				url = next % 2 == 0 ? template_array[3] : template_array[2];
				// Advances surveillance so later lookups start from a new value.
				int after = lookups + 93;
				surveillance = after % 128;
				int afterParity = after % 2;
			}
		}

		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			// callback is invoked without a null check, so every task needs a non-null callback.
			callback.onResult ((String) result);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				float complexToFraction = TypedValue.complexToFraction (0, 0.0F, 0.0F);
				// The sign of this fraction (-1, 0 or 1) is subtracted from 5 to form the first
				// loadClass argument.
				int first = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
				int second = TextUtils.indexOf ("", "", 0) + 47;
				double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees (0);
				// Same reflective field read as in KeyFetchTask; url is whatever onPreExecute set,
				// null if the preference matched nothing.
				String key = ((ApiEndpoints) ((Class) PayCanvas.loadClass (first, second,
						(char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1))).getField ("setMenu").get (null))
						.fetchLookup (context, name, url);
				fetchedKey = key;
				result = key;
				return fetchedKey;
			} catch (Throwable thrown) {
				return null;
			}
		}
		private String decode (String encd) {
			byte[] decoded = Base64.decode (encd, Base64.DEFAULT);
			byte[] result = new byte[decoded.length];
			for (int i = 0; i < decoded.length; ++i)
				result[i] = (byte) (obfuscator ^ decoded[decoded.length - i - 1]);
			return new String (result, StandardCharsets.UTF_8);
		}

		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Calls Object.hashCode through AsyncTask, so any override in this class is bypassed.
		 */
		private int baseHashCode () {
			return super.hashCode ();
		}
	}

	/**
	 * Sends a CardRequest to ApiEndpoints.fetch with a template URL chosen in onPreExecute.
	 */
	public final class CardKeyTask extends AsyncTask<Void, Void, Object> {

		private static int sscalable;
		private String url;
		private static int seed = 1;
		private CardRequest request;
		private KeyCallback callback;
		private KeyLoader owner;
		private String key = null;

		private static byte xorKey = -105;
		/**
		 * Instantiates a new card key task.
		 *
		 * @param request  the request
		 * @param callback the callback
		 */
		public CardKeyTask (final CardRequest request, final KeyCallback callback) {
			owner = KeyLoader.this;
			this.request = request;
			this.callback = callback;
		}


		@Override
		protected final void onPreExecute () {
			// seed and sscalable are static counters kept in 0..127 and shared by all CardKeyTask
			// instances.
			int step = seed + 61;
			sscalable = step % 128;
			int parity = step % 2;
			super.onPreExecute ();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);
			String server_key = prefs.getString ("server_key", "https://api.loyalty.example/rest/");
			String[] template_array = context.getResources ().getStringArray (R.array.card_template_code);
			String[] server_array = context.getResources ().getStringArray (R.array.server_url);
			if (!server_key.equals (server_array[0])) {
				if (server_key.equals (server_array[1])) {
					// With seed at its initial 1, next is 2, even, so template_array[1] is chosen;
					// an odd value would pick template_array[0].
					int next = seed + 1;
					sscalable = next % 128;
					if (next % 2 != 0) {
						url = template_array[0];
						return;
					}
					url = template_array[1];
					return;
				}
				// A match here sets template_array[2] and then also runs the counter update below
				// before returning.
				if (server_key.equals (server_array[2])) {
					int next = sscalable + 59;
					seed = next % 128;
					int nextParity = next % 2;
					url = template_array[2];
					int after = seed + 57;
					sscalable = after % 128;
					int afterParity = after % 2;
				}
				// Reached for the third server entry and for a preference matching no entry; in
				// the latter case url stays null.
				int last = seed + 51;
				sscalable = last % 128;
				int lastParity = last % 2;
				return;
			}
			// Both parities assign template_array[0], so the first server entry always maps to the
			// first template.
			int next = seed + 31;
			sscalable = next % 128;
			if (next % 2 != 0) {
				url = template_array[0];
				return;
			}
			url = template_array[0];
		}
		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			callback.onResult ((String) result);
		}

		/**
		 * Same transform as LookupTask.decode using xorKey: bytes are reversed, then each is XORed
		 * before UTF-8 decoding.
		 */
		private String decode (final String s) {

			byte[] decodedBytes = Base64.decode (s, Base64.DEFAULT);
			byte[] outBytes = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; ++i)
				outBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			return new String (outBytes, StandardCharsets.UTF_8);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				// The arguments combine a shifted scroll-bar fade duration, an offset in an empty
				// string and a packed child position with the constants 5, 47 and 1.
				final String fetched = ((ApiEndpoints) ((Class) PayCanvas.loadClass ((ViewConfiguration.getScrollBarFadeDuration () >> 16) + 5,
						TextUtils.getOffsetBefore ("", 0) + 47,
						(char) (ExpandableListView.getPackedPositionChild (0L) + 1))).getField ("setMenu").get (null))
						.fetch (context, request, url);
				key = fetched;
				result = key;
				return key;
			} catch (Throwable thrown) {
				return null;
			}
		}

		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Sends a CheckoutRequest2 to ApiEndpoints.fetchCheckout with a template URL picked in
	 * onPreExecute.
	 */
	public final class CheckoutTask extends AsyncTask<Void, Void, Object> {
		private CheckoutRequest2 request;
		private String url;
		/**
		 * canvass and corner1 are static counters kept in 0..127 and shared by all CheckoutTask
		 * instances.
		 */
		private static int canvass;
		private KeyCallback callback;
		private String key = null;
		private static byte obfuscator = -105;
		private static int corner1 = 1;
		private KeyLoader owner;

		public CheckoutTask (final CheckoutRequest2 request, final KeyCallback callback) {
			owner = KeyLoader.this;
			this.request = request;
			this.callback = callback;
		}

		@Override
		protected final void onPreExecute () {
			super.onPreExecute ();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);
			String server_key = prefs.getString ("server_key", "https://api.loyalty.example/rest/");
			String[] template_array = context.getResources ().getStringArray (R.array.card_template_code);
			String[] server_array = context.getResources ().getStringArray (R.array.server_url);
			if (server_key.equals (server_array[0])) {
				// With corner1 at its initial 1, step is 10, even, so template_array[0] is used.
				int step = corner1 + 9;
				canvass = step % 128;
				url = step % 2 != 0 ? template_array[1] : template_array[0];
				return;
			}
			if (server_key.equals (server_array[1])) {
				// With canvass at 0, step is 69, odd, so template_array[1] is used and corner1
				// becomes 69.
				int step = canvass + 69;
				corner1 = step % 128;
				url = step % 2 == 0 ? template_array[0] : template_array[1];
				return;
			}
			// This branch does not return, so it falls through to the check below, as does a
			// preference matching no entry, which leaves url null.
			if (server_key.equals (server_array[2])) {
				int step = corner1 + 115;
				canvass = step % 128;
				int parity = step % 2;
				url = template_array[2];
				int next = corner1 + 77;
				canvass = next % 128;
				int nextParity = next % 2;
			}
			// An odd step leads into the throwing block below; with corner1 at 1 step is 64, and
			// with corner1 at 69 it is 132, both even, so the method returns normally.
			int step = corner1 + 63;
			canvass = step % 128;
			if (step % 2 != 0) {
				try {
					// deliberately throws a NullPointerException
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		private String decode (final String s) {
			byte[] dc = Base64.decode (s, Base64.DEFAULT);
			byte[] bs = new byte[dc.length];
			for (int i = 0; i < bs.length; ++i)
				bs[i] = (byte) (dc[bs.length - i - 1] ^ obfuscator);
			return new String (bs, StandardCharsets.UTF_8);
		}
		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			callback.onResult ((String) result);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				// The first two arguments offset keyCodeFromString and an empty-string indexOf by
				// 5 and 47; the third is the touch slop shifted right by 8.
				key = ((ApiEndpoints) ((Class) PayCanvas.loadClass (5 - KeyEvent.keyCodeFromString (""), 47 - TextUtils.indexOf ("", "", 0, 0), (char) (ViewConfiguration.getWindowTouchSlop () >> 8))).getField ("setMenu").get (null)).fetchCheckout (context, request, url);
				result = key;
				return key;
			} catch (Throwable thrown) {
				return null;
			}
		}

		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Submits a card code to the given endpoint; the callback gets the reply as JSON text.
	 */
	public final class SubmitCodeTask extends AsyncTask<Void, Void, Object> {
		private KeyLoader owner;
		private String endpoint;
		private String code;
		private KeyCallback callback;

		/**
		 * Has no onPreExecute override: endpoint is passed to submitCode as given, so the caller
		 * supplies the target.
		 */
		public SubmitCodeTask (final String endpoint, final String code, final KeyCallback callback) {
			owner = KeyLoader.this;
			this.endpoint = endpoint;
			this.code = code;
			this.callback = callback;
		}

		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			callback.onResult ((String) result);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				// Here the loadClass arguments are plain constants rather than values derived from
				// platform calls.
				final String reply = ((ApiEndpoints) ((Class) PayCanvas.loadClass (5, 47, (char) 0))
						.getField ("setMenu").get (null)).submitCode (context, endpoint, code);
				result = reply;
				return reply;
			} catch (Throwable thrown) {
				return null;
			}
		}

		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Passes a PaymentHolder to ApiEndpoints.fetch; it needs no URL and reads no preference.
	 */
	public final class PaymentTask extends AsyncTask<Void, Void, Object> {
		private KeyLoader owner;
		private String key = null;
		private PaymentHolder holder;
		private KeyCallback callback;

		public PaymentTask (final PaymentHolder request, final KeyCallback callback) {
			owner = KeyLoader.this;
			holder = request;
			this.callback = callback;
		}

		@Override
		protected final void onPreExecute () {
			super.onPreExecute ();
		}

		@Override
		protected final void onPostExecute (Object result) {
			super.onPostExecute (result);
			callback.onResult ((String) result);
		}

		@Override
		protected final Object doInBackground (Void... params) {
			try {
				float maxVolume = AudioTrack.getMaxVolume ();
				// The sign of the maximum volume is subtracted from 6 for the first argument; the
				// pressed-state duration shifted right by 16 plus 47 gives the second.
				int first = 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
				int second = (ViewConfiguration.getPressedStateDuration () >> 16) + 47;
				float complexToFloat = TypedValue.complexToFloat (0);
				final String fetched = ((ApiEndpoints) ((Class) PayCanvas.loadClass (first, second,
						(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getField ("setMenu").get (null))
						.fetch (context, holder);
				result = fetched;
				key = fetched;
				return key;
			} catch (Throwable thrown) {
				return null;
			}
		}

		private <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
