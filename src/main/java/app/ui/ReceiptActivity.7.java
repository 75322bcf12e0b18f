package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class ReceiptActivity extends BaseActivity {
	
	private static final int TWITTER_ACTIVITY_REQUEST = 100;
	static SharedPreferences emailPrefs;
	RelativeLayout rootLayout;
	
	// Data for networking.
	private String apiKey = null;
	private String apiSecret = null;
	String referralLink;
	private ShareType shareType = ShareType.NONE;

	private static SharedPreferences twitterPrefs;
	Dialog infoDialog;
	PopupDialog optionsDialog;
	ProgressDialog progressDialog;
	PopupDialog confirmDialog;
	private List<String> emailAddresses = new ArrayList<String>();

	boolean isExpanded, isReady;
	private boolean shouldPostStatus;

	enum ShareType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	}

	ArrayList<String> emailList;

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
				// A mismatch aborts before any preference is read or written; with no application
				// context the check is skipped.
				throw new IntegrityException("-805926580");
			}
		}

		if (emailPrefs.getStringSet("emails", null) != null) {
			Set<String> emails = emailPrefs.getStringSet("emails", null);
			if (!emails.isEmpty())
				emailAddresses.addAll(emails);
			int length = emailAddresses.size();
		}
		emailAddresses.add(email);
		SharedPreferences.Editor editor = emailPrefs.edit();
		// Copying into a HashSet collapses duplicates, so an address that is already stored is
		// written once even though the list may hold it twice.
		editor.putStringSet("emails", new HashSet<String>(emailAddresses));
		// commit() writes synchronously, so the contains check just below sees the result of this
		// write.
		editor.commit();

		if (emailPrefs.contains("emails"))
			onEmailsSaved();
		else
			onEmailsNotSaved();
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
		returnState = -1;
	}

	static void processSavedEmails(ReceiptActivity activity) {
		// Requires the "emails" key to be present; ArrayList's copy constructor does not accept a
		// null collection.
		Set<String> emails = emailPrefs.getStringSet("emails", null);
		activity.emailList = new ArrayList<>(emails);
		if (emailPrefs.contains("emails")) {
			activity.keepEmails();
		}
		activity.confirmDialog.dismiss();
		activity.new EmailTask((byte) 0).execute(new Void[0]);
	}

	static boolean isValidEmail(String email) {
		return Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
				.matcher(email).matches();
	}

	static void shareVia(ReceiptActivity activity, String channel) {
		try {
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
				// Any exception from building or starting the intent, such as no app handling
				// "sms:", falls through to the error message below. This case always returns or
				// throws, so it never falls into "fb".
				try {
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("sms:"));
					StringBuilder builder = new StringBuilder();
					String message = activity.getResources()
							.getString(com.jalvivio.client.android.app.andysfrozencustard.R.string.custom_refer_message_chat);
					intent.putExtra("sms_body",
							builder.append(message.startsWith("+!-")
									? activity.decode(message.substring(3)).intern() : message).append("\n")
									.append(activity.referralLink).toString());
					activity.startActivity(intent);
					return;
				} catch (Exception e) {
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
						// Reflective invoke wraps the callee's exception in
						// InvocationTargetException; rethrowing the cause hands the caller the
						// original exception, and the outer catch passes it on unchecked.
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
				// Shares when a login session exists or status posting is enabled; otherwise this
				// channel does nothing.
				if (LoginSession.current() != null || postStatus) {
					activity.shareType = ShareType.POST_STATUS_UPDATE;
					activity.shareOnFacebook();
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
				activity.new TwitterCheckTask((byte) 0).execute(new String[0]);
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

		byte[] xored = Base64.decode(stringToBeEncrypted, Base64.DEFAULT);
		byte[] decryptedTextInBytes = new byte[xored.length];
		for (int i = 0; i < xored.length; i++) {
			// Reverses the byte order while XOR-ing: for bytes [a, b, c] the result is [c^k, b^k,
			// a^k]. The result depends on initKey having run first, since xorKey is set nowhere
			// else.
			decryptedTextInBytes[i] = (byte) (xored[xored.length - i - 1] ^ xorKey);
		}
		return new String(decryptedTextInBytes, StandardCharsets.UTF_8);
	}
	
	
	  static void loginTwitter( ReceiptActivity ReceiptActivity) {
	     if(!ReceiptActivity.twitterPrefs.getBoolean("is_twitter_loggedin", false)) {
	        // The same isExpanded && isReady test picks the dialog to dismiss further down, so
	        // both flags must stay unchanged between show and dismiss.
	        if(ReceiptActivity.isExpanded && ReceiptActivity.isReady) {
	           ReceiptActivity.infoDialog.show();
	        } else {
	           ReceiptActivity.progressDialog = new ProgressDialog(ReceiptActivity);
	           ReceiptActivity.progressDialog.setMessage("Loading.......");
	           ReceiptActivity.progressDialog.show();
	        }
	
	        OAuthConfigBuilder configBuilder = new OAuthConfigBuilder();
	        if (configBuilder.settings == null) {
	           throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
	        }
	        configBuilder.settings.consumerKey = ReceiptActivity.apiKey;
	        if (configBuilder.settings == null) {
	           throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
	        }
	        configBuilder.settings.consumerSecret = ReceiptActivity.apiSecret;
	        OAuthConfig oAuthConfig = configBuilder.build();
	        OAuthRequest oAuthRequest = new OAuthRequest(oAuthConfig);
	        // Static, so it is shared by every instance and replaced on each login attempt.
	        contactReader = oAuthRequest.createReader(AuthProvider.forConfig(oAuthRequest.config));
	        if(ReceiptActivity.isExpanded && ReceiptActivity.isReady) {
	           ReceiptActivity.infoDialog.dismiss();
	        } else {
	           ReceiptActivity.progressDialog.dismiss();
	        }
	
	        ReceiptActivity.new TwitterLoginTask((byte)0).execute(new String[]{""});
	     } else {
	        ReceiptActivity.onTwitterLoggedIn();
	     }
	
	  }

	static void initKey() {
		xorKey = -105;

	}

	private static byte xorKey;

	private static ContactReader contactReader;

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
		// Declared to return RuntimeException only so callers can write "throw sneakyThrow(x)" and
		// keep the compiler's flow analysis; the method itself never returns, and checked
		// exceptions leave undeclared.
		throw (T) thrown;
	}

	final class TwitterLoginTask extends AsyncTask {
		private ReceiptActivity host;

		private TwitterLoginTask() {
			host = ReceiptActivity.this;
		}

		/**
		 * Lets the outer class create the task through the private constructor.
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
				applyCipher(getContactReader().getAuthToken(ReceiptActivity.getDefaultEmail(host)));
				Intent intent = new Intent(host, TwitterLoginActivity.class);
				intent.putExtra(TwitterLoginActivity.EXTRA_LOGIN_URL, getTwitterConfig().getLoginUrl());
				host.startActivityForResult(intent, TWITTER_ACTIVITY_REQUEST);
			} catch (ContactLookupException e) {
				// On a lookup failure no login screen is started; the task still finishes with a
				// null result.
				e.printStackTrace();
			}
			// The result is always null; onPostExecute only casts it and passes it up.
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
					// Cancelling here, before the background work starts, means onCancelled is
					// delivered instead of onPostExecute.
					this.cancel(true);
				} else {
					if (host.isExpanded && host.isReady) {
						host.infoDialog.show();
					} else {
						host.progressDialog = new ProgressDialog(host);

						host.progressDialog.setMessage("please wait....");
						host.progressDialog.setIndeterminate(true);
						// Not cancelable, so the user cannot close this dialog with Back while the
						// task runs.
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

}
