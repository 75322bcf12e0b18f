package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

/**
 * Screen that loads an order through OrderLoadTask, tracking connectivity and whether a previously
 * built dialog should be shown again.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener,
		FingerprintDialogFragment.Listener {

	boolean dialogShown;
	boolean connected;
	Dialog dialog;
	/**
	 * Only when both dialogRequested and dialogShown are true does a new load show the existing
	 * dialog instead of a new progress dialog.
	 */
	boolean dialogRequested;

	enum PostType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	}

	public static class PromotionalFragment extends BaseFragment {

		/**
		 * The drawable lives only in this field, set by newInstance.
		 */
		private Drawable drawable;

		public static PromotionalFragment newInstance(Drawable drawable) {
			PromotionalFragment f = new PromotionalFragment();

			f.drawable = drawable;

			return f;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
			View v = inflater.inflate(R.layout.promotional_layout, container, false);

			((ImageView) v.findViewById(R.id.promotional_picture))
					.setImageDrawable(drawable);

			return v;
		}
	}

	final class KeyTask extends AsyncTask<Void, Void, java.lang.Object> {

		private OrderActivity activity;
		/**
		 * Static key shared by every instance; decode applies it to each byte.
		 */
		private static byte XOR_KEY = (byte) 0x97;

		@Override
		protected java.lang.Object doInBackground(Void... none) {
			return null;
		}

		// Base64-decodes the input, reverses it and XORs every byte with the key.
		private java.lang.String decode(java.lang.String en) {
			byte[] encryptBytes = Base64.decode(en, Base64.DEFAULT);
			byte[] decryptBytes = new byte[encryptBytes.length];

			for (int i = 0; i < encryptBytes.length; i++) {
				// Reversal and XOR happen in one pass: with three decoded bytes, output[0] is
				// input[2] ^ key and output[2] is input[0] ^ key. Empty input gives an empty
				// string.
				decryptBytes[i] = (byte) (encryptBytes[encryptBytes.length - i - 1] ^ XOR_KEY);
			}

			return new java.lang.String(decryptBytes, StandardCharsets.UTF_8);
		}

		// Throws any throwable without declaring it.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}

	/**
	 * The result is an OrderRequest, null when cancelled or offline, or the Exception caught while
	 * loading. Whatever consumes the result must check which one it got.
	 */
	public final class OrderLoadTask extends AsyncTask<java.lang.String, Void, java.lang.Object> {
		/**
		 * Static counters shared by all tasks; the % 128 steps keep sIndex and sTick within 0 to
		 * 127.
		 */
		private static int sTick = 1;
		private static int sIndex = 0;
		private static byte XOR_KEY = (byte) 0x97;

		private final java.lang.String url;
		private ProgressDialog progressDialog;
		private OrderActivity activity;

		@Override
		protected final java.lang.Object doInBackground(java.lang.String... none) {
			return loadInBackground();
		}

		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();
				((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - (android.os.Process.myPid() >> 22),
						46 - ExpandableListView.getPackedPositionChild(0L),
						(char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu").get(null)).prepare();
				// This local shadows the url field and is used only for the comparisons below. The
				// literal is the fallback when the preference is unset.
				final java.lang.String url =
						PreferenceManager.getDefaultSharedPreferences(activity).getString("server_key", "https://api.loyalty.example/rest/");
				final java.lang.String[] type = activity.getResources().getStringArray(R.array.card_template_code);
				// When url matches neither of the first two entries, the array needs at least
				// three entries, or indexing throws.
				final java.lang.String[] urlValues = activity.getResources().getStringArray(R.array.server_url);

				// The comparisons below only advance the bookkeeping counters.
				if (!url.equals(urlValues[0])) {
					int c = sTick + 33;
					sIndex = c % 128;
					int parity = c % 2;
					if (!url.equals(urlValues[1])) {
						int e = sTick + 121;
						sIndex = e % 128;
						int parity2 = e % 2;
						url.equals(urlValues[2]);
					}
				}

				boolean isConnected;
				try {
					java.lang.Object[] args = {activity};
					isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
							47 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable th) {
					// Reflective invoke wraps the target's exception, so the cause is rethrown to
					// surface the original. With no cause, the reflection failure itself
					// propagates.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				// Returning here skips the progress dialog, but doInBackground still runs and
				// checks connectivity again on its own.
				if (!isConnected) {
					int c = sTick + 45;
					sIndex = c % 128;
					int parity = c % 2;
					OrderActivity owner = activity;
					owner.connected = false;
					java.lang.String toastMsg = owner.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = toastMsg;
						args[0] = owner;
						float maxVolume = AudioTrack.getMaxVolume();
						((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
								TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) KeyEvent.getDeadChar(0, 0)))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
						return;
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}

				if (activity.dialogRequested) {
					int c = sTick + 9;
					sIndex = c % 128;
					int parity = c % 2;
					if (activity.dialogShown) {
						int e = sIndex + 57;
						sTick = e % 128;
						int parity2 = e % 2;
						activity.dialog.show();
						return;
					}
				}

				// A finishing activity gets no dialog, since its window may no longer accept one.
				if (!activity.isFinishing()) {
					OrderActivity owner = activity;
					ProgressDialog loadingDialog;
					try {
						java.lang.Object[] args = new java.lang.Object[4];
						args[3] = this;
						args[2] = R.string.loading_title_label;
						args[1] = R.string.loading_title_label;
						args[0] = owner;
						int classIndex = 5 - Color.argb(0, 0, 0, 0);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						loadingDialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex,
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
								(char) Drawable.resolveOpacity(0, 0)))
								.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					progressDialog = loadingDialog;
					// Not cancelable by back or outside touch, so it stays up until code dismisses
					// it.
					loadingDialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				}

				int c = sTick + 59;
				sIndex = c % 128;
				int parity = c % 2;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		/**
		 * Exceptions are returned as values rather than thrown. Errors and other non-Exception
		 * throwables are rethrown through rethrow.
		 */
		private java.lang.Object loadInBackground() {
			try {
				try {
					// When already cancelled, no request is made and null is returned.
					boolean cancelled = isCancelled();
					OrderRequest orderRequest = null;
					if (!cancelled) {
						OrderActivity owner = activity;
						boolean isConnected;
						try {
							java.lang.Object[] args = {owner};
							isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(5
									- (ViewConfiguration.getWindowTouchSlop() >> 8),
									View.combineMeasuredStates(0, 0) + 47, (char) TextUtils.getOffsetAfter("", 0)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						if (isConnected) {
							orderRequest = ((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
									47 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "")))
									.getField("setMenu").get(null)).load(activity, url, true);
						} else {
							OrderActivity target = activity;
							java.lang.String toastMsg = activity.getResources().getString(R.string.not_connected);
							try {
								java.lang.Object[] args = new java.lang.Object[3];
								args[2] = true;
								args[1] = toastMsg;
								args[0] = target;
								((java.lang.Class) ClassResolver.resolve(4 - MotionEvent.axisFromString(""),
										46 - TextUtils.lastIndexOf("", '0', 0, 0),
										(char) (ViewConfiguration.getTouchSlop() >> 8)))
										.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
										.invoke(null, args);
							} catch (Throwable th) {
								Throwable cause = th.getCause();
								if (cause != null) {
									throw cause;
								}
								throw th;
							}
						}
					}
					return orderRequest;
				} catch (Exception ex) {
					return ex;
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		public OrderLoadTask(java.lang.String url) {
			activity = OrderActivity.this;
			try {
				int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				// Creates the shared API client once if its holder field is still empty.
				if (((java.lang.Class) ClassResolver.resolve(classIndex, classOffset,
						(char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getField("setMenu")
						.get(null) == null) {
					java.lang.Object client;
					try {
						java.lang.Object[] args = {OrderActivity.this};
						client = ((java.lang.Class) ClassResolver.resolve(5 - Color.alpha(0),
								47 - (ViewConfiguration.getScrollBarSize() >> 8),
								(char) TextUtils.getOffsetAfter("", 0)))
								.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
										Context.class).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int holderIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
					int holderOffset = 46 - TextUtils.lastIndexOf("", '0');
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((java.lang.Class) ClassResolver.resolve(holderIndex, holderOffset,
							(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
							.getField("setMenu").set(null, client);
				}
				// Assigned last, so if client creation throws, the constructor throws and no task
				// is built.
				this.url = url;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}
	}
}
