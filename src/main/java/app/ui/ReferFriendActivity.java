package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AuthorizationFactory;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The inner tasks below each keep a reference to the enclosing instance and read its flags,
 * dialogs and fields directly, so these fields are the shared state of every share flow.
 */
public class ReferFriendActivity extends BaseActivity2 {

	/**
	 * Holds the bottom sheet of whichever sheet was opened last (custom message, recipient list or
	 * add-now); each of those assignments replaces the earlier dialog.
	 */
	Dialog dialog;
	/**
	 * Spinner created by RefreshTask and loginTwitter when the shared alertDialog is not used;
	 * loginTwitter assigns a new one, so the field holds whichever was created last.
	 */
	ProgressDialog progressDialog;

	/**
	 * Filled by processSavedEmails from the stored "emails" set and passed to sendReferral by
	 * ReferralTask.
	 */
	ArrayList<java.lang.String> referralFields;
	/**
	 * Written by ReferralTask.submitReferral from the repository base URL just before the referral
	 * request uses it.
	 */
	java.lang.String endpoint;

	/**
	 * Passed to SuccessScreenActivity under the "topbottomspace" extra after a successful
	 * referral.
	 */
	int topBottomSpace;

	/**
	 * Passed unchanged to sendReferral with the addresses and template code.
	 */
	java.lang.String siteID;

	/**
	 * Started by shareVia for the "twitter" channel; all of its work happens in onPreExecute on
	 * the UI thread, and doInBackground does nothing.
	 */
	final class RefreshTask extends AsyncTask {

		/**
		 * The enclosing activity, whose flags, dialogs and Twitter state the task uses.
		 */
		private ReferFriendActivity activity;

		private RefreshTask() {
			activity = ReferFriendActivity.this;
		}

