package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Refer-a-friend screen. It runs a refresh and a referral submission as AsyncTasks, and each one
 * stops with an alert when the device is offline.
 */
public class ReferFriendActivity extends BaseActivity2 {

	Dialog dialog;
	ProgressDialog progressDialog;

	/**
	 * The shared dialog is shown and dismissed only when both dialogCreated and dialogAvailable
	 * are true. Otherwise each task uses its own ProgressDialog.
	 */
	boolean dialogAvailable;
	boolean dialogCreated;

	ArrayList<java.lang.String> referralFields;
	/**
	 * Overwritten on the background thread by every submission, just before the request is sent.
	 */
	java.lang.String endpoint;

	int topBottomSpace;

	java.lang.String siteID;

	/** The custom message field and the label shown over it while it holds text. */
	EditText messageInput;
	View messageHint;

	/** The app's default preferences, where the custom referral message is kept. */
	static SharedPreferences preferences() {
		return android.preference.PreferenceManager.getDefaultSharedPreferences(MainApplication.getAppContext());
	}

	/** Records whether the referral dialog is the one showing, so the task dismisses that one. */
	static void refreshState(ReferFriendActivity activity) {
		activity.dialogAvailable = activity.dialog != null && activity.dialog.isShowing();
	}

	enum ShareType {

		NONE, POST_PHOTO, POST_STATUS_UPDATE;

	}

	/**
	 * doInBackground does nothing, so all refresh work happens on the main thread in onPreExecute,
	 * and onPostExecute always receives null.
	 */
	final class RefreshTask extends AsyncTask {

		private ReferFriendActivity activity;

