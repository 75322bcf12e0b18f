package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SigninActivity extends BaseActivity {

	/**
	 * Loads every requested URL in the same WebView and returns true, so links never leave it for
	 * another app or browser.
	 */
	public final class PassThroughWebViewClient extends WebViewClient {

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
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

	enum PostType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	}

	Dialog alertDialog;

	boolean isAlertShowing;
	public java.lang.String externalId;
	public boolean isFirstLaunch;
	Bundle extras;
	int homeState = 0;
	boolean isVisible;
	ProgressDialog progressDialog;

	/**
	 * Runs the sign-in request in the background and, on the main thread, routes the result: error
	 * dialogs, clearing stored user data, SSO and OLO setup, and navigation to the next screen.
	 */
	final class LoginTask extends AsyncTask<Void, Void, Object> {

		private static byte xorKey = -105;
		private static int sequence = 1;
		private static int counter = 0;

		private SigninActivity activity;
		private final RecordData recordData;
		private String errorCode;

		@Override
		protected final void onPostExecute(final Object result) {
			try {
				super.onPostExecute(result);
				// Dismisses the alert when one is showing on a visible activity. Otherwise it
				// dismisses the progress dialog and clears the field so a later pass does not
				// dismiss it again.
				if (activity.isVisible && activity.isAlertShowing) {
					activity.alertDialog.dismiss();
				} else if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
					activity.progressDialog = null;
				}
				String status = "";

				int classIndex = android.os.Process.getGidForName("") + 6;
				float complexToFloat = TypedValue.complexToFloat(0);
				Field field = ((Class<?>) ClassResolver.resolve(classIndex,
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
						(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getField("setMenu");
				// The field is static, so get(null) needs no instance. Its getStatusResponse
				// supplies the raw status text parsed below.
				ApiEndpoints apiEndpoints = (ApiEndpoints) field.get(null);
				String error = apiEndpoints.getStatusResponse();
				if ((error != null) && (!error.equals(""))) {
					// Parses the status text by position, not as JSON: split on commas, then take
					// what follows the first colon and strip quotes. For example, a first part of
					// "code":"SUCCESS" gives SUCCESS. A value that itself contains a comma or
					// colon is cut short, and too few parts throw ArrayIndexOutOfBoundsException,
					// which the outer handler rethrows.
					String[] errorParts = error.split(",");
					String errorCode = errorParts[0].split(":")[1].toString();
					errorCode = errorCode.replace("\"", "");
					// INVALID_STATUS reads the status from the second part and SUCCESS from the
					// third; any other code leaves status empty, so the TERMINATED and SUSPENDED
					// checks below are skipped.
					if (errorCode.toUpperCase().equals("INVALID_STATUS")) {
						String errorMessage1 = errorParts[1].split(":")[1].toString();
						status = errorMessage1.replace("\"", "");
					} else if (errorCode.toUpperCase().equals("SUCCESS")) {
						String errorStatus = errorParts[2].split(":")[1].toString();
						status = errorStatus.replace("\"", "");
					}
				}

				// This branch does not return, so an ApiException also reaches the generic error
				// display near the end of the method after onNoMatchingGuests runs.
				if (result instanceof ApiException
						&& ((ApiException) result).errorMessage.contains("authentication.no_matching_guests")) {
					int step = counter + 45;
					// The shared static counters are kept in 0..127 by the modulo; for example,
					// counter 0 gives step 45 and sequence 45. They are static, so every LoginTask
					// instance shares them.
					sequence = step % 128;
					if (step % 2 == 0) {
						activity.onNoMatchingGuests();
						((LoginTask) null).superHashCode();
					} else {
						activity.onNoMatchingGuests();
					}
				}

				// Each TagList's field names go to the reflective call one group at a time, before
				// the single summary message. The method then returns, so no sign-in steps run.
				if (result instanceof ErrorListException) {
					List<TagList> tagLists = ((ErrorListException) result).errors;
					if (tagLists != null) {
						for (TagList tagList : tagLists) {
							Activity localActivity = activity;
							List<String> fieldNames = tagList.fieldNames;
							try {
								Object[] args = new Object[2];
								args[0] = localActivity;
								args[1] = fieldNames;
								Method method = ((Class<?>) ClassResolver.resolve(5 - Color.alpha(0),
										Color.rgb(0, 0, 0) + 16777263,
										(char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
										.getMethod("IconCompatParcelizer", Activity.class, List.class);
								// Unwraps the InvocationTargetException so the invoked method's
								// own exception reaches the outer handler instead of the
								// reflection wrapper; when there is no cause, the reflection
								// failure itself is rethrown. Every reflective call below repeats
								// this pattern.
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}

					// The summary text is fixed and does not list the individual fields.
					String missingRequiredFields = activity.getString(R.string.more_auth_fields_required);
					try {
						Object[] args = new Object[3];
						args[0] = activity;
						args[1] = missingRequiredFields;
						args[2] = false;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Method method = ((Class<?>) ClassResolver.resolve(
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
								47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								(char) Color.argb(0, 0, 0, 0)))
								.getMethod("read", Activity.class, String.class, boolean.class);
						method.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				if (result instanceof HeaderException) {
					int step = sequence + 45;
					counter = step % 128;
					// A HeaderException shows a fixed invalid-input message instead of the
					// server's message, then returns.
					String invalidInput = activity.getResources().getString(R.string.invalid_user_input);
					try {
						Object[] args = new Object[3];
						args[0] = activity;
						args[1] = invalidInput;
						args[2] = false;
						Method method = ((Class<?>) ClassResolver.resolve(
								Long.signum(SystemClock.elapsedRealtime()) + 4,
								47 - View.MeasureSpec.getMode(0),
								(char) (-16777216 - Color.rgb(0, 0, 0))))
								.getMethod("read", Activity.class, String.class, boolean.class);
						method.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// A result that is not an Exception, including null, is treated as a successful
				// sign-in and cast to OrderRequest below. Any other type fails the cast.
				if (!(result instanceof Exception)) {
					// In the success path a TERMINATED or SUSPENDED status shows its message but
					// does not return; the sign-in steps below still run. The exception path
					// further down returns after showing the same messages.
					if (!status.equals("")) {
						if (status.toUpperCase().equals("TERMINATED")) {
							try {
								Object[] args = new Object[3];
								args[0] = activity;
								args[1] = "Your account has been terminated";
								args[2] = false;
								Method method = ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
										48 - Long.signum(android.os.Process.getElapsedCpuTime()),
										(char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1)))
										.getMethod("read", Activity.class, String.class, boolean.class);
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int step = sequence + 55;
							counter = step % 128;
						} else if (status.toUpperCase().equals("SUSPENDED")) {
							int step = sequence + 51;
							counter = step % 128;
							try {
								Object[] args = new Object[3];
								args[0] = activity;
								args[1] = "Your account has been suspended";
								args[2] = false;
								float maxVolume = AudioTrack.getMaxVolume();
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								Method method = ((Class<?>) ClassResolver.resolve(
										(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
										(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
										(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
										.getMethod("read", Activity.class, String.class, boolean.class);
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}

					// Resources and the application context are captured once here. The later
					// checks reread flags through activity.getResources(), which gives the same
					// values.
					OrderRequest userObject = (OrderRequest) result;
					Resources resources = activity.getResources();
					Context appContext = activity.getApplicationContext();
					Object accessToken;
					try {
						Object[] args = new Object[2];
						args[0] = appContext;
						args[1] = "user_AccessToken";
						Method method = ((Class<?>) ClassResolver.resolve(
								5 - ExpandableListView.getPackedPositionGroup(0L),
								47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
								(char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class);
						accessToken = method.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The profile keys are cleared only when an access token is found. Each call
					// passes the key with a null value, in the same order as listed.
					if (accessToken != null) {
						int step = counter + 77;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Email";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									6 - Long.signum(SystemClock.uptimeMillis()),
									47 - View.MeasureSpec.getSize(0),
									(char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_externalIdentifier";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
									(android.os.Process.myTid() >> 22) + 47,
									(char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_FirstName";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 5,
									46 - TextUtils.indexOf("", '0', 0, 0),
									(char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Name";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
									ExpandableListView.getPackedPositionType(0L) + 47,
									(char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos()))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Lastname";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
									(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
									(char) TextUtils.getOffsetAfter("", 0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Birthday";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
									(char) (Long.signum(SystemClock.uptimeMillis()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Location";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									TextUtils.indexOf("", '0', 0, 0) + 48,
									(char) (MotionEvent.axisFromString("") + 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Address";
							args[2] = null;
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Method method = ((Class<?>) ClassResolver.resolve(
									(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
									47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									(char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}

					activity.extras = new Bundle();
					// Provider preload needs both third-party SSO and the preload flag to be true,
					// and a non-empty provider list.
					if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
						int step = sequence + 45;
						counter = step % 128;
						if (activity.getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
								&& !ClientRegistry.getInstance().providers.isEmpty()) {
							// Seeds one initial status for each provider before any task starts.
							// The key uses the display name, or the provider name when the display
							// name is empty, so the two loops must agree on which name forms the
							// key.
							for (SsoProvider ssoProvider : ClientRegistry.getInstance().providers) {
								String thirdPartyName = !TextUtils.isEmpty(ssoProvider.displayName)
										? ssoProvider.displayName : ssoProvider.name;
								ClientRegistry registry = ClientRegistry.getInstance();
								String tokenUrl = ssoProvider.tokenUrl;
								String clientId = ssoProvider.clientId;
								ResultCode progress = ResultCode.PROGRESS;
								registry.statuses.put(ClientRegistry.buildKey(tokenUrl, clientId, thirdPartyName),
										ClientRegistry.initialStatus());
							}
							// Starts one task per pending provider, which is a separate list from
							// providers above. Each task gets displayName as given, with no
							// fallback to name.
							for (SsoProvider ssoProvider : ClientRegistry.getInstance().pendingProviders) {
								activity.new ThirdPartySsoTask(ssoProvider.tokenUrl, ssoProvider.clientId,
										ssoProvider.displayName).execute(new Void[0]);
							}
						}
					}
					if (resources.getBoolean(R.bool.is_sso_configured)) {
						// SSO config runs with the task's recordData whenever SSO is configured,
						// whatever happened in the third-party block.
						activity.new SsoConfigTask(recordData).execute(new Void[0]);
					}
					activity.extras = new Bundle();
					if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
						int step = counter + 57;
						sequence = step % 128;
						boolean oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
						String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
						String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
						boolean isOLOEnabled;
						try {
							Object[] args = new Object[5];
							args[0] = activity;
							args[1] = false;
							args[2] = oloEnabled;
							args[3] = loggedInUrl;
							args[4] = nonLoggedInUrl;
							Method method = ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
									ImageFormat.getBitsPerPixel(0) + 48,
									(char) (Long.signum(SystemClock.elapsedRealtime()) - 1)))
									.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
											String.class);
							// The reflective call returns a boxed Boolean. The OLO config task
							// starts only when it returns true.
							isOLOEnabled = (Boolean) method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (isOLOEnabled) {
							activity.new OloConfigTask().execute(new Void[0]);
						}
					}

					// Unregistered users go to FacebookLoginActivity and skip the card-number
					// clearing and all home navigation below.
					if (!userObject.registered) {
						activity.startActivity(new Intent(activity, FacebookLoginActivity.class));
					} else {
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "loc_printed_card_number";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - ExpandableListView.getPackedPositionType(0L),
									47 - (ViewConfiguration.getScrollBarSize() >> 8),
									(char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "printed_card_number";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									ExpandableListView.getPackedPositionGroup(0L) + 5,
									TextUtils.indexOf("", "", 0, 0) + 47,
									(char) (-1 - TextUtils.indexOf("", '0'))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "corporate_checkin";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getScrollBarSize() >> 8),
									Gravity.getAbsoluteGravity(0, 0) + 47,
									(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// For registered users, the reflective call decides whether a third-party
						// logout is needed. The logout runs only when it returns true and the
						// decoded value is non-empty.
						if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
							boolean fromThirdPartySSO = activity.getResources()
									.getBoolean(R.bool.is_third_party_sso_enabled);
							String provider = decodeValue("").intern();
							String access = decodeValue("").intern();
							boolean isLogOutVisible;
							try {
								Object[] args = new Object[5];
								args[0] = activity;
								args[1] = true;
								args[2] = fromThirdPartySSO;
								args[3] = provider;
								args[4] = access;
								Method method = ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
										View.MeasureSpec.getSize(0) + 47,
										(char) (ViewConfiguration.getEdgeSlop() >> 16)))
										.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
												String.class);
								isLogOutVisible = (Boolean) method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (isLogOutVisible) {
								int step = counter + 69;
								sequence = step % 128;
								if (!TextUtils.isEmpty(decodeValue("").intern())) {
									activity.ThirdPartyLogout();
								}
							}
						}
						if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
							boolean oloEnabled = activity.getResources()
									.getBoolean(R.bool.is_olo_configuration_enabled);
							String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
							String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
							boolean oloOutVisible;
							try {
								Object[] args = new Object[5];
								args[0] = activity;
								args[1] = true;
								args[2] = oloEnabled;
								args[3] = loggedInUrl;
								args[4] = nonLoggedInUrl;
								Method method = ((Class<?>) ClassResolver.resolve(
										(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
										47 - TextUtils.indexOf("", ""),
										(char) (1 - Long.signum(SystemClock.elapsedRealtime()))))
										.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
												String.class);
								oloOutVisible = (Boolean) method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// OLO logout uses the same reflective decision with true as the second
							// argument, unlike the earlier OLO call, which passes false.
							if (oloOutVisible) {
								activity.ThirdPartyLogout();
							}
						}
						// Home navigation happens only when OLO configuration is disabled; with
						// OLO enabled, no activity is started here.
						if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
							if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
								// fromfb is written as false before either navigation so the next
								// screen does not treat this sign-in as a Facebook one.
								Context homeContext = activity.getApplicationContext();
								Boolean fromFacebook = Boolean.FALSE;
								try {
									Object[] args = new Object[3];
									args[0] = homeContext;
									args[1] = "fromfb";
									args[2] = fromFacebook;
									float minVolume = AudioTrack.getMinVolume();
									Method method = ((Class<?>) ClassResolver.resolve(
											5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											47 - (ViewConfiguration.getTapTimeout() >> 16),
											(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
											.getMethod("write", Context.class, String.class, Boolean.class);
									method.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// MenuActivity opens only when this is not the first launch and
								// shouldOpenHome is false. Otherwise the home screen opens through
								// an implicit action.
								if (!activity.isFirstLaunch && !SigninActivity.shouldOpenHome(activity)) {
									activity.startActivity(new Intent(activity, MenuActivity.class));
								} else {
									// homeState is set to -1 before the home intent so the
									// activity can tell that home was launched from here.
									activity.homeState = -1;
									// The action is the package name plus ".HomeActivity"; for
									// package com.example it is com.example.HomeActivity. It
									// resolves only if the manifest declares a matching intent
									// filter.
									StringBuilder builder = new StringBuilder().append(activity.getPackageName())
											.append(".HomeActivity");
									Intent intent = new Intent(builder.toString());
									intent.putExtra("IsNeedToClearAdapterObject", true);
									intent.putExtra("clearStoreInfoCountDown", true);
									activity.startActivity(intent);
								}
							} else {
								Context homeContext = activity.getApplicationContext();
								Boolean fromFacebook = Boolean.FALSE;
								try {
									Object[] args = new Object[3];
									args[0] = homeContext;
									args[1] = "fromfb";
									args[2] = fromFacebook;
									Method method = ((Class<?>) ClassResolver.resolve(
											(ViewConfiguration.getEdgeSlop() >> 16) + 5,
											(ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
											(char) Long.signum(ExpandableListView.getPackedPositionForGroup(0))))
											.getMethod("write", Context.class, String.class, Boolean.class);
									method.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								activity.startActivity(new Intent(activity, LandingActivity.class));
							}
						}
					}

					try {
						Object endpoints = ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
								47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("setMenu").get(null);
						// Builds the per-user card key, for example userId 42 gives
						// "fbId_usercard-42", and stores the activity's externalId under it. On
						// success the method returns here, so the generic error display below
						// never runs for a successful result.
						String cardKey = new StringBuilder().append("fbId_usercard-")
								.append(((ApiEndpoints) endpoints).getUserId()).toString();
						String externalId = activity.externalId;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = cardKey;
							args[2] = externalId;
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getTouchSlop() >> 8) + 5,
									View.resolveSizeAndState(0, 0, 0) + 47,
									(char) View.MeasureSpec.getMode(0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} catch (NullPointerException e) {
						return;
					}
				}

				// Reached only for Exception results that none of the earlier branches handled
				// with a return. That covers an ApiException of any kind, and also
				// ErrorListException or HeaderException when their display call returns normally
				// without a return being reached.
				if (!status.equals("")) {
					if (status.toUpperCase().equals("TERMINATED")) {
						int step = counter + 57;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "Your account has been terminated";
							args[2] = false;
							float complexValue = TypedValue.complexToFloat(0);
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getPressedStateDuration() >> 16) + 5,
									48 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
									(char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
									.getMethod("read", Activity.class, String.class, boolean.class);
							method.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					if (status.toUpperCase().equals("SUSPENDED")) {
						int step = counter + 103;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "Your account has been suspended";
							args[2] = false;
							Method method = ((Class<?>) ClassResolver.resolve(5 - TextUtils.getOffsetBefore("", 0),
									48 - Long.signum(SystemClock.uptimeMillis()),
									(char) KeyEvent.normalizeMetaState(0)))
									.getMethod("read", Activity.class, String.class, boolean.class);
							method.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// The exception message may be null. It is first mapped to display text, then
					// shown by the same read call used for the other error dialogs.
					String localException = ((Exception) result).getMessage();
					Object displayMessage;
					try {
						Object[] args = new Object[2];
						args[0] = activity;
						args[1] = localException;
						Method method = ((Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6,
								47 - Color.red(0),
								(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
								.getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class);
						displayMessage = method.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						Object[] args = new Object[3];
						args[0] = activity;
						args[1] = displayMessage;
						args[2] = false;
						Method method = ((Class<?>) ClassResolver.resolve(5 - Color.blue(0),
								47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) View.MeasureSpec.getMode(0)))
								.getMethod("read", Activity.class, String.class, boolean.class);
						method.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			} catch (Throwable e) {
				// Any failure in this method, checked or not, leaves onPostExecute unchecked
				// through sneakyRethrow, so it surfaces on the main thread as a crash rather than
				// being swallowed.
				throw sneakyRethrow(e);
			}
		}

		// Base64-decodes the data, reverses it and XORs every byte with the key.
		private String decodeValue(String data) {
			// Flag 0 is Base64.DEFAULT. Undecodable input makes Base64.decode throw
			// IllegalArgumentException, and an empty input gives an empty result.
			final byte[] decodedBytes = Base64.decode(data, 0);

			final byte[] teststringScrambled = new byte[decodedBytes.length];
			// Reads from the end while writing from the front, so decoded bytes [a, b, c] become
			// [c^k, b^k, a^k], where k is xorKey. The output length always equals the decoded
			// length.
			for (int count = 0; count < decodedBytes.length; ++count) {
				teststringScrambled[count] = (byte) (decodedBytes[decodedBytes.length - count - 1] ^ xorKey);
			}

			return new String(teststringScrambled, StandardCharsets.UTF_8);
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
			// The cast is unchecked because T is erased, so any Throwable passes through
			// unchanged. The RuntimeException return type lets callers write "throw
			// sneakyRethrow(e)", which tells the compiler the path ends there.
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

}