		@Override
		protected final void onPreExecute() {
			// Order matters here: connectivity is checked first, then a dialog is shown, then
			// loginTwitter runs, all on the UI thread.
			try {
				super.onPreExecute();
				boolean connected;
				// Connectivity check, resolved by reflection
				try {
					java.lang.Object[] args = {activity};
					// The three lookup arguments are computed from platform calls with fixed
					// inputs; the resolved class supplies a static method whose Boolean result is
					// taken as the connection state.
					int index = 5 - View.resolveSize(0, 0);
					int length = 47 - (android.os.Process.myPid() >> 22);
					float distance = PointF.length(0.0F, 0.0F);
					connected = (Boolean) ((java.lang.Class) ClassTable.lookup(index, length,
							(char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// A reflective invoke wraps the helper's own exception in an
					// InvocationTargetException; rethrowing its cause passes the original
					// exception on, while exceptions without a cause, such as a missing method,
					// are rethrown as they are. Every reflective call in this activity uses this
					// pattern.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// Offline, the not_connected text is passed with the activity and true to the
				// three-argument "read" helper, and the task is cancelled before any dialog
				// appears.
				if (!connected) {
					java.lang.String message = activity.getResources().getString(R.string.not_connected);
					// Shows the "not connected" alert, resolved by reflection
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = activity;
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
					// Cancelling inside onPreExecute keeps doInBackground and onPostExecute from
					// running, which matches no dialog having been shown on this path.
					cancel(true);
					return;
				}

				// Shared-dialog mode shows alertDialog; otherwise an indeterminate spinner is
				// created and stored in activity.progressDialog.
				if (activity.design1Enabled && activity.flagEnabled) {
					activity.alertDialog.show();
				} else {
					activity.progressDialog = new ProgressDialog(activity);
					activity.progressDialog.setMessage("Loading please wait ...");
					activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					activity.progressDialog.setIndeterminate(true);
					activity.progressDialog.show();
				}
				// loginTwitter either opens the tweet dialog for a logged-in user or builds the
				// client and starts TwitterLoginTask.
				ReferFriendActivity.loginTwitter(activity);
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		@Override
		protected final java.lang.Object doInBackground(java.lang.Object[] params) {
			// The null result only serves to trigger onPostExecute, which dismisses the dialog
			// shown in onPreExecute.
			return null;
		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			// Casting null to String succeeds, so the null from doInBackground passes through to
			// the superclass.
			super.onPostExecute((java.lang.String) result);
			if (activity.design1Enabled && activity.flagEnabled) {
				activity.alertDialog.dismiss();
				return;
			}
			activity.progressDialog.dismiss();
		}

		/**
		 * Declared to return RuntimeException so callers can write throw rethrow(x) and the
		 * compiler sees the path end; the unchecked cast to T lets a checked throwable leave a
		 * method that does not declare it. The inner classes below carry the same helper.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Sends the stored addresses as a referral; processSavedEmails starts it after copying the
	 * addresses into referralFields. onPreExecute checks connectivity and picks the card template,
	 * doInBackground makes the request, onPostExecute dismisses the dialog and reports the
	 * outcome.
	 */
	final class ReferralTask extends AsyncTask<Void, Void, java.lang.Object> {

		private static int branchSeed;
		/**
		 * branchSeed and branchState update each other modulo 128 in the methods of this task, and
		 * the parity of each new value selects between two branches.
		 */
		private static int branchState = 1;
		/**
		 * Key used by this task's decode; inside this class it hides the activity's own xorKey
		 * field.
		 */
		private static byte xorKey = -105;
		/**
		 * Chosen in onPreExecute from card_template_code; stays null when the stored server
		 * matches none of the listed servers.
		 */
		private java.lang.String templateCode;
		private ProgressDialog progressDialog;
		private ReferFriendActivity activity;
		/**
		 * Keeps the last JSON response from sendReferral.
		 */
		private JSONObject response = null;

		@Override
		protected final java.lang.Object doInBackground(Void... params) {
			// Runs off the UI thread; the result is the JSON response or one of the two API
			// exceptions, never thrown.
			return submitReferral();
		}

		private ReferralTask() {
			activity = ReferFriendActivity.this;
		}

		@Override
		protected final void onPreExecute() {
			try {
				// next is branchSeed plus 23; branchSeed 0 gives 23, which is odd, so marker
				// becomes 43 and the first branch runs. Both branches fetch the connection state
				// from the same helper method.
				int next = branchSeed + 23;
				branchState = next % 128;
				int marker = next % 2 == 0 ? 93 : 43;
				int flag = 1;
				// Breaking out of this labelled block means the device is connected; falling out
				// of either branch reaches the not_connected message, cancel(true) and an early
				// return, so no dialog is shown and onPostExecute does not run.
				connectedCheck: {
					if (marker != 93) {
						super.onPreExecute();
						boolean connected;
						try {
							java.lang.Object[] args = {activity};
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
						boolean connected;
						try {
							java.lang.Object[] args = {activity};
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
					java.lang.String message = activity.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = activity;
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
					cancel(true);
					return;
				}

				// Picks the card template code that belongs to the configured server
				java.lang.String server = PreferenceManager.getDefaultSharedPreferences(activity)
						.getString("server_key", "https://api.vendor.example/rest/");
				// templateCodes and serverUrls are parallel arrays: the position of the stored
				// server in server_url picks the code at the same position in card_template_code.
				// A stored server equal to serverUrls[1] gives templateCodes[1]; a server matching
				// none of the first three leaves templateCode null, and null is passed to
				// sendReferral.
				java.lang.String[] templateCodes = activity.getResources().getStringArray(R.array.card_template_code);
				java.lang.String[] serverUrls = activity.getResources().getStringArray(R.array.server_url);
				// (equals ? 57 : 53) != 53 is true exactly when the strings are equal; the two
				// tests after it use the same pattern with other constants.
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

				// In shared-dialog mode only alertDialog is shown, and this task's progressDialog
				// stays null, which the null check in onPostExecute relies on.
				if (activity.design1Enabled && activity.flagEnabled) {
					int step = branchState + 43;
					branchSeed = step % 128;
					if ((step % 2 != 0 ? 0 : flag) != 0) {
						activity.alertDialog.show();
						return;
					}
					activity.alertDialog.show();
					try {
						int trap = 98 / 0;
						return;
					} catch (Throwable e) {
						throw e;
					}
				}
				(progressDialog = new ProgressDialog(activity))
						.setMessage(activity.getResources().getString(R.string.validating_referral_label));
				// The spinner cannot be cancelled by touch or back, so it stays up until
				// onPostExecute dismisses it.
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
				// Which dialog gets dismissed depends on design1Enabled, flagEnabled and the
				// parity of next; branchSeed and branchState keep stepping each other as in
				// onPreExecute.
				int next = branchState + 55;
				branchSeed = next % 128;
				dialogs: {
					progress: {
						if ((next % 2 != 0 ? 0 : 1) != 1) {
							super.onPostExecute(result);
							if ((!activity.design1Enabled ? 0 : 89) == 89) {
								break progress;
							}
						} else {
							super.onPostExecute(result);
							if (!activity.design1Enabled) {
								break progress;
							}
						}
						int step = branchSeed + 9;
						branchState = step % 128;
						if (step % 2 == 0 ? activity.flagEnabled : activity.flagEnabled) {
							activity.alertDialog.dismiss();
							break dialogs;
						}
					}
					// progressDialog is non-null only when onPreExecute created it; clearing the
					// field after dismissing keeps a later pass from dismissing it again.
					Dialog shown = progressDialog;
					if (shown != null) {
						int step = branchSeed + 109;
						branchState = step % 128;
						int parity = step % 2;
						shown.dismiss();
						progressDialog = null;
						int after = branchState + 47;
						branchSeed = after % 128;
						int afterParity = after % 2;
					}
				}
				// A null result ends here with nothing shown; otherwise instanceof tests decide
				// between the ApiException message, the ApiResponseException message and the
				// success path.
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
						// (instanceof ? 7 : 74) != 74 is true only for an ApiResponseException,
						// whose message goes to the "read" helper before returning.
						if ((result instanceof ApiResponseException ? 7 : 74) != 74) {
							java.lang.String message = ((ApiResponseException) result).getMessage();
							try {
								java.lang.Object[] args = new java.lang.Object[3];
								args[2] = true;
								args[1] = message;
								args[0] = activity;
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
							// With is_Signin_refresh_enabled the success text is shown in an
							// alert; without it the success screen opens instead.
							java.lang.String message = activity.getString(R.string.success_referral_email_label);
							// Encoded resources carry a "+!-" prefix
							if (message.startsWith("+!-")) {
								int before = branchState + 71;
								branchSeed = before % 128;
								int beforeParity = before % 2;
								// The three prefix characters are stripped before decoding, and
								// the decoded text is interned.
								message = decode(message.substring(3)).intern();
								int after = branchState + 71;
								branchSeed = after % 128;
								int afterParity = after % 2;
							}
							// ReferralSuccessListener handles the OK button of this alert.
							AlertDialogFragment.show(activity, "Success", message,
									activity.getResources().getString(R.string.ok),
									AlertDialogFragment.ModelType.ALERTTITLE, new ReferralSuccessListener());
							return;
						}
						// The success screen receives the screen width, topBottomSpace and the
						// screen name "refer friend".
						Intent intent = new Intent(activity, SuccessScreenActivity.class);
						intent.putExtra("screenwidth", activity.screenWidth);
						intent.putExtra("topbottomspace", activity.topBottomSpace);
						intent.putExtra("screen", "refer friend");
						activity.startActivity(intent);
						// Custom_msg is removed from the static prefs only on this path, so the
						// alert path above keeps any customised message; commit writes it
						// synchronously.
						SharedPreferences.Editor editor = ReferFriendActivity.getPrefs().edit();
						editor.remove("Custom_msg");
						editor.commit();
						return;
					}
					// Reached only when result is an ApiException, through the break out of
					// apiFailure.
					java.lang.String message = ((ApiException) result).getMessage();
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = activity;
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
			try {
				try {
					if (false) {
						throw (ApiException) null;
					}
					if (false) {
						throw (ApiResponseException) null;
					}
					// Reads the ApiService held in the static field setMenu of the resolved class,
					// and stores its repository base URL in activity.endpoint so the request below
					// can pass it to sendReferral.
					activity.endpoint = ((ApiService) ((java.lang.Class) ClassTable.lookup(5
							- (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							46 - ExpandableListView.getPackedPositionChild(0L),
							(char) (ImageFormat.getBitsPerPixel(0) + 1))).getField("setMenu").get(null))
							.getRepository().getBaseUrl();
					int index = ExpandableListView.getPackedPositionChild(0L) + 6;
					int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					// The response is kept in the response field and returned; the two API
					// exceptions are caught and returned so onPostExecute can sort them with
					// instanceof, while any other throwable goes through rethrow and leaves
					// doInBackground.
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
			// Flag 0 is Base64.DEFAULT. Output byte i is input byte length-1-i XOR xorKey, so
			// input bytes [a, b, c] give [c^k, b^k, a^k], read as UTF-8.
			byte[] data = Base64.decode(encoded, 0);
			byte[] decoded = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				decoded[i] = (byte) (data[data.length - i - 1] ^ xorKey);
			}
			return new java.lang.String(decoded, StandardCharsets.UTF_8);
		}

		/**
		 * Same undeclared rethrow helper as in RefreshTask.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Returns Object.hashCode of this task.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}




    private static int attempts = 1;
    private static SharedPreferences appPrefs;
    private static int retryCount;
    private static byte flags;
    private static java.lang.String[] permissions;
    RelativeLayout container;
    Dialog infoDialog;
    Button sendButton;
    LinearLayout footerLayout;
    RelativeLayout headerLayout;
    TextView counterView;
    BottomSheetDialog photoPicker;
    ImageView photoView;
    LinearLayout buttonRow;
    TextView nameView;
    EditText bodyEdit;
    EditText subjectEdit;
    private Typeface boldFont;
    RelativeLayout dialogLayout;
    BottomSheetDialog emailPicker;
    /**
     * Set by the contact scans in requestContactPermissions and onRequestPermissionsResult; only
     * whether it is null decides between opening the contact picker and showing no_contact_email.
     */
    private java.lang.String selectedEmail;
    boolean fromPhoto;
    private Button emailButton;
    private List<MediaItem> menuItems;
    int requestType;
    boolean allowSharing;
    private TextView statusView;
    ArrayList<java.lang.String> pendingPaths;
    private TextView phoneView;
    java.lang.String subject;
    EditText messageEdit;
    TextView titleView;
    java.lang.String imagePath;
    BottomSheetDialog picker;
    private boolean keepOpen;
    private TextView emailView;
    private AlertDialog.Builder dialogBuilder;
    TextView headerView;
    private Button smsButton;
    int selectedType;
    private InputStream photoStream;
    private Button shareButton;
    java.lang.String message;
    private TextView smsLabel;
    private InputStream imageStream;
    private int orientation;
    private Typeface normalFont;
    TextView footerView;
    /**
     * Starts as NONE; pendingAction is the field the share code actually reads.
     */
    private ShareType shareType = ShareType.NONE;
    private java.lang.String photoPath = null;
    private java.lang.String selectedName = null;
    private java.lang.String selectedPhone = null;
    private java.lang.String selectedPath = null;
    private java.lang.String bodyText = "";
    private List<java.lang.String> attachments = new ArrayList<>();
    /**
     * Receives Facebook share results both from shareDialog, where onCreate registers it, and from
     * ShareApi.share in shareReferral.
     */
    private FacebookCallback<Sharer.Result> shareCallback;

    static {
        // initKey runs before permissions is assigned.
        initKey();
        // Each entry is checked in requestContactPermissions; those not yet granted are requested
        // together.
        permissions = new java.lang.String[]{"android.permission.READ_CONTACTS"};
    }

    /**
     * The constructor only builds the Facebook share callback; views and dialogs are set up later
     * in onCreate.
     */
    public ReferFriendActivity() {
        ReferFriendActivity self = this;
        // self is the activity under construction; the callback uses it later for resources, the
        // package manager and as the owner of the message.
        shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public final void onSuccess(Sharer.Result result) {
                try {
                    // A result without a post id shows nothing.
                    if (result.getPostId() != null) {
                        try {
                            // The installed case and the NameNotFoundException case below show the
                            // same share_post text with false as the third argument, so the
                            // package lookup does not change what the user sees.
                            self.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            java.lang.String string = self.getResources()
                                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.share_post);
                            try {
                                // The target class is resolved at runtime and its method is invoked by name
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = false;
                                args[1] = string;
                                args[0] = self;
                                int i = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((java.lang.Class) ClassTable.resolveClass(i,
                                        48
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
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
                        } catch (PackageManager.NameNotFoundException e) {
                            // Always true here, since the outer test already required a non-null
                            // post id.
                            if (result.getPostId() != null) {
                                java.lang.String string = self.getResources()
                                        .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.share_post);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = false;
                                    args[1] = string;
                                    args[0] = self;
                                    ((java.lang.Class) ClassTable.resolveClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                            46 - android.os.Process.getGidForName(""),
                                            (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                            .invoke(null, args);
                                    return;
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                            }
                            return;
                        }
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final void onError(FacebookException error) {
                // The Facebook error message goes to the same "read" helper with the activity and
                // false.
                try {
                    java.lang.String text = error.getMessage();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = false;
                        args[1] = text;
                        args[0] = self;
                        int i = 5 - Color.argb(0, 0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassTable.resolveClass(i,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                                (char) Drawable.resolveOpacity(0, 0)))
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
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // A cancelled share shows nothing.
            @Override
            public final void onCancel() {}

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Returns mediaItems, which onCreate fills from refer_friend_action; the tap listener indexes
     * it by adapter position. menuItems is not involved.
     */
    static List getMenuItems(ReferFriendActivity a) {
        return a.mediaItems;
    }

    /**
     * Returns its argument so the call can be used in an expression. The token is static and shared
     * by every instance.
     */
    static RequestToken setRequestToken(RequestToken requestToken) {
        ReferFriendActivity.requestToken = requestToken;
        return requestToken;
    }

    /**
     * Static bridge for callers that hold an activity instance; forwards to the private setStatus.
     */
    static void setStatus(ReferFriendActivity a, java.lang.String text) {
        a.setStatus(text);
    }

    /**
     * The client is created by loginTwitter, so this returns null until a login flow has started.
     */
    static Twitter getTwitter() {
        return twitter;
    }

    /**
     * Static bridge to updateBackground.
     */
    static void refreshBackground(ReferFriendActivity receiptActivity) {
        receiptActivity.updateBackground();
    }

    // Shows the text in the status line.
    private void setStatus(java.lang.String text) {
        statusView.setText(text);
    }

    // Redraws the screen, background included.
    private void updateBackground() {
        // Invalidating the decor view makes the whole window redraw on the next frame.
        getWindow().getDecorView().invalidate();
    }

    /**
     * Returns the token stored through setRequestToken by TwitterLoginTask; onCreate and
     * onActivityResult pair it with the verifier.
     */
    static RequestToken getRequestToken() {
        return requestToken;
    }

    /**
     * prefs is assigned in onCreate, so this returns null before that.
     */
    static SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Static bridges that expose the selected contact fields to other classes.
     */
    static java.lang.String getSelectedName(ReferFriendActivity a) {
        return a.selectedName;
    }

    static java.lang.String getSelectedPhone(ReferFriendActivity a) {
        return a.selectedPhone;
    }

    /**
     * Opens the two-option recipient chooser.
     */
    static void showEmailList(ReferFriendActivity a) {
        a.showRecipientChooser();
    }

    /**
     * Only forwards to saveEmail, which merges the address into the stored set and reopens a
     * bottom sheet; no request is sent here.
     */
    static void sendReferral(ReferFriendActivity a, java.lang.String email) {
        a.saveEmail(email);
    }

    // Checks the contacts permission, then either starts the SMS task or opens the e-mail picker;
    // permissions not yet granted are requested at the end.
    static void requestContactPermissions(ReferFriendActivity target, Activity activity) {
        // The integrity check runs before any permission work; a mismatch throws
        // IntegrityException, which sneakyThrow passes on.
        try {
            Context baseContext = target.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult checkResult = IntegrityChecker.check(new ContextSource(applicationContext), 0);
                int expected = checkResult.expected();
                if (checkResult.actual() != expected) {
                    new ArrayList<>().add(checkResult.details());
                    throw new IntegrityException("-1693977234");
                }
            }
            // Collects the permissions not yet granted; ContextCompat returns 0,
            // PERMISSION_GRANTED, for granted ones.
            List list = new ArrayList<>();
            for (java.lang.String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    list.add(permission);
                } else {
                    Context appContext = target.getApplicationContext();
                    boolean booleanValue;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = "pressed";
                        args[0] = appContext;
                        int i = 5 - Drawable.resolveOpacity(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The Boolean returned for "pressed" picks the path: true starts the SMS
                        // referral task, false scans the contact e-mail rows. Tap type 0 passes
                        // TRUE under this key to the three-argument "write" beforehand, and the
                        // contact options pass FALSE.
                        booleanValue = (Boolean) ((java.lang.Class) ClassTable.resolveClass(i,
                                48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", Context.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (booleanValue) {
                        target.new FetchReferralTask("sms").execute(new Void[0]);
                    } else {
                        Cursor cursor = target.getContentResolver()
                                .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id", null,
                                null);
                        // After the loop selectedEmail holds the address of the last row, or keeps
                        // its earlier value when the query has no rows.
                        while (cursor.moveToNext()) {
                            target.selectedEmail = cursor.getString(cursor.getColumnIndex("data1"));
                        }
                        cursor.close();
                        // Any address found opens the system e-mail picker; none shows
                        // no_contact_email with true as the third argument.
                        if (target.selectedEmail != null) {
                            try {
                                // Request code 1 is PICK_CONTACT, which onActivityResult handles;
                                // a failure to start the picker is only printed.
                                target.startActivityForResult(new Intent("android.intent.action.PICK",
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI), 1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            java.lang.String string = target.getResources()
                                    .getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.no_contact_email);
                            try {
                                java.lang.Object[] args = new java.lang.Object[3];
                                args[2] = true;
                                args[1] = string;
                                args[0] = target;
                                int i = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                                int i1 = View.resolveSize(0, 0) + 47;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((java.lang.Class) ClassTable.resolveClass(i, i1,
                                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                        .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                }
            }
            // Request code 10 is the only code onRequestPermissionsResult acts on.
            if (!list.isEmpty()) {
                PermissionRequester.requestPermissions(activity,
                        (java.lang.String[]) list.toArray(new java.lang.String[0]), 10);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

	/**
	 * Horizontal list of share actions, backed by mediaItems.
	 */
	private ActionRecyclerView actionsRecyclerView;
	private TextView tvShare;
	/**
	 * One MediaItem per action read in onCreate; the tap listener reads the type of the tapped
	 * entry.
	 */
	private List<MediaItem> mediaItems;
	/**
	 * Static, so the static helpers and every instance share it; it holds the "emails" string set
	 * and "Custom_msg", and is assigned in onCreate from the "mypref" file.
	 */
	static SharedPreferences prefs;
	/**
	 * The shared dialog is shown and dismissed only when both design1Enabled and flagEnabled
	 * are true. Otherwise each task uses its own ProgressDialog.
	 */
	boolean flagEnabled;
	/**
	 * Read from R.bool.is_design1_enabled in onCreate.
	 */
	boolean design1Enabled;
	private TextView programTextView;
	private TextView referProgramTextView;
	/**
	 * custom_refer_message_mail text, read once in onCreate.
	 */
	String shortcut;
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	TextView infoTextView;
	/**
	 * displayHeight * 0.0089, truncated; a 1920-pixel height gives 17. onCreate uses it 5, 3 and 1
	 * times as top margins.
	 */
	int margin;
	/**
	 * Facebook results reach the share callback only because onActivityResult forwards every
	 * result to this manager.
	 */
	private CallbackManager callbackManager;

	/**
	 * Action waiting to be performed.
	 */
	enum ShareType
	{

		/** No action */
		NONE,

		/** Post photo */
		POST_PHOTO,

		/** Post status update */
		POST_STATUS_UPDATE;
	}



	/**
	 * SharedPreferences for storing the twitter login state.
	 */
	private static SharedPreferences twitterPrefs;

	private static String[] screenNames;

	/**
	 * The pending action restored from the saved instance state.
	 */
	private ShareType pendingAction = ShareType.NONE;

	/**
	 * Created in onCreate; shareReferral shows the referral link with it.
	 */
	private ShareDialog shareDialog;


	/**
	 * The alert dialog to be used.
	 */
	Dialog alertDialog;
	/**
	 * Pixel size of the default display, read in onCreate and stored through the "write" helper
	 * under "width" and "height".
	 */
	int displayWidth;
	private int displayHeight;
	EditText referFriendNoteEditText;
	/**
	 * Twitter consumer key.
	 */
	private String twitterConsumerKey = null;

	/**
	 * Twitter consumer secret.
	 */
	private String twitterConsumerSecret = null;

	/**
	 * Twitter callback URL to intercept in order to get the auth token.
	 */
	private String twitterCallbackUrl = null;

	/**
	 * Name of the twitter parameter needed to fetch twitter authentication details.
	 */
	private String twitterVerifierParam = null;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try{
			// Integrity checks
			Context baseContext = getBaseContext();
			// Three integrity checks run before super.onCreate; a mismatch throws
			// IntegrityException, which the outer catch passes on unchanged, so the activity never
			// finishes creating. Each check is skipped when there is no application context.
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				IntegrityResult result = IntegrityChecker.checkRuntime(applicationContext, hashCode());
				int expected = result.getExpected();
				int actual = result.getActual();
				if (actual != expected) {
					new ErrorInfo(actual, expected, 128);
					throw new IntegrityException("-1348639136");
				}
			}
			Context baseContext1 = getBaseContext();
			Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
			if (applicationContext1 != null) {
				IntegrityResult result1 = IntegrityChecker.checkTampering(applicationContext1, -1348639136);
				int expected = result1.getExpected();
				int actual = result1.getActual();
				if (actual != expected) {
					new ErrorInfo(actual, expected, 512);
					throw new IntegrityException("-1348639136");
				}
			}
			Context baseContext2 = getBaseContext();
			Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
			String b="";
			if (applicationContext2 != null) {
				// The number of files in the app's private directory is passed to the third check.
				CheckResult scanResult = IntegrityChecker.checkSignature(applicationContext2, applicationContext2.fileList().length);
				int expected = scanResult.getExpectedValue();
				if (scanResult.getActualValue() != expected) {
					List<String> scanResults = new ArrayList<String>();
					String a="";
					if (scanResult.getCollectedEntries() != null) {
						for (Iterator<String> i = scanResult.getCollectedEntries().iterator(); i.hasNext(); ) {
							String item = i.next();
							a+=item;
							if (i.hasNext()) {
								a+=", ";
							}
						}
					}
					// Entries are joined with ", " and wrapped in parentheses, so entries x and y
					// give "(x, y)".
					scanResults.add("("+a+")");
					if (scanResult.getExpectedEntries() != null) {
						for (Iterator<String> i = scanResult.getExpectedEntries().iterator(); i.hasNext(); ) {
							String item = i.next();
							b+=item;
							if (i.hasNext()) {
								b+=", ";
							}
						}
					}
					scanResults.add("("+b+")");
					throw new IntegrityException("-1348639136");
				}
			}

			// super.onCreate runs only after all three checks pass.
			super.onCreate(savedInstanceState);

			// Initialize dynamic properties
			callbackManager = CallbackManager.Factory.create();
			// Both values are decoded with the activity's decode and interned; if either ends up
			// empty, onCreate stops at the Twitter key check further down.
			twitterConsumerKey = decode("+PWuocHn+dHF2MDe4dLY2eHU1cD5r6HexA==").intern();
			twitterConsumerSecret = decode("pfTAt/eh5q3e5tkvvnM84Kly9l7H29Mk4Bul3fGC38ry0qHI0oXj5MRr4lWbuEwjhjC=").intern();
			// The callback URL prefix and the verifier parameter name are used both below, when
			// the activity is opened by the callback, and in onActivityResult.
			twitterCallbackUrl = getString(R.string.twitter_callback);
			twitterVerifierParam = getString(R.string.twitter_oauth_verifier);

			// Restore savedInstanceState
			if (savedInstanceState != null)
			{
				try
				{
					// A missing key makes valueOf receive null and throw; the empty catch then
					// leaves pendingAction at NONE.
					pendingAction = ShareType.valueOf(savedInstanceState.getString("com.facebook.samples.hellofacebookdemo:PendingAction"));
				}
				catch (Exception e)
				{
				}

				// Puts the ApiService saved by onSaveInstanceState back into the static field
				// setMenu of the resolved class, where the request tasks read it.
				if (savedInstanceState.containsKey(ApiConstants.SERVICE_KEY)) {

					ApiService temp = (ApiService) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);

					int index = 5 - View.getDefaultSize(0, 0);
					int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					((Class) ClassResolver.resolve(index, offset,
							(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
							.getField("setMenu").set(null, temp);

				}

			}

			// The dialog must be paired with callbackManager and shareCallback before any share is
			// shown.
			shareDialog = new ShareDialog(this);

			// Add listener hooks
			shareDialog.registerCallback(callbackManager, shareCallback);

			// Lifts all thread checks; saveTwitterLogin, called from this method and from
			// onActivityResult, makes Twitter requests on the main thread.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View view = inflater.inflate(R.layout.activity_refer_friend_design1, null,false);

			// The inflated layout goes at index 0 of contentLayout, so the findViewById calls
			// below find its views.
			contentLayout.addView(view,0);
			titleBar.setVisibility(View.GONE);
			// locked closed
			drawerLayout.setDrawerLockMode(1);
			backButton.setVisibility(View.VISIBLE);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getMetrics(displaymetrics);
			displayWidth = displaymetrics.widthPixels;
			displayHeight = displaymetrics.heightPixels;

			if(getActionBar() != null) {
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.transparent_color)));
			}

			Intent intent = getIntent();
			// A "title" extra overrides the default refer_friend_title_design1 title.
			if (intent.getStringExtra("title") != null) {
				super.titleText.setText(intent.getStringExtra("title"));
			} else {
				super.titleText.setText(getResources().getString(R.string.refer_friend_title_design1));
			}

			try {
				Object[] args = {this};
				// flagEnabled comes from a helper given this activity; together with
				// design1Enabled it selects alertDialog or a ProgressDialog in every task.
				flagEnabled = (Boolean) ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
						47 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
						.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
			try {
				Object[] args = {this};
				// alertDialog is built once by a helper given this context and reused by every
				// task in shared-dialog mode, so it must exist before any action is tapped.
				alertDialog = (Dialog) ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
						47 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
						.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			margin = (int) (displayHeight * 0.0089);

			// Store the display size
			Context widthContext = getApplicationContext();
			// Stores displayWidth under "width" here and displayHeight under "height" in the next
			// block, both through the three-argument "write" helper.
			try {
				Object[] args = new Object[3];
				args[2] = displayWidth;
				args[1] = "width";
				args[0] = widthContext;
				((Class) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 5,
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) Color.red(0)))
						.getMethod("write", Context.class, String.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Context heightContext = getApplicationContext();
			try {
				Object[] args = new Object[3];
				args[2] = displayHeight;
				args[1] = "height";
				args[0] = heightContext;
				int index = 4 - MotionEvent.axisFromString("");
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				float maxVolume = AudioTrack.getMaxVolume();
				((Class) ClassResolver.resolve(index,
						47 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
						(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
						.getMethod("write", Context.class, String.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			ImageView logoimageView = (ImageView)findViewById(R.id.imageView1);
			actionsRecyclerView = (ActionRecyclerView)findViewById(R.id.actionsControlRecyclerView);

			tvShare = (TextView)findViewById(R.id.tvShare);
			String fontNameProgram = getResources().getString(R.string.primary_font);
			String fontName = getResources().getString(R.string.secondary_font);

			AssetManager assetManager = this.getResources().getAssets();
			programTextView= (TextView)findViewById(R.id.tv_program);
			referProgramTextView = (TextView)findViewById(R.id.tv_referprogram);
			findViewById(R.id.rlLayoutTop);

			// An empty font name skips the block. The helper opens the asset stream and the
			// finally block closes it whether or not the typeface loads; any Exception is printed
			// and the default font stays.
			if(!TextUtils.isEmpty(fontNameProgram)){
				try {
					Object[] args = new Object[2];
					args[1] = fontNameProgram;
					args[0] = assetManager;
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					int index = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
					int offset = TextUtils.indexOf("", "");
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					try {
						primaryFontStream = (InputStream) ((Class) ClassResolver.resolve(index, offset,
								(char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
								.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// primaryTypeface goes to the program label, tvShare and the title.
					primaryTypeface = Typeface.createFromAsset(this.getAssets(), fontNameProgram);
					programTextView.setTypeface(primaryTypeface);
					tvShare.setTypeface(primaryTypeface);
					super.titleText.setTypeface(primaryTypeface);
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					if(primaryFontStream != null){
						try {
							primaryFontStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			// The secondary font follows the same pattern and applies only to the refer-program
			// label.
			if(!TextUtils.isEmpty(fontName)){
				try {
					Object[] args = new Object[2];
					args[1] = fontName;
					args[0] = assetManager;
					try {
						secondaryFontStream = (InputStream) ((Class) ClassResolver.resolve(4 - TextUtils.getTrimmedLength(""),
								ViewConfiguration.getJumpTapTimeout() >> 16, (char) Gravity.getAbsoluteGravity(0, 0)))
								.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					secondaryTypeface = Typeface.createFromAsset(this.getAssets(),fontName);
					referProgramTextView.setTypeface(secondaryTypeface);
				} catch (Exception e) {
					e.printStackTrace();
				}finally{
					if(secondaryFontStream != null){
						try {
							secondaryFontStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}

			shortcut = getResources().getString(R.string.custom_refer_message_mail);
			// Caps how many actions are shown; it is lowered to the number of entries read further
			// down.
			int referListSize = getResources().getInteger(R.integer.refer_friend_list_size);
			// Every later read or write of "emails" and "Custom_msg" depends on this static
			// assignment.
			prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);

			// Back clears BaseActivity.selectedPosition to -1 and passes the activity to the
			// one-argument "write" helper.
			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						BaseActivity.selectedPosition = -1;

						try {
							Object[] args = {ReferFriendActivity.this};
							int index = 4 - ImageFormat.getBitsPerPixel(0);
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							float scrollFriction = ViewConfiguration.getScrollFriction();
							((Class) ClassResolver.resolve(index,
									(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
									(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
									.getMethod("write", Activity.class).invoke(null, args);
						} catch (Throwable e) {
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

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});

			if(getResources().getBoolean(R.bool.refer_logo_theme_one_visibility)){
				try {
					Resources mResources = getResources();
					// The logo drawable is found by the name referfriend_top_logo; when it is
					// missing, getDrawable throws NotFoundException, which is printed, and the
					// view is still made visible.
					logoimageView.setBackground(mResources.getDrawable(
							mResources.getIdentifier("referfriend_top_logo", "drawable",

									getPackageName())));

				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				}
				logoimageView.setVisibility(View.VISIBLE);
			}
			else{
				logoimageView.setVisibility(View.GONE);
			}
			// Focus starts on the logo.
			logoimageView.requestFocus();
			String logoMessag = getResources().getString(R.string.ada_toplogo_referfriendscreen);

			// Passes the logo, its ada_toplogo_referfriendscreen text, an empty string and false
			// to the accessibility helper.
			try {
				Object[] args = new Object[4];
				args[3] = false;
				args[2] = "";
				args[1] = logoMessag;
				args[0] = logoimageView;
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int index = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5;
				int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 47;
				long uptimeMillis = SystemClock.uptimeMillis();
				((Class) ClassResolver.resolve(index, offset, (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}


			// The adapter receives this same list, and the loop below fills it before the first
			// layout pass.
			mediaItems = new ArrayList<MediaItem>();
			ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) actionsRecyclerView.getLayoutParams();
			params.setMargins(0, margin*5, 0, 0);
			actionsRecyclerView.setLayoutParams(params);
			ReferInfoAdapter refFriendFeedListAdapter = new ReferInfoAdapter(this, mediaItems, screenWidth, screenHeight);
			actionsRecyclerView.setAdapter(refFriendFeedListAdapter);
			// Actions scroll horizontally, in list order.
			actionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

			params = (RelativeLayout.LayoutParams) tvShare.getLayoutParams();
			params.setMargins(0, margin*3, 0, 0);
			tvShare.setLayoutParams(params);

			params = ((RelativeLayout.LayoutParams) logoimageView.getLayoutParams());
			params.setMargins(0, margin, 0, 0);
			logoimageView.setLayoutParams(params);

			final ImageView logoView = logoimageView;
			// Runs once: the listener removes itself on the first pre-draw, so later frames are
			// unaffected.
			logoimageView.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {

						@Override
						public boolean onPreDraw() {
							try {
								logoView.getViewTreeObserver().removeOnPreDrawListener(this);
								// The target width is 65.5% of screenWidth, truncated, so 1080
								// pixels gives 707. The helper turns the background drawable into
								// a bitmap for that width, and the view takes the bitmap's own
								// size; a null bitmap leaves the view as it was.
								int weight = (int) (screenWidth * 0.655);
								Drawable background = logoView.getBackground();
								Bitmap bitmap;
								try {
									Object[] args = new Object[2];
									args[1] = weight;
									args[0] = background;
									int index = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
									int offset = 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
									float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									bitmap = (Bitmap) ((Class) ClassResolver.resolve(index, offset,
											(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
											.getMethod("read", Drawable.class, int.class).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}

								if(bitmap != null){
									int imageDrawableWidth = bitmap.getWidth();
									int imageDrawableHeight = bitmap.getHeight();
									logoView.setImageBitmap(bitmap);
									RelativeLayout.LayoutParams params =
											(RelativeLayout.LayoutParams) logoView.getLayoutParams();
									params.width = imageDrawableWidth;
									params.height = imageDrawableHeight;
									logoView.setLayoutParams(params);
								}
								// Returning true lets the current frame draw.
								return true;
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}

						private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
							throw (T) thrown;
						}
					});

			// The helper returns one TypedArray per action from refer_friend_action.
			List<TypedArray> items;
			try {
				Object[] args = new Object[2];
				args[1] = "refer_friend_action";
				args[0] = this;
				int index = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
				float length = PointF.length(0.0F, 0.0F);
				items = (List<TypedArray>) ((Class) ClassResolver.resolve(index, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
						(char) KeyEvent.normalizeMetaState(0)))
						.getMethod("IconCompatParcelizer", Context.class, String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// A configured size of 6 with 4 entries shows 4; a smaller configured size shows only
			// the first entries.
			if(referListSize > items.size()){
				referListSize = items.size();
			}

			for (int i = 0; i < referListSize; i++) {
				TypedArray typedArray = items.get(i);
				// Entry layout: the string at index 0 becomes the title, the int at index 1
				// becomes MediaItem.type, and the string at index 2 becomes the value.
				int imgID = typedArray.getInt(1, 0);
				String type =typedArray.getString(0);
				String value = typedArray.getString(2);
				typedArray.getString(3);

				mediaItems.add(new MediaItem(imgID,type,value));

			}

			// A tap reads the MediaItem at the tapped position and switches on its type; types
			// other than 0 to 3 do nothing. Each handled type first asks the helper for the
			// connection state and only shows not_connected when offline.
			GestureTouchHandler mLcenrAdapter = new GestureTouchHandler(this, actionsRecyclerView, new GestureTouchHandler.OnTapListener() {

				@Override
				public void onTap(int position) {
					try {
						int itemType = ((MediaItem) getMenuItems(ReferFriendActivity.this).get(position)).type;
						Boolean b = true;
						boolean isMailEnabled;
						Context context;

						switch(itemType){

						case 0:
							context = getApplicationContext();
							try {
								Object[] args = {context};
								isMailEnabled = (Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 5,
										47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
										(char) (ViewConfiguration.getScrollBarSize() >> 8)))
										.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (!isMailEnabled) {
								String condition = getResources().getString(R.string.not_connected);
								try {
									Object[] args = new Object[3];
									args[2] = b;
									args[1] = condition;
									args[0] = ReferFriendActivity.this;
									((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'),
											(ViewConfiguration.getTouchSlop() >> 8) + 47,
											(char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
											.getMethod("read", Activity.class, String.class, boolean.class)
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
							// TRUE under "pressed" makes requestContactPermissions take the SMS
							// path once the contacts permission is granted.
							Context pressedContext = getApplicationContext();
							Boolean pressed = Boolean.TRUE;
							try {
								Object[] args = new Object[3];
								args[2] = pressed;
								args[1] = "pressed";
								args[0] = pressedContext;
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								((Class) ClassResolver.resolve((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
										47 - ExpandableListView.getPackedPositionType(0L),
										(char) Color.argb(0, 0, 0, 0)))
										.getMethod("write", Context.class, String.class, Boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							requestContactPermissions(ReferFriendActivity.this, ReferFriendActivity.this);
							break;
						case 1:
							context = getApplicationContext();
							try {
								Object[] args = {context};
								int index = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
								float scrollFriction = ViewConfiguration.getScrollFriction();
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								isMailEnabled = (Boolean) ((Class) ClassResolver.resolve(index,
										48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
										(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
										.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (!isMailEnabled) {
								String condition = getResources().getString(R.string.not_connected);
								try {
									Object[] args = new Object[3];
									args[2] = b;
									args[1] = condition;
									args[0] = ReferFriendActivity.this;
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									((Class) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
											: zoomControlsTimeout == 0L ? 0 : 1) + 4,
											47 - TextUtils.indexOf("", "", 0, 0), (char) View.resolveSize(0, 0)))
											.getMethod("read", Activity.class, String.class, boolean.class)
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
							// With stored addresses the full options sheet opens; otherwise the
							// two-option recipient chooser does.
							if(getPrefs().contains("emails")){
								ReferFriendActivity.this.showShareOptions();
							}else{
								showEmailList(ReferFriendActivity.this);
							}
							break;
						case 2:
							context = getApplicationContext();
							try {
								Object[] args = {context};
								long elapsedRealtime = SystemClock.elapsedRealtime();
								int index = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
								int offset = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
								float complexFloat = TypedValue.complexToFloat(0);
								isMailEnabled = (Boolean) ((Class) ClassResolver.resolve(index, offset,
										(char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)))
										.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (!isMailEnabled) {
								String condition = getResources().getString(R.string.not_connected);
								try {
									Object[] args = new Object[3];
									args[2] = b;
									args[1] = condition;
									args[0] = ReferFriendActivity.this;
									int index = KeyEvent.keyCodeFromString("") + 5;
									int offset = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									((Class) ClassResolver.resolve(index, offset,
											(char) ((elapsedRealtimeNanos < 0L ? -1
											: elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
											.getMethod("read", Activity.class, String.class, boolean.class)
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
							// FetchReferralTask fetches the referral link and then calls shareVia
							// with "fb".
							new FetchReferralTask("fb").execute();
							break;
						case 3:
							context = getApplicationContext();
							try {
								Object[] args = {context};
								isMailEnabled = (Boolean) ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0)
										+ 20 >> 6) + 5, -16777169 - Color.rgb(0, 0, 0),
										(char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
										.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (!isMailEnabled) {
								String condition = getResources().getString(R.string.not_connected);
								try {
									Object[] args = new Object[3];
									args[2] = b;
									args[1] = condition;
									args[0] = ReferFriendActivity.this;
									((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6,
											TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) Color.alpha(0)))
											.getMethod("read", Activity.class, String.class, boolean.class)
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
							// Same fetch, then shareVia with "twitter".
							new FetchReferralTask("twitter").execute();
							break;
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}

				}

				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});

			// The gesture handler only reports taps once it is attached to the list.
			actionsRecyclerView.addOnItemTouchListener(mLcenrAdapter);

			// If either key is empty, a message is shown and onCreate returns. That skips the
			// twitter callback handling, the screens_array step and the two calls on
			// programTextView and tvShare below.
			if (TextUtils.isEmpty(twitterConsumerKey) || TextUtils.isEmpty(twitterConsumerSecret))
			{
				try {
					Object[] args = new Object[3];
					args[2] = false;
					args[1] = "Twitter key and secret not configured";
					args[0] = this;
					int index = (byte) KeyEvent.getModifierMetaStateMask() + 6;
					int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
					long elapsedRealtime = SystemClock.elapsedRealtime();
					((Class) ClassResolver.resolve(index, offset,
							(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
							.getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				return;
			}

			// Obtain current stored twitter preferences
			twitterPrefs = getSharedPreferences("sample_twitter_pref", Context.MODE_PRIVATE);

			// Only when not yet logged in: an intent whose data starts with the callback URL
			// carries the verifier, which is exchanged for an access token and stored. A failure
			// is printed and leaves the login flag unset.
			if (!twitterPrefs.getBoolean("is_twitter_loggedin", false))
			{
				// Check whether the activity was opened through the twitter callback url
				Uri uri = getIntent().getData();

				if (uri != null && uri.toString().startsWith(twitterCallbackUrl))
				{
					// The query parameter name comes from twitter_oauth_verifier.
					String strVerifier = uri.getQueryParameter(twitterVerifierParam);
					try
					{
						saveTwitterLogin(twitter.getOAuthAccessToken(requestToken, strVerifier));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			// shareVia("fb") uses this to post even when there is no current Facebook access
			// token.
			shouldPostStatus = ShareDialog.canShow(ShareLinkContent.class);

			// The helper is called with screens_array and 5; when it returns non-null it is called
			// again with the same arguments, and that second result goes with the activity to
			// another helper.
			Object names;
			try {
				Object[] args = new Object[3];
				args[2] = R.array.screens_array;
				args[1] = 5;
				args[0] = this;
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				names = ((Class) ClassResolver.resolve(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
						47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
						(char) View.MeasureSpec.getSize(0)))
						.getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (names != null)
			{
				try {
					Object[] args = new Object[3];
					args[2] = R.array.screens_array;
					args[1] = 5;
					args[0] = this;
					int index = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
					float minVolume = AudioTrack.getMinVolume();
					names = ((Class) ClassResolver.resolve(index, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
							(char) View.MeasureSpec.makeMeasureSpec(0, 0)))
							.getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				try {
					Object[] args = new Object[2];
					args[1] = names;
					args[0] = this;
					((Class) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0),
							47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) Color.green(0)))
							.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
							Activity.class, String.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			// Both calls pass empty strings and true, for programTextView and then tvShare.
			try {
				Object[] args = new Object[4];
				args[3] = true;
				args[2] = "";
				args[1] = "";
				args[0] = programTextView;
				((Class) ClassResolver.resolve(5 - Color.blue(0), 47 - (ViewConfiguration.getTouchSlop() >> 8),
						(char) (ViewConfiguration.getLongPressTimeout() >> 16)))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				Object[] args = new Object[4];
				args[3] = true;
				args[2] = "";
				args[1] = "";
				args[0] = tvShare;
				((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 5, 47 - Color.argb(0, 0, 0, 0),
						(char) (-1 - TextUtils.lastIndexOf("", '0'))))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch(Throwable thrown)
			{ throw sneakyThrow(thrown); }
	}

	/**
	 * This is a non-static inner class, so each item holds a reference to its ReferFriendActivity.
	 * type selects the click action in onItemClick.
	 */
	public final class MediaItem
	{
		/**
		 * Taken from the int at index 1 of the action entry; the tap listener handles values 0 to
		 * 3.
		 */
		int type;
		/**
		 * The tap listener reads only type; title and value travel with the list handed to the
		 * adapter.
		 */
		String title;
		String value;


		MediaItem(int type,String title,String value)
		{
			this.type = type;
			this.title = title;
			this.value = value;
		}
	}

    /**
     * Counters that getResourceString updates modulo 128; they do not affect the returned text.
     */
    private static int decodeState = 1;
    private static int decodeSeed;
    RelativeLayout loginLayout;
    RelativeLayout shareLayout;
    private Button postButton;
    ArrayList<java.lang.String> pendingTweets;

    /**
     * Set from the "url" field by FetchReferralTask; used in the SMS body, the tweet text and the
     * Facebook share.
     */
    java.lang.String referralCode;

    /**
     * Tweet box of the dialog built by showTweetDialog.
     */
    EditText tweetText;


    private static void saveTwitterLogin(twitter4j.auth.AccessToken accessToken) {
        try {
            if (false) {
                throw (TwitterException) null;
            }
            // The user name is read before the editor opens, so a TwitterException leaves every
            // stored Twitter value untouched.
            final java.lang.String userName = ReferFriendActivity.twitter.verifyCredentials().getName();
            // loginTwitter later reads is_twitter_loggedin to skip the login flow, and
            // PostTweetTask reads the token and secret back.
            SharedPreferences.Editor editor = ReferFriendActivity.twitterPrefs.edit();
            editor.putString("oauth_token", accessToken.getToken());
            editor.putString("oauth_token_secret", accessToken.getTokenSecret());
            editor.putBoolean("is_twitter_loggedin", true);
            editor.putString("twitter_user_name", userName);
            editor.commit();
        } catch (TwitterException e) {
            e.printStackTrace();
        }
    }

    private void runPendingAction() {
        // The field is reset before acting, so each pending action runs at most once even when
        // shareReferral records a new one.
        ShareType pendingAction = this.pendingAction;
        this.pendingAction = ShareType.NONE;
        switch (pendingAction) {
            // NONE and POST_PHOTO do nothing; default is taken only when no case matches, so its
            // position first does not matter.
            default: {
                return;
            }
            case POST_STATUS_UPDATE: {
                shareReferral();
            }
        }
    }

    /**
     * Runs an integrity check, then returns true only when a current Facebook access token exists
     * and lists publish_actions.
     */
    private boolean checkPermissions() {
        boolean b = false;
        Context baseContext = this.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            final IntegrityResult check = IntegrityChecker.check(applicationContext, 0);
            final int expected = check.getExpected();
            final int actual = check.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("1692212521");
            }
        }
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && accessToken.getPermissions().contains("publish_actions")) {
            b = true;
        }
        return b;
    }

    private void shareReferral() {
        try {
            // The fixed link content is shared directly through ShareApi only with a current
            // profile and publish permission; otherwise the action is recorded as pending.
            final Profile profile = Profile.getCurrentProfile();
            final ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            builder.setQuote("The 'Hello Facebook' sample  showcases simple Facebook integration");
            builder.setContentUrl(Uri.parse("http://developers.facebook.com/docs/android"));
            final ShareLinkContent linkContent = builder.build();
            if (profile != null && checkPermissions()) {
                ShareApi.share(linkContent, this.shareCallback);
            }
            else {
                this.pendingAction = ShareType.POST_STATUS_UPDATE;
            }
            // Separately, when the share dialog can show link content, a non-empty referralCode is
            // shown in it as the quote and, with spaces turned into hyphens, as the content URL:
            // "ab cd" becomes "ab-cd". A null or empty code shows a message instead.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                final java.lang.String referralCode = this.referralCode;
                if (referralCode != null && !referralCode.equals("")) {
                    final java.lang.String replaceAll = referralCode.replaceAll(" ", "-");
                    getResources().getString(R.string.app_name);
                    final ShareLinkContent.Builder referralBuilder = new ShareLinkContent.Builder();
                    referralBuilder.setQuote(this.referralCode);
                    referralBuilder.setContentUrl(Uri.parse(replaceAll));
                    this.shareDialog.show(referralBuilder.build());
                    return;
                }
                // Reports the missing referral code through a reflectively loaded helper
                try {
                    final java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = false;
                    args[1] = "Could not obtain the referral code. Referral are not configured";
                    args[0] = this;
                    final int first = 4 - MotionEvent.axisFromString("");
                    final int second = 47 - TextUtils.getOffsetAfter("", 0);
                    final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((java.lang.Class) ReflectionLoader.load(first, second,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void showTweetDialog() {
        // Throws IntegrityException on a failed check, before the dialog is built.
        final ConfigStatus checkConfig = IntegrityChecker.checkConfig(0);
        final int expected = checkConfig.getExpected();
        if (checkConfig.getActual() != expected) {
            new ArrayList<>().add(checkConfig.getMessage());
            throw new IntegrityException("134450034");
        }
        final View inflate = LayoutInflater.from(this).inflate(R.layout.tweet_dialog, null);
        (this.dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault))).setView(inflate);
        // Not cancelable, so only the close button or a successful post closes it.
        this.dialogBuilder.setCancelable(false);
        // aDialog is also what PostTweetTask cancels after a successful post.
        this.aDialog = this.dialogBuilder.create();
        this.tweetText = (EditText)inflate.findViewById(R.id.share_text);
        // Hides the keyboard of whichever view has focus unless the tweet box is already focused.
        if (!this.tweetText.isFocused()) {
            final View currentFocus = this.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        // The text is the tweet message, ", ", a newline and referralCode; message "Join" with
        // code "X" gives "Join, " with "X" on the next line.
        this.tweetText.setText(this.getResources().getString(R.string.custom_refer_message_tweet) + ", " + "\n" + this.referralCode);
        this.postButton = (Button)inflate.findViewById(R.id.post_tweet);
        this.postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final java.lang.String s = ReferFriendActivity.this.tweetText.getText().toString();
                // Blank or whitespace-only text starts no task; otherwise the untrimmed text is
                // posted.
                if (s.trim().length() > 0) {
                    ReferFriendActivity.this.new PostTweetTask().execute(new java.lang.String[] { s });
                }
            }
        });
        this.aDialog.show();
        ((Button)inflate.findViewById(R.id.tweet_diolog_button1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ReferFriendActivity.this.aDialog.cancel();
            }
        });
    }

    /**
     * Resource strings starting with "+!-" are decoded after the prefix; others come back
     * unchanged, so "Send" stays "Send".
     */
    private java.lang.String getResourceString(int id) {
        java.lang.String s = this.getResources().getString(id);
        if ((s.startsWith("+!-") ? 0 : 1) == 0) {
            int next = decodeSeed + 109;
            decodeState = next % 128;
            int parity = next % 2;
            s = decode(s.substring(3)).intern();
            int after = decodeSeed + 77;
            decodeState = after % 128;
            int afterParity = after % 2;
        }
        int last = decodeSeed + 21;
        decodeState = last % 128;
        int lastParity = last % 2;
        return s;
    }

	private static java.lang.String[] labels;
	BottomSheetDialog listDialog;
	BottomSheetDialog referralDialog;

	int imageSize;
	LinearLayout customMessageLayout;
	EditText messageInput;
	RelativeLayout referralLayout;
	TextView customMessageTitle,customMessageSubtitle,viewMessageTitle,messageError,messageHint;
	Button cancelButton,changeButton;
	RelativeLayout recipientLayout;
	ImageView closeImage;
	private Typeface typeface;



	/**
	 * Builds the six-item options sheet. The label order must match the index++ chain in
	 * onItemSelected, which maps positions 0 to 5 to clear, send, customise, select contacts, add
	 * directly and view list.
	 */
	final void showShareOptions() {

		java.util.ArrayList<String> labels = new java.util.ArrayList<String>();

        labels.add(getResourceString(R.string.clear_email_recipients_label_theme1));

		labels.add(getResourceString(R.string.send_referral_label_theme1));

		labels.add(getResourceString(R.string.customize_messages_label_theme1));

		labels.add(getResourceString(R.string.select_more_contacts_label_theme1));
		labels.add(getResourceString(R.string.add_more_recipient_directly_label_theme1));
		labels.add(getResourceString(R.string.view_recipient_list_label_theme1));

		BottomSheetPresenter presenter = new BottomSheetPresenter(
				this, labels);

		final ReferFriendActivity activity = this;
		// show returns the dialog that onItemSelected dismisses; the receiver is attached right
		// after, before listDialog.show at the end.
		listDialog = presenter.show("long");
		presenter.receiver = new BottomSheetPresenter.ItemListener() {

			@Override
			public final void onItemSelected(int resultCode) {
				try {
					// The sheet closes first, whatever was chosen.
					listDialog.dismiss();

					// index++ compares and then increments, so each else-if tests the next
					// position; an out-of-range code matches none.
					int index = 0;

					// Clear the recipient list.
					if (resultCode == index++) {
						// With no stored addresses this choice does nothing.
						if (getPrefs().contains("emails")) {
							ReferFriendActivity.this.clearEmails();
							showEmailList(activity);
						}
					} else if (resultCode == index++) {
						// Send the referral when the device is online.
						Context context = getApplicationContext();
						boolean connected;
						try {
							connected = (Boolean) ((Class<?>) ClassTable.lookup(Color.argb(0, 0, 0, 0) + 5,
									47 - TextUtils.getCapsMode("", 0, 0),
									(char) (TextUtils.indexOf("", '0') + 1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
									.invoke(null, context);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Offline, not_connected is shown and the stored addresses are kept.
						if (!connected){
							Resources resources = getResources();
							String networkouttext = resources
									.getString(R.string.not_connected);
							try {
								((Class<?>) ClassTable.lookup(Drawable.resolveOpacity(0, 0) + 5,
										47 - View.MeasureSpec.getSize(0),
										(char) Color.alpha(0)))
										.getMethod("read", Activity.class, String.class, boolean.class)
										.invoke(null, activity, networkouttext, true);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}else{
							// processSavedEmails copies the set into referralFields, clears it,
							// closes the sheet and starts ReferralTask.
							processSavedEmails(ReferFriendActivity.this);
						}

						// This check runs only when the device was online.
						if (connected && getPrefs().contains("emails")) {
							ReferFriendActivity.this.clearEmails();
						}

					} else if (resultCode == index++) {
						// Customize the referral message.
						View dialogView = getLayoutInflater().inflate(
								R.layout.refer_friend_custom_message, null);

						dialog = new BottomSheetDialog(ReferFriendActivity.this);
						dialog.setContentView(dialogView);

						View parent = (View) dialogView.getParent();
						BottomSheetBehavior<View> behaviorView = BottomSheetBehavior
								.from(parent);
						// Sizes scale with the screen: a 1920-pixel height gives dialogHeight 19
						// and a peek height of 1900; a 1080-pixel width gives leftMargin 11.
						int dialogHeight = (int) (screenHeight * 0.0099);
						int leftMargin = (int) (screenWidth * 0.0109);
						behaviorView.setPeekHeight(dialogHeight * 100);

						messageInput = (EditText) dialogView
								.findViewById(R.id.et_custom_message);
						referralLayout = (RelativeLayout) dialogView
								.findViewById(R.id.rl_referralmsgeditbox);
						customMessageTitle = (TextView) dialogView
								.findViewById(R.id.tv_custom_message_title);
						customMessageSubtitle = (TextView) dialogView
								.findViewById(R.id.tv_custom_message_subtitle);
						cancelButton = (Button) dialogView
								.findViewById(R.id.btn_custom_cancel);
						changeButton = (Button) dialogView
								.findViewById(R.id.btn_change);
						cancelButton = (Button) dialogView
								.findViewById(R.id.btn_custom_cancel);
						customMessageLayout = (LinearLayout) dialogView
								.findViewById(R.id.ll_custom_message);
						messageError = (TextView) dialogView
								.findViewById(R.id.tv_error_name_text);
						messageHint  = (TextView)dialogView.findViewById(R.id.customMessageLabelTV);

						final String secondaryfont = getResources().getString(R.string.secondary_font);
						final String primaryFont = getResources().getString(R.string.primary_font);
						AssetManager assets = getResources().getAssets();
						// Each font is applied only when the helper returns non-null for its
						// asset; any Exception is printed and the default font stays.
						if (!TextUtils.isEmpty(primaryFont)) {
							try {
								Object fontAsset;
								try {
									long threadTime = SystemClock.currentThreadTimeMillis();
									float maxVolume = AudioTrack.getMaxVolume();
									fontAsset = ((Class<?>) ClassTable.lookup(5 - Long.compare(threadTime, -1L),
											ViewConfiguration.getMaximumFlingVelocity() >> 16,
											(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
											.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
											.invoke(null, assets, primaryFont);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// The font is only applied when its asset is available.
								if (fontAsset != null) {
									Typeface primaryfontStyle = Typeface.createFromAsset(
											getAssets(),
											primaryFont);
									customMessageTitle.setTypeface(primaryfontStyle);
									cancelButton
									.setTypeface(primaryfontStyle);
									changeButton
									.setTypeface(primaryfontStyle);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						if (!TextUtils.isEmpty(secondaryfont)) {
							try {
								Object fontAsset;
								try {
									fontAsset = ((Class<?>) ClassTable.lookup(View.resolveSizeAndState(0, 0, 0) + 4,
											KeyEvent.keyCodeFromString(""),
											(char) ExpandableListView.getPackedPositionGroup(0L)))
											.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
											.invoke(null, assets, secondaryfont);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								if (fontAsset != null) {
									Typeface secondaryfontStyle = Typeface.createFromAsset(
											getAssets(),
											secondaryfont);
									customMessageSubtitle
											.setTypeface(secondaryfontStyle);
									messageInput
											.setTypeface(secondaryfontStyle);

									messageError
		                                    .setTypeface(secondaryfontStyle);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						RelativeLayout.LayoutParams  customMessageEditParms = (RelativeLayout.LayoutParams) messageInput.getLayoutParams();
						int editTextTopMargin = dialogHeight * 9;
						customMessageEditParms.setMargins(leftMargin, editTextTopMargin, leftMargin, 0);
						messageInput.setLayoutParams(customMessageEditParms);
						// Focus and accessibility go to the surrounding layout, and the edit box
						// is excluded, so the layout carries the description set below.
						referralLayout.setFocusable(true);
						referralLayout.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
						messageInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
						View[] focusViews = {referralLayout};
						try {
							float complexValue = TypedValue.complexToFloat(0);
							((Class<?>) ClassTable.lookup(5 - View.resolveSizeAndState(0, 0, 0),
									47 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
									(char) View.MeasureSpec.getSize(0)))
									.getMethod("IconCompatParcelizer", View[].class)
									.invoke(null, new Object[] {focusViews});
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						String editBoxLabel = getResources().getString(R.string.add_now_referral_edittext);
						try {
							long nanos = SystemClock.elapsedRealtimeNanos();
							((Class<?>) ClassTable.lookup((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
									Long.signum(nanos) + 46,
									(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
									.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
									.invoke(null, referralLayout, editBoxLabel, "editbox double tap to activate", false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}


						LinearLayout.LayoutParams  customMessageTitleParams = (LinearLayout.LayoutParams) customMessageTitle.getLayoutParams();
						int margin = leftMargin;
						customMessageTitleParams.setMargins(margin, 0, 0, 0);
						customMessageTitle.setLayoutParams(customMessageTitleParams);


						LinearLayout.LayoutParams  customMessageSubtitleParams = (LinearLayout.LayoutParams) customMessageSubtitle.getLayoutParams();
						editTextTopMargin = dialogHeight << 1;
						customMessageSubtitleParams.setMargins(margin, editTextTopMargin, 0, 0);
						customMessageSubtitle.setLayoutParams(customMessageSubtitleParams);

						LinearLayout.LayoutParams  errorNameTextParams = (LinearLayout.LayoutParams) messageError.getLayoutParams();
						errorNameTextParams.setMargins(margin, 0, 0, 0);
						messageError.setLayoutParams(errorNameTextParams);

						LinearLayout.LayoutParams  customMessageLayoutParams = (LinearLayout.LayoutParams) customMessageLayout.getLayoutParams();

						int widthmarginLeft = leftMargin * 6;
						int widthmarginRight = leftMargin * 5;
						editTextTopMargin = dialogHeight * 6;
						customMessageLayoutParams.setMargins(widthmarginLeft, editTextTopMargin, widthmarginRight, 0);
						customMessageLayout.setLayoutParams(customMessageLayoutParams);

						LinearLayout.LayoutParams  cancelButtonParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
						widthmarginRight = leftMargin << 1;
						editTextTopMargin = dialogHeight * 10;
						cancelButtonParams.setMargins(0, editTextTopMargin, widthmarginRight, 0);
						cancelButton.setLayoutParams(cancelButtonParams);

						LinearLayout.LayoutParams  changeButtonParams = (LinearLayout.LayoutParams) changeButton.getLayoutParams();
						widthmarginLeft = leftMargin << 1;
						changeButtonParams.setMargins(widthmarginLeft,editTextTopMargin, 0, 0);
						changeButton.setLayoutParams(changeButtonParams);

						// A saved Custom_msg is shown as the hint, not as editable text.
						if(prefs.getString("Custom_msg", null)!=null){

							messageInput.setHint(prefs.getString("Custom_msg", null));
						}


						final Context mContext = ReferFriendActivity.this;
						AccessibilityManager mngr = (AccessibilityManager) mContext
								.getSystemService(Context.ACCESSIBILITY_SERVICE);
						mngr.isEnabled();
						messageInput
								.addTextChangedListener(new ReferralTextWatcher(
										ReferFriendActivity.this));

						// Labels longer than 30 characters shrink the input text to size 11.
						if(getResources().getString(R.string.add_now_referral_edittext).length()>30){
							messageInput.setTextSize(11);
						}
						// Cancel, change, click, editor action and text changes are handled by
						// separate listener classes that receive this activity.
						cancelButton.setOnClickListener(new ReferralDismissClickListener(ReferFriendActivity.this));
						changeButton.setOnClickListener(new SaveMessageClickListener(ReferFriendActivity.this));

						messageInput.setOnClickListener(new EditTextFocusClickListener(ReferFriendActivity.this));

						messageInput.setOnEditorActionListener(new EditorActionListener(ReferFriendActivity.this));
						messageInput.addTextChangedListener(new HintVisibilityWatcher(ReferFriendActivity.this));

						// Not cancelable; only the buttons close it.
						dialog.setCancelable(false);
						dialog.show();
					} else if (resultCode == index++) {
						// Select more contacts.
						Context context = getApplicationContext();
						// FALSE under "pressed" sends requestContactPermissions to the contact
						// picker rather than the SMS task.
						Boolean pressed = Boolean.FALSE;
						try {
							double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							long nanos = SystemClock.elapsedRealtimeNanos();
							((Class<?>) ClassTable.lookup((quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 5,
									Long.signum(nanos) + 46,
									(char) (android.os.Process.myPid() >> 22)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, context, "pressed", pressed);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						requestContactPermissions(activity, activity);
					} else if (resultCode == index++) {
						// Add more recipients directly.
						initViews();
					} else if (resultCode == index++) {
						// View recipient list.
						View dialogView = getLayoutInflater().inflate(
								R.layout.refer_friend_view_recepition, null);
						dialog = new BottomSheetDialog(ReferFriendActivity.this);
						dialog.setContentView(dialogView);


						View parent = (View) dialogView.getParent();
						BottomSheetBehavior<View> behaviorView = BottomSheetBehavior
								.from(parent);
						// Same screen-relative units as the customise sheet; the close icon is 6%
						// of imageSize square.
						int dialogHeight = (int) (screenHeight * 0.0099);
						int leftMargin = (int) (screenWidth * 0.0109);
						int closeImignrwidth = (int) (imageSize * 0.06);
						// Peek height is dialogHeight * 120, so a 1920-pixel height gives 2280.
						behaviorView.setPeekHeight(dialogHeight * 120);

						closeImage = (ImageView) dialogView.findViewById(R.id.img_cross);
						try {
							float minVolume = AudioTrack.getMinVolume();
							((Class<?>) ClassTable.lookup(TextUtils.lastIndexOf("", '0') + 6,
									47 - View.resolveSizeAndState(0, 0, 0),
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
									.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
									.invoke(null, closeImage, "Close", "button", false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						recipientLayout = (RelativeLayout) dialogView.findViewById(R.id.ll_view_recipient);
						viewMessageTitle = (TextView) dialogView.findViewById(R.id.tv_view_message_title);
						final ListView list = (ListView) dialogView.findViewById(R.id.listview1);



						final String primaryFont = getResources().getString(R.string.primary_font);
						AssetManager assets = getResources().getAssets();
						if (!TextUtils.isEmpty(primaryFont)) {
							try {
								Object fontAsset;
								try {
									float complexFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									long elapsed = SystemClock.elapsedRealtime();
									fontAsset = ((Class<?>) ClassTable.lookup(
											4 - (complexFraction > 0.0F ? 1 : complexFraction == 0.0F ? 0 : -1),
											ViewConfiguration.getMinimumFlingVelocity() >> 16,
											(char) (Long.signum(elapsed) - 1)))
											.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
											.invoke(null, assets, primaryFont);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								if (fontAsset != null) {
									Typeface primaryfontStyle = Typeface.createFromAsset(
											getAssets(),
											primaryFont);
									viewMessageTitle.setTypeface(primaryfontStyle);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						LinearLayout.LayoutParams  recipientLayoutParamsparams = (LinearLayout.LayoutParams) recipientLayout.getLayoutParams();
						int Leftmargin = leftMargin * 6;
						int Rightmargin = leftMargin * 5;

						recipientLayoutParamsparams.setMargins(Leftmargin, 0, Rightmargin, 0);
						recipientLayout.setLayoutParams(recipientLayoutParamsparams);


						RelativeLayout.LayoutParams  viewMsgTitleParams = (RelativeLayout.LayoutParams) viewMessageTitle.getLayoutParams();
						int margintop = dialogHeight * 6;
						viewMsgTitleParams.setMargins(0, margintop, 0, 0);
						viewMessageTitle.setLayoutParams(viewMsgTitleParams);

						RelativeLayout.LayoutParams  closeImageParams = (RelativeLayout.LayoutParams) closeImage.getLayoutParams() ;
						closeImageParams.width = closeImignrwidth;
						closeImageParams.height = closeImignrwidth;
						int bottomMargin = dialogHeight << 1;
						closeImageParams.setMargins(0, margintop, 0, bottomMargin);
						closeImage.setLayoutParams(closeImageParams);
						try {
							float distance = PointF.length(0.0F, 0.0F);
							((Class<?>) ClassTable.lookup(TextUtils.getCapsMode("", 0, 0) + 5,
									(distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 47,
									(char) TextUtils.getTrimmedLength("")))
									.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
									.invoke(null, closeImage, "Close", "button", false);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}


						EmailItem item;

						ArrayList<EmailItem> list2 = new ArrayList<EmailItem>();
						// One EmailItem per stored address.
						Set<java.lang.String> recipients = ReferFriendActivity.prefs.getStringSet(
								"emails", null);
						for (String mail : recipients) {


							item = new EmailItem(mail);
							list2.add(item);
						}

						RelativeLayout.LayoutParams  LP = (RelativeLayout.LayoutParams) list.getLayoutParams();
						margintop = dialogHeight << 2;
						int rightMargin = leftMargin << 1;

						LP.setMargins(0, margintop, rightMargin, 0);

						// More than two addresses get a taller list: with leftMargin 11 that is
						// 275 pixels instead of 209.
						if(list2.size()>2){
							LP.height = leftMargin * 25;
							list.setLayoutParams(LP);
						}else{
							LP.height = leftMargin * 19;
							list.setLayoutParams(LP);
						}

						NameComparator nameComparator = new NameComparator();
						// Sorted with NameComparator before display, since a string set keeps no
						// order.
						Collections.sort(list2, nameComparator);

						EmailListAdapter adapter = new EmailListAdapter(getApplicationContext(),
								list2);

						list.setAdapter(adapter);
						// The close icon is handled by CancelClickListener; the sheet is not
						// cancelable otherwise.
						closeImage.setOnClickListener(new CancelClickListener(ReferFriendActivity.this));
						dialog.setCancelable(false);
						dialog.show();

					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			}

			@Override
			public final void onBindText(TextView view, SpannableString label) {
				// Colours the whole label with background_color.
				label.setSpan(
						new ForegroundColorSpan(activity.getResources()
								.getColor(R.color.background_color)), 0,
						label.length(), 0);
				view.setText(label);
			}

			// Rethrows any throwable without declaring it.
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		// Shown again after the receiver is attached.
		listDialog.show();
	}

    //region [ Enum ] .........................................................................


    //endregion

    //region [ Constants ] ....................................................................

    private static final int PICK_CONTACT = 1;

    //endregion

    //region [ Private Properties ] ...........................................................


    boolean busy;
    /**
     * Last address read from a picked contact in onActivityResult.
     */
    private String currentEmail = "";
    /**
     * Static client created by loginTwitter and shared with TwitterLoginTask and the token
     * exchanges.
     */
    private static Twitter twitter;
    /**
     * Request token from TwitterLoginTask, paired with the verifier in onCreate or
     * onActivityResult.
     */
    private static RequestToken requestToken;
    /**
     * Cleared together with the stored set in clearEmails.
     */
    private List<String> emailList = new ArrayList<>();

    //endregion

    //region [ Activity Overrides ] ...........................................................

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Integrity check; throws when the two values disagree.
            ConfigStatus status = IntegrityChecker.checkStatus(0);
            int expected = status.expected();
            if (status.actual() != expected) {
                new ArrayList<>().add(status.details());
                throw new IntegrityException("291393025");
            }
            // The value to save is read from a class resolved at run time.
            Class<?> loaded = (Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    Color.alpha(0) + 47, (char) View.MeasureSpec.getMode(0));
            // The stored object must be Serializable or the cast throws; onCreate puts it back
            // under the same key.
            outState.putSerializable(ApiConstants.SERVICE_KEY, (Serializable) loaded.getField("setMenu").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //endregion

    //region [ Private Methods ] ..............................................................

    /**
     * Clear all sharedprefrence "emails".
     */

    private void clearEmails() {
        // Removes the stored set; emailAddresses is cleared too because saveEmail merges the
        // stored set into that list, so leftover entries would return on the next save.
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("emails");
        // commit writes synchronously. The stored set is removed before the in-memory lists are
        // cleared.
        editor.commit();
        emailList.clear();
        emailAddresses.clear();
    }

    //endregion

    //region [ Activity Overrides ] ...........................................................

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Context context = getBaseContext();
            Context applicationContext = null;
            if (context != null)
                applicationContext = context.getApplicationContext();

            if (applicationContext != null) {
                // Integrity check; throws when the two values disagree.
                IntegrityResult integrityResult = IntegrityChecker.checkContext(applicationContext, requestCode, 0);
                int expected = integrityResult.expected();
                int actual = integrityResult.actual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("-644358151");
                }
            }
            // A null intent skips both request-code branches but still reaches the forwarding
            // calls at the end.
            if (data != null) {

                if (requestCode == 100) {

                    // Request 100 is TWITTER_ACTIVITY_REQUEST from TwitterLoginTask;
                    // requireNonNull throws when the result has no extras.
                    String verifier = Objects.requireNonNull(data.getExtras()).getString(twitterVerifierParam);
                    try {
                        // A failed token exchange is only logged. Then neither the login is
                        // saved nor the tweet dialog shown.
                        twitter4j.auth.AccessToken accessToken = twitter.getOAuthAccessToken(requestToken, verifier);
                        // The login is saved before the tweet dialog opens, so a later post can
                        // read the stored token.
                        saveTwitterLogin(accessToken);
                        showTweetDialog();
                    } catch (TwitterException e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == PICK_CONTACT) {
                    // Only a successful pick for request 1 reads addresses.
                    if (resultCode == Activity.RESULT_OK) {
                        Uri contactData = data.getData();
                        Cursor c = getContentResolver().query(contactData, null, null, null, null);
                        if (c != null) {
                            // This first query only tests whether a row exists and is closed at
                            // once.
                            boolean hasRows = c.moveToFirst();
                            c.close();
                            if (hasRows) {
                                Uri result = data.getData();
                                Cursor cursor = getContentResolver().query(result, null, null, null, null);
                                while (cursor.moveToNext()) {
                                    currentEmail = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                                    // New addresses go through saveEmail; one already in the
                                    // stored set shows uniqueness_email_from_contact instead. Each
                                    // saved address reopens the options sheet.
                                    if (prefs.getStringSet("emails", null) == null) {
                                        saveEmail(currentEmail);
                                    } else {
                                        if (!prefs.getStringSet("emails", null).contains(currentEmail)) {
                                            saveEmail(currentEmail);
                                        } else {
                                            String message = getResources().getString(R.string.uniqueness_email_from_contact);
                                            // The message is shown through a class resolved at run time.
                                            try {
                                                Object[] args = new Object[3];
                                                args[2] = true;
                                                args[1] = message;
                                                args[0] = this;
                                                ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                        (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                                        .getMethod("read", Activity.class, String.class, Boolean.TYPE)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    }
                                }
                                cursor.close();
                            }
                        }
                    }
                }
            }
            // Both forwards run for every request code, so Facebook share results reach
            // callbackManager.
            super.onActivityResult(requestCode, resultCode, data);
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Show a dialog offering to pick the recipient from the contacts or to enter the address directly.
     */
    private void showRecipientChooser() {
        // Integrity check; throws when the two values disagree.
        ConfigStatus status = IntegrityChecker.checkStatus(0);
        int expected = status.expected();
        if (status.actual() != expected) {
            new ArrayList<>().add(status.details());
            throw new IntegrityException("-1629384429");
        }
        final ArrayList<String> arrayList = new ArrayList<>();

        arrayList.add(getResourceString(R.string.select_recipient_from_contacts_label_theme1));
        arrayList.add(getResourceString(R.string.add_recipient_address_directly_label_theme1));
        BottomSheetPresenter presenter = new BottomSheetPresenter(this, arrayList);
        // Opened in its short form; emailPicker holds it for dismissal.
        this.emailPicker = presenter.show("short");
        ReferFriendActivity activity = this;
        presenter.receiver = new BottomSheetPresenter.ItemListener() {
            @Override
            public final void onItemSelected(int i) {
                try {
                    // Position 0 picks from contacts with "pressed" FALSE, position 1 opens
                    // initViews; the sheet is dismissed after either choice and for any other
                    // position.
                    if (i == 0) {
                        Context applicationContext = activity.getApplicationContext();
                        Boolean pressed = Boolean.FALSE;
                        // Stores the "pressed" flag through a class resolved at run time.
                        try {
                            Object[] args = new Object[3];
                            args[2] = pressed;
                            args[1] = "pressed";
                            args[0] = applicationContext;
                            ((Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    View.MeasureSpec.getMode(0) + 47, (char) (android.os.Process.getGidForName("") + 1)))
                                    .getMethod("write", Context.class, String.class, Boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ReferFriendActivity.requestContactPermissions(activity, activity);
                    } else if (i == 1) {
                        activity.initViews();
                    }
                    activity.emailPicker.dismiss();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void onBindText(TextView textView, SpannableString spannableString) {
                // Same label colouring as the options sheet.
                spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.background_color)), 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        this.emailPicker.show();
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        try {
            Context context = getBaseContext();
            Context iLog = null;
            if (context != null)
                iLog = context.getApplicationContext();
            if (iLog != null) {
                // Integrity check; throws when the two values disagree.
                IntegrityResult result = IntegrityChecker.checkContext(iLog, i, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("-138139784");
                }
            }
            // Only request code 10 from requestContactPermissions is handled, and only when the
            // first result is granted (0); a denial does nothing.
            super.onRequestPermissionsResult(i, strArr, iArr);
            if (i != 10) {
                return;
            }
            if (iArr.length > 0 && iArr[0] == 0) {
                Context applicationContext = getApplicationContext();
                boolean pressed;
                // Reads the "pressed" flag through a class resolved at run time.
                try {
                    Object[] args = new Object[2];
                    args[1] = "pressed";
                    args[0] = applicationContext;
                    int first = TextUtils.indexOf("", '0', 0) + 6;
                    int second = TextUtils.indexOf("", '0', 0, 0) + 48;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    pressed = (Boolean) ((Class<?>) ReflectionLoader.loadClass(first, second,
                            (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1))))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same three outcomes as the granted case in requestContactPermissions: SMS task,
                // contact picker, or no_contact_email.
                if (pressed) {
                    new FetchReferralTask("sms").execute(new Void[0]);
                    return;
                }
                Cursor c2 = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID, null, null);
                while (c2.moveToNext()) {
                    selectedEmail = c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                }
                c2.close();

                if (selectedEmail != null) {
                    try {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI), PICK_CONTACT);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    String message = getResources().getString(R.string.no_contact_email);
                    // The message is shown through a class resolved at run time.
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = this;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 5,
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                .getMethod("read", Activity.class, String.class, Boolean.TYPE).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    //endregion


    private Button addButton;
    EditText emailInput;
    RelativeLayout emailBox;
    private TextView titleText, alertText;
    TextView labelView, emailLabel;
    LinearLayout emailError;
    boolean contentSet;
    private Typeface fontFace;

    
    /**
     * Builds the add-recipient bottom sheet: integrity check, layout and fonts, button listeners,
     * screen-relative sizes and accessibility text that follows the typed address.
     */
    public final void initViews() {
        try {
            // Integrity check of the application context before the dialog is built.
            {
                android.content.Context _bindCtx = getBaseContext();
                android.content.Context _bindApp = (_bindCtx != null) ? _bindCtx.getApplicationContext() : null;
                if (_bindApp != null) {
                    VersionInfo _bindResult = IntegrityChecker.verify(_bindApp, 1342697929);
                    int _bindExpectedCode = _bindResult.expectedCode();
                    int _bindActualCode = _bindResult.actualCode();
                    if (_bindActualCode != _bindExpectedCode) {
                        new ErrorInfo(_bindActualCode, _bindExpectedCode, 512);
                        throw new IntegrityException("1342697929");
                    }
                }
            }
            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.refer_friend_add_now, null);

            dialog = new BottomSheetDialog(ReferFriendActivity.this);
            dialog.setContentView(dialoglayout);
            // Same units as the other sheets: a 1920-pixel height gives 19 and a peek height of
            // 1900.
            int margin_thirty = (int) (screenHeight * 0.0099);
            int margin_fortyone = (int) (screenWidth * 0.0109);
            View bottomSheet = (View) dialoglayout.getParent();

            BottomSheetBehavior.from(bottomSheet).setPeekHeight(margin_thirty * 100);
            emailBox = (RelativeLayout) dialoglayout.findViewById(R.id.rl_addrecipienteditbox);
            emailInput = (EditText) dialoglayout.findViewById(R.id.et_email);
            cancelButton = (Button) dialoglayout.findViewById(R.id.btn_cancel);
            addButton = (Button) dialoglayout.findViewById(R.id.btn_add);
            LinearLayout layout_add_email = (LinearLayout) dialoglayout.findViewById(R.id.ll_add_email_layout);
            titleText = (TextView) dialoglayout.findViewById(R.id.tv_add_now_title);
            alertText = (TextView) dialoglayout.findViewById(R.id.tv_add_alert);
            emailError = (LinearLayout) dialoglayout.findViewById(R.id.ll_alert_layout);
            ImageView tickImage = (ImageView) dialoglayout.findViewById(R.id.img_tick);
            emailLabel = (TextView) dialoglayout.findViewById(R.id.addNowEmailrLabelTV);

            String secondaryFont = getResources().getString(R.string.secondary_font);
            String primaryFont = getResources().getString(R.string.primary_font);


            /***********For Custom Fonts***************/

            AssetManager mgr = getResources().getAssets();
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    // Reflective helper call; a null result leaves the default font in place.
                    Object fontCheck;
                    try {
                        Object[] args = new Object[]{mgr, primaryFont};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        fontCheck = ((Class<?>) ClassResolver.resolve(
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                                (char) Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A null helper result keeps the default font on the title and buttons.
                    if (fontCheck != null) {
                        Typeface font = Typeface.createFromAsset(getAssets(), primaryFont);
                        // applying the font to the textviews and edittexts etc...
                        titleText.setTypeface(font);
                        addButton.setTypeface(font);
                        cancelButton.setTypeface(font);
                        titleText.setTypeface(font);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    Object fontCheck;
                    try {
                        Object[] args = new Object[]{mgr, secondaryFont};
                        fontCheck = ((Class<?>) ClassResolver.resolve(
                                4 - Color.argb(0, 0, 0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (fontCheck != null) {
                        Typeface font = Typeface.createFromAsset(getAssets(), secondaryFont);
                        alertText.setTypeface(font);
                        emailInput.setTypeface(font);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            /***********For Custom Fonts***************/

            /**************Button Listeners*************************/

            cancelButton.setOnClickListener(new EmailListClickListener(ReferFriendActivity.this));
            // Adding and cancelling are handled by listener classes that receive this activity.
            addButton.setOnClickListener(new EmailSendClickListener(ReferFriendActivity.this));

            /***********For Tick Image****************/

            int img_height = (int) (screenHeight * 0.045);
            // The tick image is a square of 4.5% of screenHeight; 1920 gives 86 pixels.
            int img_width = (int) (screenHeight * 0.045);
            android.widget.LinearLayout.LayoutParams lp_tickImage = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            lp_tickImage.width = img_width;
            lp_tickImage.height = img_height;
            tickImage.setLayoutParams(lp_tickImage);

            /***********For ragular email edittext****************/

            android.widget.RelativeLayout.LayoutParams lp_emailEdit = (RelativeLayout.LayoutParams) emailInput.getLayoutParams();
            // The edit box gets leftMargin on both sides and five height units on top.
            lp_emailEdit.setMargins(margin_fortyone, margin_thirty * 5, margin_fortyone, 0);
            emailInput.setLayoutParams(lp_emailEdit);

            /*****************accessibilty for if email editbox selected******************/

            emailBox.setFocusable(true);
            emailBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            emailInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            View[] focusViews = {emailBox};
            try {
                Object[] args = {focusViews};
                int classIndex = Color.red(0) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(classIndex,
                        48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String emailHint = getResources().getString(R.string.add_now_email);
            try {
                Object[] args = new Object[]{emailBox, emailHint, "editbox double tap to activate", false};
                int classIndex = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int classOffset = View.resolveSize(0, 0) + 47;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(classIndex, classOffset,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            /***********For Title Label****************/

            android.widget.LinearLayout.LayoutParams lp_title = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            lp_title.setMargins(margin_fortyone, 0, 0, 0);
            titleText.setLayoutParams(lp_title);

            /***********For Alert Label****************/

            LinearLayout.LayoutParams layout_margin = (LinearLayout.LayoutParams) alertText.getLayoutParams();
            layout_margin.setMargins(margin_fortyone, 0, 0, 0);
            alertText.setLayoutParams(layout_margin);

            /*****************Email Editbox****************/

            LinearLayout.LayoutParams lp_layout = (LinearLayout.LayoutParams) layout_add_email.getLayoutParams();
            lp_layout.setMargins(margin_fortyone * 6, margin_thirty * 7, margin_fortyone * 5, 0);
            layout_add_email.setLayoutParams(lp_layout);

            LinearLayout.LayoutParams lp_tick = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            lp_tick.setMargins(margin_fortyone, 0, 0, 0);
            tickImage.setLayoutParams(lp_tick);

            /*****************For Buttons **********************/

            LinearLayout.LayoutParams lp_cancel = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            lp_cancel.setMargins(0, margin_thirty * 10, margin_fortyone * 2, 0);
            cancelButton.setLayoutParams(lp_cancel);

            LinearLayout.LayoutParams lp_add = (LinearLayout.LayoutParams) addButton.getLayoutParams();
            lp_add.setMargins(margin_fortyone * 2, margin_thirty * 10, 0, 0);
            addButton.setLayoutParams(lp_add);

            /********************For Accessiblity Title Label*****************/

            titleText.requestFocus();
            // Focus and the accessibility announcement start on the title.
            titleText.setFocusable(true);
            titleText.setFocusableInTouchMode(true);
            titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            String titleDescription = getResources().getString(R.string.add_now_title);
            try {
                Object[] args = new Object[]{titleText, titleDescription, "", true};
                int classIndex = android.os.Process.getGidForName("") + 6;
                int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(classIndex, classOffset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            /********************For Accessiblity email Alert*****************/
            String prompt = getResources().getString(R.string.add_now_email);
            AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            manager.isEnabled();

            // The same 30-character rule as the message sheet shrinks the input text to size 11.
            if (prompt.length() > 30)
                emailInput.setTextSize(11);

            /********************For Accessiblity email Label*****************/

            emailInput.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable sb) {
                    try {
                        // On API 25 and below the floating label shows only while the box has
                        // text.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)

                        {
                            if (!emailInput.getText().toString().equals("")) {
                                emailLabel.setVisibility(View.VISIBLE);
                            } else {
                                emailLabel.setVisibility(View.GONE);
                            }

                        }


                        if (!emailInput.getText().toString().equals("")) {

                            if (!sb.equals(" ")) {
                                String description = "Email address " + sb;
                                try {
                                    Object[] args = new Object[]{emailBox, description, "editbox double tap to activate", false};
                                    ((Class<?>) ClassResolver.resolve(4 - MotionEvent.axisFromString(""),
                                            47 - TextUtils.getOffsetAfter("", 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {

                            String emptyDescription = getResources().getString(R.string.add_now_email);
                            try {
                                Object[] args = new Object[]{emailBox, emptyDescription, "editbox double tap to activate", false};
                                ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                        46 - TextUtils.lastIndexOf("", '0'),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }

                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Rethrows a checked throwable without declaring it.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Not cancelable; the cancel and add buttons close it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }


    }

	
	/**
	 * Matches the requestCode == 100 check in onActivityResult.
	 */
	private static final int TWITTER_ACTIVITY_REQUEST = 100;
	RelativeLayout rootLayout;
	
	// Data for networking.

	private List<String> emailAddresses = new ArrayList<String>();

	/**
	 * Set in onCreate from ShareDialog.canShow for link content.
	 */
	private boolean shouldPostStatus;



	/**
	 * Runs a package integrity check, adds the address to the stored set and then opens the
	 * options sheet.
	 */
	private void saveEmail(String email) {
		Context baseContext = getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		// Tamper check.
		if (applicationContext != null) {
			PackageCheck packageCheck = IntegrityCheck.checkPackage(new AppContextWrapper(applicationContext), 0);
			int expected = packageCheck.expected();
			if (packageCheck.actual() != expected) {
				new ArrayList<>().add(packageCheck.details());
				throw new IntegrityException("-805926580");
			}
		}

		// The stored set is merged into emailAddresses, the new address appended, and the whole
		// list written back as a HashSet, which drops duplicates: stored {a} plus b gives {a, b},
		// and adding a again still gives {a, b}.
		if (prefs.getStringSet("emails", null) != null) {
			Set<String> emails = prefs.getStringSet("emails", null);
			if (!emails.isEmpty())
				emailAddresses.addAll(emails);
			int length = emailAddresses.size();
		}
		emailAddresses.add(email);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putStringSet("emails", new HashSet<String>(emailAddresses));
		editor.commit();

		// After a successful commit the key exists, so the options sheet opens; the recipient
		// chooser is the fallback.
		if (prefs.contains("emails"))
			showShareOptions();
		else
			showRecipientChooser();
	}

	@Override
	public void onBackPressed() {
		Context baseContext = getBaseContext();
		Context applicationContext;
		if (baseContext != null) {
			applicationContext = baseContext.getApplicationContext();
		} else {
			applicationContext = null;
		}
		// Tamper check.
		if (applicationContext != null) {
			ContextCheck contextCheck = IntegrityCheck.checkContext(applicationContext, 0);
			int expected = contextCheck.expected();
			int actual = contextCheck.actual();
			if (actual != expected) {
				new CheckMismatch(actual, expected, 4);
				throw new IntegrityException("425840725");
			}
		}
		super.onBackPressed();
		// selectedIndex is cleared after the back press is handled.
		selectedIndex = -1;
	}

	static void processSavedEmails(ReferFriendActivity activity) {
		Set<String> emails = prefs.getStringSet("emails", null);
		// The set must exist, or the ArrayList copy receives null and throws; it is copied before
		// clearEmails removes it.
		activity.referralFields = new ArrayList<>(emails);
		if (prefs.contains("emails")) {
			activity.clearEmails();
		}
		// listDialog must be the sheet from showShareOptions.
		activity.listDialog.dismiss();
		activity.new ReferralTask().execute(new Void[0]);
	}

	static boolean isValidEmail(String email) {
		return Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
				.matcher(email).matches();
	}

	static void shareVia(ReferFriendActivity activity, String channel) {
		try {
			// Channel strings come from FetchReferralTask: "sms", "fb" or "twitter"; anything else
			// returns at once.
			switch (channel) {
			case "sms": {
				Context baseContext = activity.getBaseContext();
				Context applicationContext;
				if (baseContext != null) {
					applicationContext = baseContext.getApplicationContext();
				} else {
					applicationContext = null;
				}
				// Tamper check.
				if (applicationContext != null) {
					PackageCheck packageCheck = IntegrityCheck.checkPackage(new AppContextWrapper(applicationContext), 0);
					int expected = packageCheck.expected();
					if (packageCheck.actual() != expected) {
						new ArrayList<>().add(packageCheck.details());
						throw new IntegrityException("125735827");
					}
				}
				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					// Opens a messaging app with an "sms:" URI; the body is the chat message,
					// decoded when it has the "+!-" prefix, then a newline and referralCode.
					intent.setData(Uri.parse("sms:"));
					StringBuilder builder = new StringBuilder();
					String message = activity.getResources()
							.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.custom_refer_message_chat);
					intent.putExtra("sms_body",
							builder.append(message.startsWith("+!-")
									? activity.decode(message.substring(3)).intern() : message).append("\n")
									.append(activity.referralCode).toString());
					activity.startActivity(intent);
					return;
				} catch (Exception e) {
					// With no app to take the intent, messanger_no_default_apps is shown; both
					// this path and the send path return, so control never falls into the "fb"
					// case.
					String error = activity.getResources()
							.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.messanger_no_default_apps);
					String text = error.startsWith("+!-")
							? activity.decode(error.substring(3)).intern() : error;
					// Shows the message through a class resolved at runtime.
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = text;
						args[0] = activity;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						((Class<?>) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
								Gravity.getAbsoluteGravity(0, 0) + 47,
								(char) (android.text.AndroidCharacter.getMirror('0') - 48)))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
						return;
					} catch (Throwable e1) {
						Throwable cause = e1.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e1;
					}
				}
			}
			case "fb": {
				boolean postStatus = activity.shouldPostStatus;
				// Runs the status update when a Facebook access token exists or the share dialog
				// can show link content; otherwise nothing happens.
				if (AccessToken.getCurrentAccessToken() != null || postStatus) {
					activity.pendingAction = ShareType.POST_STATUS_UPDATE;
					activity.runPendingAction();
				}
				return;
			}
			case "twitter": {
				// Tamper check.
				StaticCheck staticCheck = IntegrityCheck.checkStatic(0);
				int expected = staticCheck.expected();
				if (staticCheck.actual() != expected) {
					new ArrayList<>().add(staticCheck.details());
					throw new IntegrityException("-1831923519");
				}
				// RefreshTask checks connectivity and then calls loginTwitter.
				activity.new RefreshTask().execute(new String[0]);
				return;
			}
			default:
				return;
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/*
	 * Decodes an obfuscated string: Base64, reversed and XOR-ed with xorKey.
	 */
	private String decode(String stringToBeEncrypted) {

		// Same reversal and XOR as ReferralTask.decode, but with the activity's xorKey, which
		// initKey sets.
		byte[] xored = Base64.decode(stringToBeEncrypted, Base64.DEFAULT);
		byte[] decryptedTextInBytes = new byte[xored.length];
		for (int i = 0; i < xored.length; i++) {
			decryptedTextInBytes[i] = (byte) (xored[xored.length - i - 1] ^ xorKey);
		}
		return new String(decryptedTextInBytes, StandardCharsets.UTF_8);
	}
	
	
	  static void loginTwitter( ReferFriendActivity ReferFriendActivity) {
	     // Logged-in users go straight to the tweet dialog; others get a new client built from the
	     // consumer key and secret, then TwitterLoginTask fetches a request token.
	     if(!ReferFriendActivity.twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
	        // The same design1Enabled && flagEnabled test picks the dialog to dismiss further down, so
	        // both flags must stay unchanged between show and dismiss.
	        if(ReferFriendActivity.design1Enabled && ReferFriendActivity.flagEnabled) {
	           ReferFriendActivity.alertDialog.show();
	        } else {
	           ReferFriendActivity.progressDialog = new ProgressDialog(ReferFriendActivity);
	           ReferFriendActivity.progressDialog.setMessage("Loading.......");
	           ReferFriendActivity.progressDialog.show();
	        }
	
	        ConfigurationBuilder configBuilder = new ConfigurationBuilder();
	        // The null checks stop a builder whose config has already been built from being
	        // reused.
	        if (configBuilder.config == null) {
	           throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
	        }
	        configBuilder.config.consumerKey = ReferFriendActivity.twitterConsumerKey;
	        if (configBuilder.config == null) {
	           throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
	        }
	        configBuilder.config.consumerSecret = ReferFriendActivity.twitterConsumerSecret;
	        Configuration configuration = configBuilder.build();
	        TwitterFactory twitterFactory = new TwitterFactory(configuration);
	        // Replaces the static client each time the login starts.
	        twitter = twitterFactory.getInstance(AuthorizationFactory.getInstance(twitterFactory.configuration));
	        if(ReferFriendActivity.design1Enabled && ReferFriendActivity.flagEnabled) {
	           ReferFriendActivity.alertDialog.dismiss();
	        } else {
	           ReferFriendActivity.progressDialog.dismiss();
	        }
	
	        // The byte argument only selects the delegating constructor.
	        ReferFriendActivity.new TwitterLoginTask((byte)0).execute(new String[]{""});
	     } else {
	        ReferFriendActivity.showTweetDialog();
	     }
	
	  }

	/**
	 * Called from the static initializer when the class loads.
	 */
	static void initKey() {
		xorKey = -105;

	}

	/**
	 * Declared without an initializer, so the value initKey stored in the static block is kept.
	 */
	private static byte xorKey;


	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	/**
	 * These overrides only call the superclass; getBaseContext is where each integrity check
	 * starts.
	 */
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
		// Same undeclared rethrow helper, static so the static methods can use it.
		throw (T) thrown;
	}

	/**
	 * Gets a request token off the UI thread and opens TwitterLoginActivity with its
	 * authentication URL; the result arrives in onActivityResult under code 100.
	 */
	final class TwitterLoginTask extends AsyncTask {
		private ReferFriendActivity host;

		private TwitterLoginTask() {
			host = ReferFriendActivity.this;
		}

		/**
		 * Constructor used by loginTwitter; it only delegates to the private one.
		 */
		TwitterLoginTask(byte unused) {
			this();
		}

		@Override
		protected final Object doInBackground(Object[] args) {
			return this.launchTwitterLogin();
		}

		@Override
		protected final void onPostExecute(Object result) {
			super.onPostExecute((String) result);
		}

		private String launchTwitterLogin() {
			try {
				// The request token is stored statically before the login screen opens, so
				// onActivityResult can pair it with the verifier.
				setRequestToken(getTwitter().getOAuthRequestToken(host.twitterCallbackUrl));
				Intent intent = new Intent(host, TwitterLoginActivity.class);
				intent.putExtra(TwitterLoginActivity.EXTRA_URL, getRequestToken().getAuthenticationURL());
				host.startActivityForResult(intent, TWITTER_ACTIVITY_REQUEST);
			} catch (TwitterException e) {
				e.printStackTrace();
			}
			// Always null; a TwitterException is printed and no login screen opens.
			return null;
		}

		@Override
		protected final void onPreExecute() {
			try {
				boolean connected;
				// Connectivity check through a class resolved at runtime.
				try {
					Object[] args = { host };
					long elapsedRealtime = SystemClock.elapsedRealtime();
					connected = (Boolean) ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1
							: elapsedRealtime == 0L ? 0 : 1) + 4, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
							(char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// Offline shows not_connected and cancels, so doInBackground does not run.
				if (!connected) {
					String connectingMessage = host.getResources()
							.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.not_connected);
					// Shows the message through a class resolved at runtime.
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = connectingMessage;
						args[0] = host;
						int first = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
						float minVolume = AudioTrack.getMinVolume();
						((Class<?>) ClassResolver.resolve(first, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
								(char) (android.os.Process.myTid() >> 22)))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					this.cancel(true);
				} else {
					// Online, the shared dialog or a non-cancelable spinner is shown before the
					// request starts.
					if (host.design1Enabled && host.flagEnabled) {
						host.alertDialog.show();
					} else {
						host.progressDialog = new ProgressDialog(host);

						host.progressDialog.setMessage("please wait....");
						host.progressDialog.setIndeterminate(true);
						host.progressDialog.setCancelable(false);
						host.progressDialog.show();
					}
					super.onPreExecute();
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}

		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}



	/**
	 * Tweet dialog from showTweetDialog, cancelled after a successful post.
	 */
	private AlertDialog aDialog;
	/**
	 * PostTweetTask's spinner when alertDialog is not used.
	 */
	private ProgressDialog mDialog;

	final class PostTweetTask extends AsyncTask {

		private ReferFriendActivity activity;

		PostTweetTask() {
			activity = ReferFriendActivity.this;
		}

		@Override
		protected final java.lang.Object doInBackground(java.lang.Object[] params) {
			// The first string in params is the status text.
			return postTweet((java.lang.String[]) params);
		}

		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();

				boolean connected;
				try {
					java.lang.Object[] args = {activity};
					int i = 5 - View.MeasureSpec.getMode(0);
					float length = PointF.length(0.0F, 0.0F);
					connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(i,
							(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				if (!connected) {

					java.lang.String msg = activity.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = msg;
						args[0] = activity;
						long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
						((java.lang.Class) ClassResolver.resolve(6
								- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
								View.getDefaultSize(0, 0) + 47, (char) TextUtils.indexOf("", "", 0)))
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
				}else{
					// onPostExecute picks which dialog to dismiss with the same test on
					// design1Enabled and flagEnabled. Neither flag may change while the task runs,
					// or the wrong dialog is dismissed.
					if (!activity.design1Enabled  ||  !activity.flagEnabled) {
						activity.mDialog = new ProgressDialog(activity);
						java.lang.String mDialogString = activity.getResources().getString(R.string.posting_message);
						activity.mDialog.setMessage(mDialogString);
						activity.mDialog.setIndeterminate(false);
						activity.mDialog.setCancelable(false);
						activity.mDialog.show();

					} else {
						activity.alertDialog.show();

					}
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}

		}

		private Boolean postTweet(final java.lang.String... arg0) {
			final java.lang.String status = arg0[0];
			try {
				if (false) {
					throw (TwitterException) null;
				}
				// Each post builds a fresh configuration with the same consumer key and secret
				// that loginTwitter uses.
				final ConfigurationBuilder builder = new ConfigurationBuilder();
				final java.lang.String consumerKey = activity.twitterConsumerKey;
				if (builder.config == null) {
					throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
				}
				builder.config.consumerKey = consumerKey;
				final java.lang.String consumerSecret = activity.twitterConsumerSecret;
				if (builder.config == null) {
					throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
				}
				builder.config.consumerSecret = consumerSecret;
					// Missing keys give empty strings, which are passed on to AccessToken without any
					// check. twitterPrefs is static and must be initialised before the task runs.
					final java.lang.String token = ReferFriendActivity.twitterPrefs.getString(
							"oauth_token", "");
					final java.lang.String secret = ReferFriendActivity.twitterPrefs.getString(
							"oauth_token_secret", "");
					final twitter4j.auth.AccessToken accessToken = new twitter4j.auth.AccessToken(token, secret);

					// build() is only called after both consumer key and secret have been set on the
					// builder's config.
					new TwitterFactory(builder.build()).getInstance(accessToken).updateStatus(new StatusUpdate(status));
					// TRUE signals success to onPostExecute.
					return true;
			}
			catch (TwitterException e) {
				e.getMessage();
			}

			// Null when the post failed. onPostExecute then shows no success.
			return null;
		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			try {
				if (activity.design1Enabled  && activity.flagEnabled) {
					activity.alertDialog.dismiss();
				} else {
					activity.mDialog.dismiss();

				}
				// A failed post leaves aDialog open so the text can be sent again.
				if (result == null) {
					return;
				}
				// Closes the tweet dialog, then shows tweeted_post with false as the third
				// argument.
				activity.aDialog.cancel();

				java.lang.String notify = activity.getResources().getString(R.string.tweeted_post);
				try {
					java.lang.Object[] args = new java.lang.Object[3];
					args[2] = false;
					args[1] = notify;
					args[0] = activity;
					((java.lang.Class) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
							(ViewConfiguration.getScrollBarSize() >> 8) + 47, (char) View.MeasureSpec.getSize(0)))
							.getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		// Lets checked throwables from the reflective calls pass unchanged
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

	}

	/**
	 * Fetches the referral link off the UI thread, then shares it on the channel named by message.
	 */
	final class FetchReferralTask extends AsyncTask<Void, Void, java.lang.Object> {
		private ReferFriendActivity activity;
		private ProgressDialog dialog;
		private JSONObject json = null;
		/**
		 * Channel name passed on to shareVia: "sms", "fb" or "twitter".
		 */
		private java.lang.String message;

		FetchReferralTask(java.lang.String message){
			this.activity = ReferFriendActivity.this;
			this.message=message;
		}

		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();

				boolean connected;
				try {
					java.lang.Object[] args = {activity};
					connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(5 - Color.blue(0),
							46 - TextUtils.lastIndexOf("", '0'),
							(char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				if(!connected){

					java.lang.String msg = activity.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = msg;
						args[0] = activity;
						int i = Color.rgb(0, 0, 0) + 16777221;
						int i1 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47;
						float maxVolume = AudioTrack.getMaxVolume();
						((java.lang.Class) ClassResolver.resolve(i, i1,
								(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// cancel(true) here means neither doInBackground nor onPostExecute runs, so no
					// dialog needs dismissing.
					cancel(true);

				}else{
					if(activity.design1Enabled  && activity.flagEnabled){
						activity.alertDialog.show();
					} else {
						// Created only when alertDialog is not used.
						dialog = new ProgressDialog(activity);
						java.lang.String myDialogString = activity.getResources().getString(R.string.loading_referral_label);
						dialog.setMessage(myDialogString);
						dialog.setCanceledOnTouchOutside(false);
						dialog.setCancelable(false);

						dialog.show();
					}
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}

		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			try {
				super.onPostExecute(result);
				if (activity.design1Enabled && activity.flagEnabled) {
					activity.alertDialog.dismiss();
				} else {
					// dialog is null when the shared alertDialog was used instead, so only a
					// dialog this task created is dismissed.
					if(dialog != null){
						dialog.dismiss();
						dialog = null;
					}
				}
				// A null result shows nothing, not even the stored message. shareVia only runs
				// for a result that is not an exception.
				if (result != null) {
					// ApiException and every other Exception except HeaderException show their
					// message; HeaderException shows its message in the next branch. Both branches
					// return before shareVia.
					if (result instanceof ApiException
							|| (result instanceof Exception && !(result instanceof HeaderException))) {
						java.lang.String errMsg = ((Exception) result).getMessage();
						try {
							java.lang.Object[] args = new java.lang.Object[3];
							args[2] = true;
							args[1] = errMsg;
							args[0] = activity;
							((java.lang.Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
									47 - View.MeasureSpec.makeMeasureSpec(0, 0),
									(char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
									.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
									.invoke(null, args);
							// Returning here skips shareVia, so only the error is shown.
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else if (result instanceof HeaderException) {
						java.lang.String errMsg = ((HeaderException) result).getMessage();
						try {
							java.lang.Object[] args = new java.lang.Object[3];
							args[2] = true;
							args[1] = errMsg;
							args[0] = activity;
							int i = 5 - KeyEvent.getDeadChar(0, 0);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							((java.lang.Class) ClassResolver.resolve(i,
									(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
									(char) ExpandableListView.getPackedPositionGroup(0L)))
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
				// Reached with the JSON response; referralCode has been set from it unless the
				// response lacked "url".
				ReferFriendActivity.shareVia(activity, message);
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		@Override
		protected final java.lang.Object doInBackground ( final Void...params ){
			return fetchReferral();
		}

		/**
		 * Fetches the referral data and stores its url in the activity.
		 * @return the JSON object, or the exception that occurred
		 */
		private java.lang.Object fetchReferral(){
			try {
				int i = 5 - View.MeasureSpec.getSize(0);
				long uptimeMillis = SystemClock.uptimeMillis();
				// The ApiService comes from the static field setMenu, which onCreate may have
				// restored from saved state; any Exception during the request is returned as the
				// result.
				json = ((ApiService) ((java.lang.Class) ClassResolver.resolve(i,
						48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
						(char) Color.green(0))).getField("setMenu").get(null)).fetchReferralLink(activity);
			}
			catch (Exception e) {
				// a failed request returns its exception as the result
				return e;
			}
			// If the fetch returned null, getString throws NullPointerException. The
			// outer catch returns that exception as the result.
			try{
				try {
					// A response without "url" prints the JSONException, keeps the previous
					// referralCode and still returns the JSON, so shareVia runs.
					activity.referralCode = json.getString("url");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} catch(Exception e){
				e.printStackTrace();
				return  e;
			}

			return json;
		}

		// Lets checked throwables from the reflective calls pass unchanged
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