		private RefreshTask() {
			activity = ReferFriendActivity.this;
		}

		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();
				ReferFriendActivity current = activity;
				boolean connected;
				// Connectivity check, resolved by reflection
				try {
					java.lang.Object[] args = {current};
					int index = 5 - View.resolveSize(0, 0);
					int length = 47 - (android.os.Process.myPid() >> 22);
					float distance = PointF.length(0.0F, 0.0F);
					connected = (Boolean) ((java.lang.Class) ClassTable.lookup(index, length,
							(char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps the invoked method's exception in
					// InvocationTargetException. Rethrowing its cause surfaces the real exception.
					// Throwables without a cause are rethrown unchanged.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// When offline, the task shows an alert and cancels itself. A cancelled task never
				// reaches onPostExecute, so no dismiss is attempted on a dialog that was never
				// shown.
				if (!connected) {
					ReferFriendActivity target = activity;
					java.lang.String message = target.getResources().getString(R.string.not_connected);
					// Shows the "not connected" alert, resolved by reflection
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = target;
						((java.lang.Class) ClassTable.lookup(android.text.AndroidCharacter.getMirror('0') - 43,
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
								(char) TextUtils.getOffsetAfter("", 0)))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
					return;
				}

				// The same two flags choose the dialog to dismiss in onPostExecute. If they change
				// while the task runs, the wrong dialog is dismissed, or progressDialog may be
				// null.
				if (activity.dialogCreated && activity.dialogAvailable) {
					activity.dialog.show();
				} else {
					ReferFriendActivity target = activity;
					target.progressDialog = new ProgressDialog(target);
					activity.progressDialog.setMessage("Loading please wait ...");
					activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					activity.progressDialog.setIndeterminate(true);
					activity.progressDialog.show();
				}
				ReferFriendActivity.refreshState(activity);
			} catch (Throwable undeclared) {
				// This throws the original throwable, checked or not, without wrapping, because
				// the generic cast is unchecked.
				throw rethrow(undeclared);
			}
		}

		@Override
		protected final java.lang.Object doInBackground(java.lang.Object[] params) {
			return null;
		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			// The cast always succeeds because doInBackground returns null.
			super.onPostExecute((java.lang.String) result);
			if (activity.dialogCreated && activity.dialogAvailable) {
				activity.dialog.dismiss();
				return;
			}
			activity.progressDialog.dismiss();
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * doInBackground yields the JSONObject response, or the ApiException or ApiResponseException
	 * that the request raised. onPostExecute branches on the runtime type.
	 */
	final class ReferralTask extends AsyncTask<Void, Void, java.lang.Object> {

		/**
		 * Both counters are shared by every instance, kept in 0..127, and used only to pick
		 * between equivalent branches.
		 */
		private static int branchSeed;
		private static int branchState = 1;
		/**
		 * This XOR mask is used by decode. Changing it breaks every string resource that has the
		 * "+!-" prefix.
		 */
		private static byte xorKey = -105;
		private java.lang.String templateCode;
		private ProgressDialog progressDialog;
		private ReferFriendActivity activity;
		private JSONObject response = null;

		@Override
		protected final java.lang.Object doInBackground(Void... params) {
			return submitReferral();
		}

		private ReferralTask() {
			activity = ReferFriendActivity.this;
		}

		@Override
		protected final void onPreExecute() {
			try {
				// Both arms run the same connectivity check and fall through to the offline alert
				// when it fails.
				int next = branchSeed + 23;
				branchState = next % 128;
				int marker = next % 2 == 0 ? 93 : 43;
				int flag = 1;
				connectedCheck: {
					if (marker != 93) {
						super.onPreExecute();
						ReferFriendActivity current = activity;
						boolean connected;
						try {
							java.lang.Object[] args = {current};
							int index = 4 - ExpandableListView.getPackedPositionChild(0L);
							int length = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
							long uptimeMillis = SystemClock.uptimeMillis();
							connected = (Boolean) ((java.lang.Class) ClassTable.lookup(index, length,
									(char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							break connectedCheck;
						}
					} else {
						super.onPreExecute();
						ReferFriendActivity current = activity;
						boolean connected;
						try {
							java.lang.Object[] args = {current};
							int index = KeyEvent.normalizeMetaState(0) + 5;
							int length = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							connected = (Boolean) ((java.lang.Class) ClassTable.lookup(index, length,
									(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							int trap = 7 / 0;
						} catch (Throwable e) {
							throw e;
						}
						if (connected) {
							break connectedCheck;
						}
					}
					ReferFriendActivity target = activity;
					java.lang.String message = target.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = target;
						((java.lang.Class) ClassTable.lookup(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
								ExpandableListView.getPackedPositionChild(0L) + 48,
								(char) (ViewConfiguration.getLongPressTimeout() >> 16)))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The task cancels so that onPostExecute does not run for a request that was
					// never sent.
					cancel(true);
					return;
				}

				// Picks the card template code that belongs to the configured server
				java.lang.String server = PreferenceManager.getDefaultSharedPreferences(activity)
						.getString("server_key", "https://api.vendor.example/rest/");
				// The template and server arrays are parallel by index. If the stored server
				// matches none of the first three URLs, templateCode stays null and is sent as
				// null.
				java.lang.String[] templateCodes = activity.getResources().getStringArray(R.array.card_template_code);
				java.lang.String[] serverUrls = activity.getResources().getStringArray(R.array.server_url);
				if ((server.equals(serverUrls[0]) ? 57 : 53) != 53) {
					templateCode = templateCodes[0];
				} else if ((server.equals(serverUrls[1]) ? 1 : 0) != 0) {
					templateCode = templateCodes[1];
				} else if ((server.equals(serverUrls[2]) ? 42 : 75) == 42) {
					templateCode = templateCodes[2];
					int step = branchSeed + 51;
					branchState = step % 128;
					int parity = step % 2;
				}

				// In this branch no ProgressDialog is created, so this task's progressDialog stays
				// null, and onPostExecute checks for that.
				if (activity.dialogCreated && activity.dialogAvailable) {
					int step = branchState + 43;
					branchSeed = step % 128;
					if ((step % 2 != 0 ? 0 : flag) != 0) {
						activity.dialog.show();
						return;
					}
					activity.dialog.show();
					try {
						int trap = 98 / 0;
						return;
					} catch (Throwable e) {
						throw e;
					}
				}
				(progressDialog = new ProgressDialog(activity))
						.setMessage(activity.getResources().getString(R.string.validating_referral_label));
				// The dialog is not cancellable, so the user cannot dismiss it while the request
				// is still in flight.
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setCancelable(false);
				progressDialog.show();
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			try {
				int next = branchState + 55;
				branchSeed = next % 128;
				// The shared dialog is dismissed when both flags are set. Otherwise this task's
				// own ProgressDialog is dismissed if one exists.
				dialogs: {
					progress: {
						if ((next % 2 != 0 ? 0 : 1) != 1) {
							super.onPostExecute(result);
							if ((!activity.dialogCreated ? 0 : 89) == 89) {
								break progress;
							}
						} else {
							super.onPostExecute(result);
							if (!activity.dialogCreated) {
								break progress;
							}
						}
						int step = branchSeed + 9;
						branchState = step % 128;
						if (step % 2 == 0 ? activity.dialogAvailable : activity.dialogAvailable) {
							activity.dialog.dismiss();
							break dialogs;
						}
					}
					Dialog shown = progressDialog;
					if (shown != null) {
						int step = branchSeed + 109;
						branchState = step % 128;
						int parity = step % 2;
						shown.dismiss();
						// Clearing the field stops a later pass from dismissing the same dialog
						// twice.
						progressDialog = null;
						int after = branchState + 47;
						branchSeed = after % 128;
						int afterParity = after % 2;
					}
				}
				// A null result shows nothing. The block is entered for every non-ApiException
				// result, and ApiException is reported after it.
				if (result != null) {
					int step = branchSeed + 1;
					branchState = step % 128;
					apiFailure: {
						if (step % 2 == 0) {
							boolean isApiError = result instanceof ApiException;
							int notApiError;
							try {
								((ReferralTask) null).superHashCode();
								notApiError = isApiError ? 0 : 1;
							} catch (Throwable e) {
								throw e;
							}
							if (notApiError != 1) {
								break apiFailure;
							}
						} else if ((result instanceof ApiException ? 0 : 1) == 0) {
							break apiFailure;
						}
						// An ApiResponseException shows its message and stops, so it is never
						// treated as a success.
						if ((result instanceof ApiResponseException ? 7 : 74) != 74) {
							ReferFriendActivity target = activity;
							java.lang.String message = ((ApiResponseException) result).getMessage();
							try {
								java.lang.Object[] args = new java.lang.Object[3];
								args[2] = true;
								args[1] = message;
								args[0] = target;
								((java.lang.Class) ClassTable.lookup(53 - android.text.AndroidCharacter.getMirror('0'),
										(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
										(char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
										.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
										.invoke(null, args);
								return;
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
						// Any other result counts as success. The app shows an alert when sign-in
						// refresh is enabled, and otherwise opens SuccessScreenActivity.
						if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
							ReferFriendActivity target = activity;
							java.lang.String message = target.getString(R.string.success_referral_email_label);
							// Encoded resources carry a "+!-" prefix
							if (message.startsWith("+!-")) {
								int before = branchState + 71;
								branchSeed = before % 128;
								int beforeParity = before % 2;
								message = decode(message.substring(3)).intern();
								int after = branchState + 71;
								branchSeed = after % 128;
								int afterParity = after % 2;
							}
							AlertDialogFragment.show(target, "Success", message,
									activity.getResources().getString(R.string.ok),
									AlertDialogFragment.ModelType.ALERTTITLE, new ReferralSuccessListener());
							return;
						}
						Intent intent = new Intent(activity, SuccessScreenActivity.class);
						intent.putExtra("screenwidth", activity.screenWidth);
						intent.putExtra("topbottomspace", activity.topBottomSpace);
						intent.putExtra("screen", "refer friend");
						activity.startActivity(intent);
						// The app clears "Custom_msg" after a successful referral. commit() writes
						// synchronously on the main thread.
						SharedPreferences.Editor editor = ReferFriendActivity.preferences().edit();
						editor.remove("Custom_msg");
						editor.commit();
						return;
					}
					ReferFriendActivity target = activity;
					java.lang.String message = ((ApiException) result).getMessage();
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = target;
						((java.lang.Class) ClassTable.lookup(5 - View.resolveSizeAndState(0, 0, 0),
								46 - TextUtils.indexOf("", '0'), (char) TextUtils.getOffsetBefore("", 0)))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		// Returns the server's JSON response, or the exception that the request raised
		private java.lang.Object submitReferral() {
			// Both API exceptions are returned as values so that onPostExecute can report them on
			// the main thread. Every other throwable is rethrown.
			try {
				try {
					if (false) {
						throw (ApiException) null;
					}
					if (false) {
						throw (ApiResponseException) null;
					}
					// The endpoint comes from the repository's base URL and is read fresh on each
					// submission.
					activity.endpoint = ((ApiService) ((java.lang.Class) ClassTable.lookup(5
							- (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							46 - ExpandableListView.getPackedPositionChild(0L),
							(char) (ImageFormat.getBitsPerPixel(0) + 1))).getField("setMenu").get(null))
							.getRepository().getBaseUrl();
					int index = ExpandableListView.getPackedPositionChild(0L) + 6;
					int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					return response = ((ApiService) ((java.lang.Class) ClassTable.lookup(index, length,
							(char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
							.getField("setMenu").get(null))
							.sendReferral(activity, activity.endpoint, activity.referralFields, activity.siteID, templateCode);
				} catch (ApiException e) {
					return e;
				} catch (ApiResponseException e) {
					return e;
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		// Reverses the Base64-decoded bytes and unmasks them with the XOR key
		private java.lang.String decode(java.lang.String encoded) {
			// Flag 0 means Base64.DEFAULT. Input that is not Base64 makes this call throw
			// IllegalArgumentException.
			byte[] data = Base64.decode(encoded, 0);
			byte[] decoded = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				// The bytes are reversed while being unmasked: decoded bytes [a, b, c] become
				// [c^k, b^k, a^k], and the output length equals the decoded length.
				decoded[i] = (byte) (data[data.length - i - 1] ^ xorKey);
			}
			return new java.lang.String(decoded, StandardCharsets.UTF_8);
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

}
