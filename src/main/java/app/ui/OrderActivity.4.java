package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class OrderActivity extends BaseActivity
		implements  View.OnClickListener, EventSource.Listener {


	TextView messageView;
	private boolean isCustomHome;
	public boolean isHome;
	Dialog dialog;
	boolean isRunning;
	boolean isCancelable;
	WebView webView;
	PageIndicator2  pageIndicator;

	private static byte[] table = {43, -75, -111, 19, -3, -15, 12, -20, -31, 33, -1, 1, 13,
			-1, -32, 26, -5, -7, 8};

	enum PostType {
		NONE,
		POST_PHOTO,
		POST_STATUS_UPDATE
	}

	/**
	 * The drawable is held only in a field. A fragment recreated by the system gets a null
	 * drawable, which shows no image.
	 */
	public static class PromoFragment extends BaseFragment {
		private Drawable drawable;
		public static PromoFragment newInstance(Drawable drawable) {
			PromoFragment fragment = new PromoFragment();
			fragment.drawable = drawable;
			return fragment;
		}
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
								 Bundle savedInstanceState) {
			// The last two arguments ensure LayoutParams are inflated
			// properly.
			View rootView = inflater.inflate(R.layout.promotional_layout,
					container, false);
			ImageView iv = (ImageView) rootView.findViewById(R.id.promotional_picture);
			iv.setImageDrawable(drawable);
			return rootView;
		}
	}

	@Override
	public final void onEvent() {}

	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	final class LoginTask extends AsyncTask<Void, Void, Object> {

		// Branch counters; some paths deliberately dereference null depending on their parity.
		private static int flowIndex;
		private static int flowCounter = 1;
		private static byte xorKey = -105;
		private String externalToken;
		private String templateCode;
		private boolean showHome;

		private LoginTask(boolean showHome) {
			this.showHome = showHome;
		}

		@Override
		protected final void onPreExecute() {
			try {
				int step = flowCounter + 1;
				flowIndex = step % 128;
				super.onPreExecute();

				// Helpers are resolved by reflection.
				boolean online;
				try {
					Object[] args = {OrderActivity.this};
					online = ((Boolean) ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) KeyEvent.normalizeMetaState(0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
							.booleanValue();
				} catch (Throwable e) {
					// A reflective invoke wraps the callee's exception, so the cause is rethrown
					// to surface the original error. The wrapper itself is rethrown only when it
					// has no cause.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// When offline, the message is shown and the task is cancelled before any dialog
				// appears. Cancelling makes AsyncTask call onCancelled instead of onPostExecute.
				if (!online) {
					String message = getResources().getString(R.string.not_connected);
					try {
						Object[] args = {OrderActivity.this, message, true};
						((Class) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", ""),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
								(char) (TextUtils.indexOf("", '0') + 1)))
								.getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					this.cancel(true);
					return;
				}

				if (isRunning) {
					step = flowIndex + 27;
					flowCounter = step % 128;
				}
				// A running, cancelable screen reuses the shared dialog. Otherwise a progress
				// dialog is created, but only while the activity is not finishing.
				if (isRunning && isCancelable) {
					dialog.show();
				}else {
					if (!OrderActivity.this.isFinishing()) {
						ProgressDialog progress;
						try {
							Object[] args = {OrderActivity.this, R.string.loading_title_label,
									R.string.loading_title_label, this};
							float minVolume = AudioTrack.getMinVolume();
							progress = (ProgressDialog) ((Class) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
									(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
									(char) (ViewConfiguration.getEdgeSlop() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
											AsyncTask.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						OrderActivity.setProgressDialog(OrderActivity.this, progress);
						// The dialog can't be closed by touch or back, so only onPostExecute or
						// onCancelled remove it.
						OrderActivity.getProgressDialog(OrderActivity.this).setCanceledOnTouchOutside(false);
						OrderActivity.getProgressDialog(OrderActivity.this).setCancelable(false);
						OrderActivity.getProgressDialog(OrderActivity.this).show();
					}
				}

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(OrderActivity.this);

				// The default applies only when no server_key preference is stored.
				String serverKey1 = prefs.getString("server_key", "https://api.server.example/rest/");

				String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);

				// templateCode is taken from the card_template_code entry at the same index as the
				// matching server_url. Both arrays need at least three aligned entries. With no
				// match, templateCode keeps its prior value, null on a new task, and that value is
				// still passed to fetchExternalToken.
				if (serverKey1.equals(serverUrls[0])) {
					templateCode = cardTemplateCodes[0];
					step = flowIndex + 15;
					flowCounter = step % 128;
					if (step % 2 == 0) {
						int length = ((Object[]) null).length;
					}
				} else if (serverKey1.equals(serverUrls[1])){
					templateCode = cardTemplateCodes[1];
				} else if (serverKey1.equals(serverUrls[2])){
					step = flowIndex + 89;
					flowCounter = step % 128;
					templateCode = cardTemplateCodes[2];
				}
			} catch (Throwable undeclared) {
				// Lets checked exceptions from the reflective calls escape without a throws clause
				// on this override.
				throw sneakyThrow(undeclared);
			}
		}

		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				OrderActivity activity = OrderActivity.this;
				Boolean fromFb = Boolean.FALSE;
				// The result is an ApiException, the token string, or null.
				if (result instanceof ApiException) {
					if (isRunning) {
						int step = flowCounter + 49;
						flowIndex = step % 128;
					}
					if (isRunning && isCancelable) {
						int step = flowCounter + 81;
						flowIndex = step % 128;
						if (dialog != null) {
							step = flowCounter + 89;
							flowIndex = step % 128;
							boolean destroyed = isDestroyed();
							if (step % 2 != 0) {
								((LoginTask) null).superHashCode();
							}
							if (!destroyed) {
								dialog.dismiss();
							}
						}
					}else if (OrderActivity.getProgressDialog(activity) != null && ! isDestroyed()) {
						OrderActivity.getProgressDialog(activity).dismiss();
						OrderActivity.setProgressDialog(activity, null);
					}
					String message = ((ApiException) result).getMessage();
					try {
						Object[] args = {activity, message, false};
						((Class) ReflectionLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
								(ViewConfiguration.getPressedStateDuration() >> 16) + 47,
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The error path returns before navigation. The token and no-token paths both
					// continue to it.
					return;
				} else if (externalToken!=null) {
					try {
						Object[] args = {activity, externalToken};
						((Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
								android.text.AndroidCharacter.getMirror('0') - 1, (char) Color.green(0)))
								.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}

					OrderActivity.loadLoginPage(OrderActivity.this);
					// With third-party SSO, the page gets a generated code in the query string.
					// Otherwise the token travels as a request header.
					if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
						String code = new CardDatabase(getApplicationContext()).generateCode(
								((ApiEndpoints) ((Class) ReflectionLoader.loadClass(5 - Drawable.resolveOpacity(0, 0),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 47,
										(char) View.resolveSize(0, 0))).getField("setMenu").get(null)).getToken());
						webView.loadUrl(decode("").intern() + "?code="+code+"&expires_in=300");
					}else {
						Map<String,String> headers = new HashMap<String,String>();
						headers.put("X-Olo-ExternalToken", externalToken);
						webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
					}
				}else { // fail to get the token
					// The dialog that is dismissed is the same one onPreExecute chose to show.
					if (!isRunning || !isCancelable) {
						if (OrderActivity.getProgressDialog(activity) != null && ! isDestroyed()) {
							OrderActivity.getProgressDialog(activity).dismiss();
							OrderActivity.setProgressDialog(activity, null);
						}
					} else {
						int step = flowCounter + 93;
						flowIndex = step % 128;
						if (dialog != null && !isDestroyed()) {
							dialog.dismiss();
						}
					}
				}

				// When showHome is false, the fromfb flag is written as false first and then the
				// next screen opens without finishing this one. When showHome is true, the home
				// screen opens and this activity finishes.
				if (!showHome) {

					if  (getResources().getBoolean(R.bool.is_home_screen_enabled)) {

						Context applicationContext = getApplicationContext();
						try {
							Object[] args = {applicationContext, "fromfb", fromFb};
							float maxVolume = AudioTrack.getMaxVolume();
							float complexToFloat = TypedValue.complexToFloat(0);
							((Class) ReflectionLoader.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
									(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
									(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if(isHome  || isCustomHome){
							StringBuilder goToHomeActivityClickedCallIntentName = new StringBuilder();
							goToHomeActivityClickedCallIntentName.append(getPackageName()).append(".HomeActivity");
							// The string is an action name, not a component, so the target
							// activity needs a matching intent filter.
							Intent goToHomeActivityClickedCallIntent = new Intent(goToHomeActivityClickedCallIntentName.toString());
							goToHomeActivityClickedCallIntent.putExtra("IsNeedToClearAdapterObject", true);
							goToHomeActivityClickedCallIntent.putExtra("clearStoreInfoCountDown", true);
							startActivity(goToHomeActivityClickedCallIntent);
						}else {
							Intent intent = new Intent(OrderActivity.this, MenuActivity.class);
							startActivity(intent);
						}
					} else {

						Context applicationContext = getApplicationContext();
						try {
							Object[] args = {applicationContext, "fromfb", fromFb};
							((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
									47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						Intent intent = new Intent(OrderActivity.this, HomeActivity2.class);
						startActivity(intent);
					}



				}else {
					StringBuilder goToHomeActivityClickedCallIntentName = new StringBuilder();
					goToHomeActivityClickedCallIntentName.append(getPackageName()).append(".HomeActivity");
					Intent goToHomeActivityClickedCallIntent = new Intent(goToHomeActivityClickedCallIntentName.toString());
					goToHomeActivityClickedCallIntent.putExtra("IsNeedToClearAdapterObject", true);
					goToHomeActivityClickedCallIntent.putExtra("clearStoreInfoCountDown", true);
					startActivity(goToHomeActivityClickedCallIntent);
					finish();
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}


		@Override
		protected final Object doInBackground(Void... params) {
			return load();
		}
		/**
		 * Base64-decodes the input, reverses the byte order and XORs each byte with this task's
		 * xorKey. For example, decoded bytes [a, b] become [b ^ k, a ^ k].
		 */
		private String decode(String encrypted) {
			byte[] decodedBytes = Base64.decode(encrypted, Base64.DEFAULT);

			final byte[] decwr = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; ++i) {
				decwr[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			}

			return new String(decwr, StandardCharsets.UTF_8);
		}

		/**
		 * An ApiException is returned as the result so onPostExecute can show its message. Any
		 * other exception is dropped, leaving externalToken as it was, possibly null, which leads
		 * onPostExecute into the no-token branch.
		 */
		private Object load() {
			try {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				externalToken = ((ApiEndpoints) ((Class) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
						(char) (-1 - TextUtils.lastIndexOf("", '0')))).getField("setMenu").get(null))
						.fetchExternalToken(OrderActivity.this, templateCode);
			} catch (ApiException e) {
				return e;
			} catch (Exception e) {
			}
			return externalToken;
		}

		@Override
		protected final void onCancelled() {
			super.onCancelled();
			// This uses the same dialog choice as onPreExecute, so whichever dialog was shown gets
			// dismissed.
			if (isRunning && isCancelable ) {
				dialog.dismiss();
			}else if (OrderActivity.getProgressDialog(OrderActivity.this) != null) {
				OrderActivity.getProgressDialog(OrderActivity.this).dismiss();
				OrderActivity.setProgressDialog(OrderActivity.this, null);
			}
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}




	/**
	 * Works like LoginTask.decode but reads the class-level xorKey, which only initKey assigns.
	 */
	private String decode(String encrypted) {
		byte[] decodedBytes = Base64.decode(encrypted, Base64.DEFAULT);

		final byte[] decwr = new byte[decodedBytes.length];
		for (int i = 0; i < decodedBytes.length; ++i) {
			decwr[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
		}

		return new String(decwr, StandardCharsets.UTF_8);
	}

	private static byte xorKey;

	static void initKey() {
		xorKey = -105;
	}

	// Builds a string from the running sums of the table entries.
	private static String decrypt(short start, short offset, int count) {
		// Each output byte is the running value, which starts at start * 3 + 117 and then grows by
		// table[index] + 1 for each later byte. For example, start 0 gives 117 as the first byte.
		// The result is count * 2 + 16 bytes long, so count 0 gives 16. Reads of the table cover
		// indices offset + 5 up to offset + 3 + length, so offset must be at least -5 and offset +
		// length at most 15.
		int index = offset + 4;
		int length = count * 2 + 16;
		final byte[] key = OrderActivity.table;
		int value = start * 3 + 117;
		final byte[] data = new byte[length];
		int pos = -1;
		int last = length - 1;
		if (key == null) {
			value = value + last + 1;
			pos = -1;
		}
		while (true) {
			pos++;
			data[pos] = (byte) value;
			index++;
			if (pos == last) {
				// With the hibyte constructor and a high byte of 0, each char is its byte
				// zero-extended, so -1 becomes U+00FF.
				return new String(data, 0);
			}
			value = value + key[index] + 1;
		}
	}
}
