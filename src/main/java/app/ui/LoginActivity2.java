package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

public class LoginActivity2 extends BaseActivity2 implements View.OnClickListener, FingerprintDialogFragment.AuthCallback {
	WebView webView;

	boolean finishOnDismiss;

	boolean active;

	Bundle extras;


	boolean loading;

	Dialog loadingDialog;
	TextView titleView;

	OrderRequest orderRequest;

	TypedArray styledAttributes;

	enum PostType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	};

	Typeface typeface;


	public final class WebPageClient extends WebViewClient {

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every URL is loaded in this same WebView and true is returned, so links never open
			// in another app.
			view.loadUrl(url);
			return true;
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

	}

	public static class PromotionalFragment extends BaseFragment {
		private Drawable drawable;

		/**
		 * create is the only place the drawable is set; onCreateView shows whatever the field
		 * holds.
		 */
		public static PromotionalFragment create(Drawable drawable) {
			PromotionalFragment fragment = new PromotionalFragment();
			fragment.drawable = drawable;
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.promotional_layout, container, false);
			((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(drawable);
			return view;
		}
	}

	public final class LoginTask extends AsyncTask<String, Void, Object> {
		private String recordId;
		private ProgressDialog progressDialog;
		private LoginActivity2 activity;
		private static int counter = 0;
		private static byte XOR_KEY = (byte) 151;

		/**
		 * Runs on the UI thread once the login call ends. Any throwable from the steps below
		 * leaves through rethrow unchanged, including checked ones.
		 */
		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				activity.loading = false;
				// The dialog is dismissed only while the activity is not destroyed, since a
				// destroyed activity no longer has a window to dismiss it from. When both flags
				// are set, the activity's own loading dialog is closed; otherwise the task's
				// progress dialog is.
				if ((activity.active) && (activity.finishOnDismiss)) {
					if ((activity.loadingDialog != null) && (!activity.isDestroyed())) {
						activity.loadingDialog.dismiss();
					}
				} else {
					try {
						if ((progressDialog != null) && (!activity.isDestroyed())) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					} catch (Exception e) {
						// A failed dismiss ends the whole callback, so no navigation or session
						// setup happens after it.
						return;
					}
				}
				// A failed login returns here with no message shown; only the not-connected case
				// below reports to the user.
				if ((result instanceof Exception)) {
					return;
				}
				boolean connected;
				try {
					Object[] args = { activity };
					// Each argument to resolve is built from platform calls instead of a literal.
					// For example, TextUtils.indexOf("", '0') is -1 on an empty string, so the
					// first argument is 5. Changing any of these calls changes which class is
					// resolved.
					connected = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
							ExpandableListView.getPackedPositionGroup(0L) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invoke wraps what the target threw, so the cause is rethrown to
					// surface the real exception rather than the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (connected) {
					// From here on, result must be a non-null OrderRequest. Any other value fails
					// on the cast or on reading token and leaves through the outer catch.
					activity.orderRequest = ((OrderRequest) result);
					RecordData record = new RecordData();

					record.token = activity.orderRequest.token;

					record.recordId = recordId;
					((ActivityTracker) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
							(char) ExpandableListView.getPackedPositionGroup(0L))).getField("setMenu").get(null))
							.attach(activity);

					Resources resources = activity.getResources();
					activity.webView = new WebView(activity.getApplicationContext());
					activity.extras = new Bundle();
					if ((resources.getBoolean(R.bool.is_third_party_sso_enabled))
							&& (!WebViewCache.getInstance().records.isEmpty())) {
						for (PageRecord pageRecord : WebViewCache.getInstance().records) {
							// A non-empty displayName is preferred over name when building the
							// cache key, so two records with the same provider, account and
							// effective name share one entry.
							String name = !TextUtils.isEmpty(pageRecord.displayName) ? pageRecord.displayName : pageRecord.name;
							WebViewCache cache = WebViewCache.getInstance();
							LoadState state = LoadState.PROGRESS;
							cache.entries.put(WebViewCache.key(pageRecord.provider, pageRecord.account, name), WebViewCache.newEntry());
						}
						// This loop walks pendingRecords, not records, and starts one task per
						// pending record even when records was empty.
						for (PageRecord pageRecord : WebViewCache.getInstance().pendingRecords) {
							activity.new ThirdPartySsoTask(pageRecord.provider, pageRecord.account, pageRecord.displayName).execute(new Void[0]);
						}

					}
					// The follow-up tasks start only if this task was not cancelled.
					if ((resources.getBoolean(R.bool.is_olo_configuration_enabled)) && (!isCancelled())) {
						activity.new OloConfigTask(true).execute(new Void[0]);
					}
					if ((resources.getBoolean(R.bool.is_sso_configured)) && (!isCancelled())) {
						activity.new SsoTask(record).execute(new Void[0]);
					}
					// An incomplete order request sends the user to FormActivity and skips all
					// preference writes and the HomeActivity launch below.
					if ((activity.orderRequest != null) && (!activity.orderRequest.complete)) {
						Intent intent = new Intent(activity, FormActivity.class);
						intent.putExtra("from_signin", true);
						activity.startActivity(intent);
					} else {

						try {
							// The three calls below differ only in the key and pass null as the
							// third value, for each of the three card and check-in keys.
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "loc_printed_card_number";
							args[0] = activity;
							((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
									(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						try {
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "printed_card_number";
							args[0] = activity;
							int first = View.MeasureSpec.getMode(0) + 5;
							float complexToFloat = TypedValue.complexToFloat(0);
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							((Class<?>) ClassResolver.resolve(first,
									47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						try {
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "corporate_checkin";
							args[0] = activity;
							((Class<?>) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""),
									47 - TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						if (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
						} else {
						}

						if ((activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) || (activity.getResources().getBoolean(R.bool.is_design1_enabled))) {
							// These flags are written only when the drawer or design1 layout is
							// enabled.
							String boolKey = "switchaccountenable";
							Boolean boolVal = Boolean.TRUE;

							try {
								Object[] args = new Object[3];
								args[2] = boolVal;
								args[1] = boolKey;
								args[0] = activity;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								((Class<?>) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
										: zoomControlsTimeout == 0L ? 0 : 1) + 4,
										47 - (ViewConfiguration.getPressedStateDuration() >> 16),
										(char) View.MeasureSpec.getMode(0)))
										.getMethod("write", Context.class, String.class, Boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}

							if ((activity.getResources().getBoolean(R.bool.is_sso_configured)) || (activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled))
									|| (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) || (activity.getResources().getBoolean(R.bool.is_multisso_configured))) {
								String boolKey2 = "loginssoFromFinger";
								Boolean boolVal2 = Boolean.TRUE;

								try {
									Object[] args = new Object[3];
									args[2] = boolVal2;
									args[1] = boolKey2;
									args[0] = activity;
									((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
											47 - View.combineMeasuredStates(0, 0), (char) Color.argb(0, 0, 0, 0)))
											.getMethod("write", Context.class, String.class, Boolean.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}

							}
							if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
								// HomeActivity is started through an action string built from the
								// package name, not an explicit class.
								Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
								activity.startActivity(intent);

								// The login screen closes only when OLO configuration is off;
								// otherwise it stays open after login.
								activity.finish();
							}

						}

					}

				} else {

					// Reached when the connectivity check returns false; the message is passed
					// with true as the third argument.
					String errorMessage = activity.getResources().getString(R.string.not_connected);

					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = errorMessage;
						args[0] = activity;
						int first = 5 - KeyEvent.normalizeMetaState(0);
						int second = View.MeasureSpec.getSize(0) + 47;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						((Class<?>) ClassResolver.resolve(first, second,
								(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Base64-decodes the input, then reverses the bytes and XORs each one with the key.
		private String decode(String encodedString) {
			byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
			byte[] decryptedBytes = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; i++) {
				decryptedBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ XOR_KEY);
			}

			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}

		// Throws any throwable unchecked.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
