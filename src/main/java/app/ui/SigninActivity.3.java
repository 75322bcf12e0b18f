package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SigninActivity extends BaseActivity
{

	Dialog customDialog;
	boolean customDialogShowing;
	public boolean skipHomeRedirect;
	boolean usingCustomDialog;
	ProgressDialog progressDialog;
	WebView webView;
	boolean loginInProgress = false;

	/**
	 * Fetches a sign-in token off the UI thread. The result is the token string, an ApiException,
	 * or null.
	 */
	final class LoginTask extends AsyncTask<Void, Void, Object>
	{

		// Control-flow counters; their parity selects between equivalent branches.
		private static int counter = 1;
		private static int y;

		private static byte xorKey = -105;

		private String token;
		private String serverUrl;
		private SigninActivity activity;

		/**
		 * The byte argument is unused. This delegates to the private constructor.
		 */
		LoginTask(byte b)
		{
			this();
		}

		@Override
		protected final Object doInBackground(Void... params)
		{
			return loadToken();
		}

		private LoginTask()
		{
			super();
			// The outer activity is captured once, and every callback uses it.
			activity = SigninActivity.this;
		}

		@Override
		protected final void onCancelled()
		{
			super.onCancelled();
			// A showing custom dialog takes precedence. The progress dialog is then left alone.
			if (activity.usingCustomDialog && activity.customDialogShowing)
			{
				activity.customDialog.dismiss();
				return;
			}
			if (activity.progressDialog != null)
			{
				activity.progressDialog.dismiss();
				// Nulling the field keeps it from being dismissed twice, because onPostExecute
				// checks it for null.
				activity.progressDialog = null;
			}
		}

		@Override
		protected final void onPreExecute()
		{
			try
			{
				int i = counter + 19;
				y = i % 128;
				int i1 = i % 2;
				connected:
				{
					if (i1 != 0)
					{
						super.onPreExecute();
						boolean isConnected;
						try
						{
							Object[] args = {activity};
							isConnected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5,
									46 - (byte) KeyEvent.getModifierMetaStateMask(),
									(char) ExpandableListView.getPackedPositionGroup(0L)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						}
						catch (Throwable e)
						{
							// Unwraps the reflective call's wrapper, so the invoked method's own
							// exception is the one that propagates.
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						int i3 = 58 / 0;
						if (!isConnected)
						{
							break connected;
						}
					}
					else
					{
						super.onPreExecute();
						int i3;
						try
						{
							Object[] args = {activity};
							int i4 = 5 - KeyEvent.keyCodeFromString("");
							int i5 = TextUtils.indexOf("", "", 0) + 47;
							float minVolume = AudioTrack.getMinVolume();
							i3 = !((Boolean) ((Class<?>) ReflectionLoader.loadClass(i4, i5,
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
									.booleanValue() ? 62 : 57;
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						if (i3 == 62)
						{
							break connected;
						}
					}
					// This default applies only when no server preference has been saved.
					String server = PreferenceManager.getDefaultSharedPreferences(activity)
							.getString("server_key", "https://api.server.example/rest/");
					String[] serverCode = activity.getResources().getStringArray(R.array.card_template_code);
					String[] serverURl = activity.getResources().getStringArray(R.array.server_url);
					// The server_url and card_template_code arrays are read by matching index. If
					// no entry matches, serverUrl stays null. server_url needs at least three
					// entries, or the later lookups throw when earlier entries differ.
					if (server.equals(serverURl[0]))
					{
						serverUrl = serverCode[0];
						return;
					}
					if (server.equals(serverURl[1]))
					{
						int i3 = y + 91;
						counter = i3 % 128;
						int i4 = i3 % 2;
						serverUrl = serverCode[1];
						return;
					}
					if (server.equals(serverURl[2]))
					{
						int i3 = y + 15;
						counter = i3 % 128;
						serverUrl = (i3 % 2 == 0 ? 74 : 18) != 74 ? serverCode[2] : serverCode[4];
					}
					return;
				}
				// cancel(true) here means onCancelled runs instead of onPostExecute, and it
				// dismisses whichever dialog is up.
				String message = activity.getResources().getString(R.string.not_connected);
				try
				{
					Object[] args = {activity, message, true};
					int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
					float maxVolume = AudioTrack.getMaxVolume();
					((Class<?>) ReflectionLoader.loadClass(i3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
							(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
							.getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				cancel(true);
			}
			catch (Throwable undeclared)
			{
				// Lets checked exceptions from the reflective calls escape an override that
				// declares none.
				throw rethrow(undeclared);
			}
		}

		/**
		 * An ApiException is returned rather than thrown, so onPostExecute can show its message on
		 * the UI thread.
		 */
		private Object loadToken()
		{
			try
			{
				if (false)
				{
					throw (ApiException) null;
				}
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				float length = PointF.length(0.0F, 0.0F);
				FESApiService fESApiService = (FESApiService) ((Class<?>) ReflectionLoader.loadClass(6
						- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
						47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) TextUtils.getOffsetBefore("", 0)))
						.getField("setMenu").get(null);
				token = fESApiService.fetchToken(activity, serverUrl);
			}
			catch (ApiException e)
			{
				return e;
			}
			catch (Exception e)
			{
			}
			// Any other exception is swallowed, and the token field is returned as it stands. On a
			// new task that is null, so onPostExecute skips the sign-in step.
			return token;
		}

		@Override
		protected final void onPostExecute(Object result)
		{
			try
			{
				super.onPostExecute(result);
				dialogsHandled:
				{
					progressDialogCheck:
					{
						// A custom dialog that is in use but not showing falls through to the
						// progress dialog check.
						if (activity.usingCustomDialog)
						{
							int i = counter + 29;
							y = i % 128;
							if (i % 2 != 0)
							{
								boolean showing = activity.customDialogShowing;
								((LoginTask) null).superHashCode();
								int i1 = showing ? 75 : 48;
								if (i1 == 48)
								{
									break progressDialogCheck;
								}
							}
							else if (!activity.customDialogShowing)
							{
								break progressDialogCheck;
							}
							// Dismissal is skipped once the activity is destroyed, since its
							// window is gone.
							if (!activity.isDestroyed())
							{
								int i1 = counter + 83;
								y = i1 % 128;
								if (i1 % 2 != 0)
								{
									activity.customDialog.dismiss();
									int length = ((Object[]) null).length;
									break dialogsHandled;
								}
								activity.customDialog.dismiss();
								break dialogsHandled;
							}
						}
					}
					if (activity.progressDialog != null)
					{
						int i = y + 67;
						counter = i % 128;
						if (i % 2 == 0)
						{
							boolean destroyed = activity.isDestroyed();
							int i1 = 2 / 0;
							if (!destroyed)
							{
								activity.progressDialog.dismiss();
								activity.progressDialog = null;
							}
						}
						else if (!activity.isDestroyed())
						{
							activity.progressDialog.dismiss();
							activity.progressDialog = null;
						}
					}
				}

				// A failed fetch shows the message and stops here, so no navigation follows an
				// error.
				if (result instanceof ApiException)
				{
					String message = ((ApiException) result).getMessage();
					try
					{
						Object[] args = {activity, message, false};
						int i = TextUtils.indexOf("", '0') + 6;
						int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 47;
						float length = PointF.length(0.0F, 0.0F);
						((Class<?>) ReflectionLoader.loadClass(i, i1, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
						return;
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}

				// A null token skips sign-in, but the navigation below still runs.
				String currentToken = token;
				if (currentToken != null)
				{
					int i = y + 101;
					counter = i % 128;
					int i1 = i % 2;
					try
					{
						Object[] args = {activity, currentToken};
						((Class<?>) ReflectionLoader.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
								View.MeasureSpec.getMode(0) + 47, (char) TextUtils.getTrimmedLength("")))
								.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
								.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					onSigninSuccess(activity);
					if (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled))
					{
						FESApiService fESApiService = (FESApiService) ((Class<?>) ReflectionLoader.loadClass(5
								- View.MeasureSpec.makeMeasureSpec(0, 0), 47 - (KeyEvent.getMaxKeyCode() >> 16),
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setMenu")
								.get(null);
						String authCode = new CardDatabase(activity.getApplicationContext())
								.buildAuthCode(fESApiService.getAuthToken());
						// authCode goes into the query unchanged, with a fixed expires_in of 300.
						String loginURL = decodeString("").intern() + "?code=" + authCode + "&expires_in=300";
						activity.webView.loadUrl(loginURL);
					}
					else
					{
						Map<String, String> headers = new HashMap<String, String>();
						// The token travels as a request header, not in the URL.
						headers.put("X-Olo-ExternalToken", token);
						String uRLLoggedIn = activity.getResources().getString(R.string.olo_loggedin_url);
						activity.webView.loadUrl(uRLLoggedIn, headers);
						int i2 = counter + 83;
						y = i2 % 128;
						int i3 = i2 % 2;
					}
				}

				// Both navigation paths clear the "fromfb" flag before starting the next screen.
				if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled))
				{
					Context context = activity.getApplicationContext();
					try
					{
						Object[] args = {context, "fromfb", Boolean.FALSE};
						((Class<?>) ReflectionLoader.loadClass(Color.green(0) + 5, TextUtils.getCapsMode("", 0, 0) + 47,
								(char) View.MeasureSpec.getMode(0)))
								.getMethod("write", Context.class, String.class, Boolean.class)
								.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					openHome:
					{
						// When skipHomeRedirect is set, or checkLoginState returns true, control
						// goes to the home action below. Otherwise MenuActivity opens.
						if (!activity.skipHomeRedirect)
						{
							int i = y + 83;
							counter = i % 128;
							if (i % 2 == 0)
							{
								boolean isOlo = checkLoginState(activity);
								int i1 = 87 / 0;
								if (isOlo)
								{
									break openHome;
								}
							}
							else if (checkLoginState(activity))
							{
								break openHome;
							}
							activity.startActivity(new Intent(activity, MenuActivity.class));
							return;
						}
					}
					// This implicit intent resolves only if some activity declares this
					// package-prefixed action.
					String action = new StringBuilder().append(activity.getPackageName())
							.append(".HomeActivity").toString();
					Intent intent = new Intent(action);
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					activity.startActivity(intent);
					return;
				}

				Context context = activity.getApplicationContext();
				try
				{
					Object[] args = {context, "fromfb", Boolean.FALSE};
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					float complexToFloat = TypedValue.complexToFloat(0);
					((Class<?>) ReflectionLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
							47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							(char) (ViewConfiguration.getTapTimeout() >> 16)))
							.getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				// Without the home screen feature, this screen is always the target.
				activity.startActivity(new Intent(activity, HomeActivity2.class));
				int i = counter + 63;
				y = i % 128;
				int i1 = i % 2;
			}
			catch (Throwable undeclared)
			{
				throw rethrow(undeclared);
			}
		}

		// Base64-decodes the input, then reverses it and XORs each byte with xorKey.
		private String decodeString(String string)
		{
			byte[] decodedKey = Base64.decode(string, Base64.DEFAULT);
			byte[] decodedData = new byte[decodedKey.length];
			for (int i = 0; i < decodedKey.length; i++)
			{
				decodedData[i] = (byte) (decodedKey[(decodedKey.length - i - 1)] ^ xorKey);
			}
			return new String(decodedData, StandardCharsets.UTF_8);
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}

		private int superHashCode()
		{
			return super.hashCode();
		}

	}

	static enum PostType
	{

		NONE, POST_PHOTO, POST_STATUS_UPDATE;

	}

	static final class CarouselAdapter extends Recreator implements CarouselSource
	{

		private final TypedArray				drawables;

		/**
		 * The byte argument is unused. The TypedArray is kept as is and never recycled here.
		 */
		CarouselAdapter(SlideManager slideManager, TypedArray drawables, byte b)
		{
			this(slideManager, drawables);
		}

		private CarouselAdapter(SlideManager slideManager, TypedArray drawables)
		{
			super(slideManager);
			this.drawables = drawables;
		}

		@Override
		public final SlideItem getItem(int position)
		{
			try
			{
				int length = drawables.length();
				// Positions wrap around the drawable count. With 3 drawables, position 7 maps to
				// index 1. An empty array makes the modulo throw ArithmeticException, which the
				// catch below does not handle.
				return DrawableSlide.of(drawables.getDrawable(position % length));
			}
			catch (Resources.NotFoundException e)
			{
				// A missing resource falls back to the first drawable, so an array whose first
				// entry is also missing still throws.
				return DrawableSlide.of(drawables.getDrawable(0));
			}

		}

		@Override
		public final int getCount()
		{
			return drawables.length();
		}

		@Override
		public final int getItemPosition()
		{
			return -2;
		}

		@Override
		public final int getId()
		{
			return Integer.MAX_VALUE;
		}

		@Override
		public final void restoreState(Parcelable state, ClassLoader loader)
		{
		}

	}

}
