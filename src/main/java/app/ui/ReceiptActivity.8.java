package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptActivity extends BaseActivity {
	private java.lang.String tweetText = null;
	Dialog loadingDialog;
	boolean dialogShown;

	boolean sessionReady;

	private static SharedPreferences prefs;
	private AlertDialog aDialog;
	java.lang.String url;
	private ProgressDialog mDialog;

	/**
	 * Posts the status passed as the first execute() argument. The arguments must be Strings,
	 * since doInBackground casts them to String[].
	 */
	final class PostTweetTask extends AsyncTask {

		private ReceiptActivity activity;

		PostTweetTask() {
			activity = ReceiptActivity.this;
		}

		@Override
		protected final java.lang.Object doInBackground(java.lang.Object[] params) {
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
					// Unwrap the target's own exception from the reflective call, so callers see
					// what the invoked method threw rather than the reflection wrapper.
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
					// Cancelling before doInBackground means onPostExecute is never called, so no
					// dialog is shown or needs dismissing.
					cancel(true);
				}else{
					// onPostExecute picks which dialog to dismiss with the same test on
					// dialogShown and sessionReady. Neither flag may change while the task runs,
					// or the wrong dialog is dismissed.
					if (!activity.dialogShown  ||  !activity.sessionReady) {
						activity.mDialog = new ProgressDialog(activity);
						java.lang.String mDialogString = activity.getResources().getString(R.string.posting_message);
						activity.mDialog.setMessage(mDialogString);
						activity.mDialog.setIndeterminate(false);
						activity.mDialog.setCancelable(false);
						activity.mDialog.show();

					} else {
						activity.loadingDialog.show();

					}
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}

		}

		private Void postTweet(final java.lang.String... arg0) {
			final java.lang.String status = arg0[0];
			try {
				if (false) {
					throw (ContactLookupException) null;
				}
				final OAuthConfigBuilder builder = new OAuthConfigBuilder();
				final java.lang.String text = activity.tweetText;
				if (builder.config == null) {
					throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
				}
				builder.config.text = text;
				final java.lang.String statusText = ReceiptActivity.buildStatus(activity);
				if (builder.config == null) {
					throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
				}
				builder.config.status = statusText;
					// Missing keys give empty strings, which are passed on to Token without any
					// check. prefs is static and must be initialised before the task runs.
					final java.lang.String token = ReceiptActivity.prefs.getString(
							"oauth_token", "");
					final java.lang.String segret = ReceiptActivity.prefs.getString(
							"oauth_token_secret", "");
					final Token credentials = new Token(token, segret);

					// build() is only called after both text and status have been set on the
					// builder's config.
					new OAuthRequest(builder.build()).authorize(credentials);
					new TweetSender(status);
			}
			catch (ContactLookupException e) {
				e.getMessage();
			}

			// Always null. onPostExecute ignores the result.
			return null;
		}

		@Override
		protected final void onPostExecute(final java.lang.Object result) {
			try {
				// Mirrors the test in onPreExecute. mDialog is only non-null here if onPreExecute
				// took its branch.
				if (activity.dialogShown  && activity.sessionReady) {
					activity.loadingDialog.dismiss();
				} else {
					activity.mDialog.dismiss();

				}
				// aDialog must have been assigned before the task finishes, or this throws
				// NullPointerException.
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
	 * doInBackground yields the referral JSONObject, an Exception from reading it, or null.
	 */
	final class FetchReferralTask extends AsyncTask<Void, Void, java.lang.Object> {
		private ReceiptActivity activity;
		private ProgressDialog dialog;
		private JSONObject json = null;
		private java.lang.String message;

		FetchReferralTask(java.lang.String message){
			this.activity = ReceiptActivity.this;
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
					cancel(true);

				}else{
					// The same test decides the dismissal in onPostExecute. The private dialog is
					// only created in the else branch.
					if(activity.dialogShown  && activity.sessionReady){
						activity.loadingDialog.show();
					} else {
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
				if (activity.dialogShown && activity.sessionReady) {
					activity.loadingDialog.dismiss();
				} else {
					// dialog is null when the shared loadingDialog was used instead, so only a
					// dialog this task created is dismissed.
					if(dialog != null){
						dialog.dismiss();
						dialog = null;
					}
				}
				// A null result shows nothing, not even the stored message. showMessage only runs
				// for a result that is neither an ApiException nor a HeaderException.
				if (result != null) {
					if (result instanceof ApiException) {
						java.lang.String errMsg = ((ApiException) result).getMessage();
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
							// Returning here skips showMessage, so only the error is shown.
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
				ReceiptActivity.showMessage(activity, message);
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
				json = ((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(i,
						48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
						(char) Color.green(0))).getField("setMenu").get(null)).getReferralData(activity);
			}
			catch (Exception e) {
				// a failed request leaves json null
			}
			// If the fetch failed, json is null and getString throws NullPointerException. The
			// outer catch returns that exception as the result.
			try{
				try {
					// A missing "url" key only prints the JSONException. url keeps its previous
					// value and json is still returned.
					activity.url = json.getString("url");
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

	/**
	 * Inner class. Each instance needs an enclosing ReceiptActivity.
	 */
	public final class MediaItem {
		int code;
		java.lang.String type;
		java.lang.String image;

		MediaItem ( final int code, final java.lang.String type, final java.lang.String image){
			this.code = code;
			this.type = type;
			this.image = image;

		}
	}

}
