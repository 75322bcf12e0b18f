package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReceiptActivity extends BaseActivity {
	private ActionRecyclerView actionsRecyclerView;
	private TextView tvShare;
	private List<MediaItem> mediaItems;
	/**
	 * This is static, so all instances share it and each onCreate reassigns it.
	 */
	static SharedPreferences prefs;
	ProgressDialog loadingDialog;
	boolean flagEnabled;
	boolean design1Enabled;
	private TextView programTextView;
	private TextView referProgramTextView;
	String customReferMessage;
	private Typeface primaryTypeface;
	private Typeface secondaryTypeface;
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	TextView infoTextView;
	ShareController shareController;
	int margin;
	private ViewHelper viewHelper;

	/**
	 * Action waiting to be performed.
	 */
	enum ShareAction
	{

		/** No action */
		NONE,

		/** Post photo */
		POST_PHOTO,

		/** Post status update */
		POST_STATUS_UPDATE;
	}

	private static CipherKey cipherKey;

	private static ContactReader contactReader;

	/**
	 * SharedPreferences for storing the twitter login state.
	 */
	private static SharedPreferences twitterPrefs;

	private static String[] screenNames;

	/**
	 * The pending action restored from the saved instance state.
	 */
	private ShareAction pendingAction = ShareAction.NONE;

	private ListenerHolder<GestureTouchHandler2.ItemClickListener> listenerHolder;

	private ShareHelper shareHelper;
	/**
	 * The alert dialog to be used.
	 */
	Dialog alertDialog;
	int displayWidth;
	private int displayHeight;
	EditText referFriendNoteEditText;
	private boolean twitterLoaded;
	/**
	 * Facebook application id.
	 */
	private String facebookAppId = null;

	/**
	 * Twitter key.
	 */
	private String twitterKey = null;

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
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// This runs before super.onCreate. A mismatch throws IntegrityException out of
				// onCreate, and the screen is never set up. When no application context is
				// available, the check is skipped rather than failed.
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
				// The signature scan follows the same rule, with the file count of the application
				// context as its second argument. Any mismatch between expected and actual value
				// ends onCreate with IntegrityException.
				ScanResult scanResult = IntegrityChecker.checkSignature(applicationContext2, applicationContext2.fileList().length);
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

			// This is reached only after all three checks pass or are skipped for lack of a
			// context.
			super.onCreate(savedInstanceState);

			// Initialize dynamic properties
			viewHelper = new ViewHelperImpl();
			facebookAppId = decode("+PWuocHn+dHF2MDe4dLY2eHU1cD5r6HexA==").intern();
			twitterKey = decode("pfTZw/jh7d7n3fquoqH09Nnc5t3S48Xj3Ofz1cLF89vh0dPO4fTm1NGk4qPuxOfgwtY=").intern();
			twitterCallbackUrl = getString(R.string.twitter_callback);
			twitterVerifierParam = getString(R.string.twitter_oauth_verifier);

			// Restore savedInstanceState
			if (savedInstanceState != null)
			{
				try
				{
					// valueOf throws on a missing key (null) or an unknown name. Either exception
					// is swallowed and pendingAction stays NONE.
					pendingAction = ShareAction.valueOf(savedInstanceState.getString("com.facebook.samples.hellofacebookdemo:PendingAction"));
				}
				catch (Exception e)
				{
				}

				if (savedInstanceState.containsKey(ApiConstants.KEY_API_SERVICE)) {

					// The restored ApiService is written into a static field named setMenu on the
					// resolved class, so it outlives this activity instance.
					ApiService temp = (ApiService) savedInstanceState.getSerializable(ApiConstants.KEY_API_SERVICE);

					// Each resolve argument is computed from platform calls with fixed inputs. For
					// example, View.getDefaultSize(0, 0) returns 0 for an unspecified spec, which
					// makes index 5.
					int index = 5 - View.getDefaultSize(0, 0);
					int offset = 46 - (byte) KeyEvent.getModifierMetaStateMask();
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					((Class) ClassResolver.resolve(index, offset,
							(char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
							.getField("setMenu").set(null, temp);

				}

			}

			shareHelper = new ShareHelper(this);

			// Add listener hooks
			shareHelper.initialize(viewHelper, listenerHolder);

			// permitAll clears every StrictMode thread check on the calling thread, here the main
			// thread, until another policy is set. This lasts beyond this screen.
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// The view is inflated with no parent and inserted at index 0, so it comes first in
			// contentLayout.
			View view = inflater.inflate(R.layout.activity_refer_friend_design1, null,false);

			contentLayout.addView(view,0);
			titleLayout.setVisibility(View.GONE);
			// locked closed
			drawerLayout.setDrawerLockMode(1);
			backButton.setVisibility(View.VISIBLE);
			DisplayMetrics displaymetrics = new DisplayMetrics();
			((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay().getMetrics(displaymetrics);
			// These are real display pixels, stored under "width" and "height" below. The list
			// adapter and logo sizing use screenWidth and screenHeight instead.
			displayWidth = displaymetrics.widthPixels;
			displayHeight = displaymetrics.heightPixels;

			if(getActionBar() != null) {
				getActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(R.color.transparent_color)));
			}

			Intent intent = getIntent();
			// The title extra, when present, overrides the default header text.
			if (intent.getStringExtra("title") != null) {
				headerTextView.setText(intent.getStringExtra("title"));
			} else {
				headerTextView.setText(getResources().getString(R.string.refer_friend_title_design1));
			}

			try {
				Object[] args = {this};
				flagEnabled = (Boolean) ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
						47 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
						.getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps anything the target throws in InvocationTargetException.
				// Throwing the cause re-raises the target's own exception. A reflection failure
				// such as a missing method has no cause, so it is thrown as is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
			try {
				Object[] args = {this};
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
			// This is about 0.89% of display height, truncated. A 1920 px display gives 17, so
			// below the list gets an 85 px top margin, tvShare 51 px and the logo 17 px.
			margin = (int) (displayHeight * 0.0089);

			// Store the display size
			Context widthContext = getApplicationContext();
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
						// The stream kept here is closed in finally. Typeface.createFromAsset
						// opens the asset by its path on its own.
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
					primaryTypeface = Typeface.createFromAsset(this.getAssets(), fontNameProgram);
					programTextView.setTypeface(primaryTypeface);
					tvShare.setTypeface(primaryTypeface);
					headerTextView.setTypeface(primaryTypeface);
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

			customReferMessage = getResources().getString(R.string.custom_refer_message_mail);
			int referListSize = (int) getResources().getInteger(R.integer.refer_friend_list_size);
			// Mode 0 is Context.MODE_PRIVATE. The field is static, so every instance shares the
			// last value assigned.
			prefs = (SharedPreferences) getSharedPreferences("mypref", 0);

			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						// This is reset before the resolved call runs, so the selection is cleared
						// even if that call throws.
						BaseActivity.selectedPosition = -1;

						try {
							Object[] args = {ReceiptActivity.this};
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

				// The unchecked generic cast lets a checked Throwable leave onClick, which
				// declares none. The RuntimeException return type is never actually produced.
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});

			if(getResources().getBoolean(R.bool.refer_logo_theme_one_visibility)){
				try {
					Resources mResources = getResources();
					// getIdentifier returns 0 when no such drawable exists. getDrawable(0) then
					// throws NotFoundException, which is only logged, and the view is still made
					// visible with no background.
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
			logoimageView.requestFocus();
			String logoMessag = getResources().getString(R.string.ada_toplogo_referfriendscreen);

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


			mediaItems = new ArrayList<MediaItem>();
			// These casts require actionsRecyclerView, tvShare and the logo to sit in a
			// RelativeLayout. Any other parent throws ClassCastException here.
			ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) actionsRecyclerView.getLayoutParams();
			params.setMargins(0, margin*5, 0, 0);
			actionsRecyclerView.setLayoutParams(params);
			// mediaItems is still empty here; it is filled from the refer_friend_action resources
			// further down.
			ReferInfoAdapter refFriendFeedListAdapter = new ReferInfoAdapter(this, mediaItems, screenWidth, screenHeight);
			actionsRecyclerView.setAdapter(refFriendFeedListAdapter);
			actionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

			params = (RelativeLayout.LayoutParams) tvShare.getLayoutParams();
			params.setMargins(0, margin*3, 0, 0);
			tvShare.setLayoutParams(params);

			params = ((RelativeLayout.LayoutParams) logoimageView.getLayoutParams());
			params.setMargins(0, margin, 0, 0);
			logoimageView.setLayoutParams(params);

			// This final copy lets the anonymous listener below capture the view.
			final ImageView logoView = logoimageView;
			logoimageView.getViewTreeObserver().addOnPreDrawListener(
					new ViewTreeObserver.OnPreDrawListener() {

						@Override
						public boolean onPreDraw() {
							try {
								// The listener removes itself first so the sizing runs only on the
								// first pre-draw, even if the rest throws. Returning true lets
								// that frame draw.
								logoView.getViewTreeObserver().removeOnPreDrawListener(this);
								// The target width is 65.5% of screenWidth, truncated; 1080 gives
								// 707.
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

								// With no bitmap, the view keeps its background and its current
								// layout size.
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
								return true;
							} catch (Throwable thrown) {
								throw rethrow(thrown);
							}
						}

						private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
							throw (T) thrown;
						}
					});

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
			// Clamp to what the resources provide: a configured size of 6 with 4 entries shows 4.
			// items must be non-null, or size() throws.
			if(referListSize > items.size()){
				referListSize = items.size();
			}

			for (int i = 0; i < referListSize; i++) {
				TypedArray typedArray = items.get(i);
				// Entry layout: index 0 is a string, index 1 an int, index 2 a string, and index 3
				// is read but not kept. By constructor order the int goes into MediaItem.type and
				// the index 0 string into title, and type later picks the click action.
				int imgID = typedArray.getInt(1, 0);
				String type =typedArray.getString(0);
				String value = typedArray.getString(2);
				typedArray.getString(3);

				mediaItems.add(new MediaItem(imgID,type,value));

			}

			ReferInfoAdapter2 mLcenrAdapter = new ReferInfoAdapter2(this, actionsRecyclerView, new ReferInfoAdapter2.OnItemClickListener() {

				@Override
				public void onItemClick(int position) {
					try {
						int itemType = ((MediaItem) getMediaItems(ReceiptActivity.this).get(position)).type;
						Boolean b = true;
						boolean isMailEnabled;
						Context context;

						// Only types 0 to 3 do anything; any other value falls through silently.
						// Each case first runs the resolved availability check. When it returns
						// false, the case shows the not_connected text and returns without
						// sharing.
						switch(itemType){

						case 0:
							context = getApplicationContext();
							try {
								Object[] args = {context};
								// The Boolean result is unboxed on assignment, so a null from the
								// resolved method throws NullPointerException here.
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
									args[0] = ReceiptActivity.this;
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
							Context pressedContext = getApplicationContext();
							// Records "pressed" as true before the contact share starts.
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
							shareWithContacts(ReceiptActivity.this, ReceiptActivity.this);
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
									args[0] = ReceiptActivity.this;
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
							// An "emails" share option shows the in-app form; otherwise sendEmail
							// is used.
							if(getShareOptions().contains("emails")){
								ReceiptActivity.this.showEmailForm();
							}else{
								sendEmail(ReceiptActivity.this);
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
									args[0] = ReceiptActivity.this;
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
							new SocialLoginTask("fb").execute();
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
									args[0] = ReceiptActivity.this;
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
							new SocialLoginTask("twitter").execute();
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

			actionsRecyclerView.itemTouchListeners.add(mLcenrAdapter);

			// If either id is empty, a message is shown and onCreate returns. That skips the
			// twitter callback handling, the screens_array step and the two calls on
			// programTextView and tvShare below.
			if (TextUtils.isEmpty(facebookAppId) || TextUtils.isEmpty(twitterKey))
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
			twitterPrefs = getSharedPreferences("sample_twitter_pref", 0);

			// The callback URI is handled only while not logged in, and only when the launching
			// intent's data starts with twitterCallbackUrl. Anything else leaves the stored state
			// unchanged.
			if (!twitterPrefs.getBoolean("is_twitter_loggedin", false))
			{
				// Check whether the activity was opened through the twitter callback url
				Uri uri = getIntent().getData();

				if (uri != null && uri.toString().startsWith(twitterCallbackUrl))
				{
					String strVerifier = uri.getQueryParameter(twitterVerifierParam);
					try
					{
						// Any Exception from fetching or saving the user is printed, and the
						// screen carries on.
						saveTwitterUser(contactReader.fetchRecord(cipherKey, strVerifier));
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}

			twitterLoaded = ShareHelper.isClassLoaded(ButtonState.class);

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

			// A non-null first result gates a second fetch with the same arguments. That result is
			// passed to a String parameter, so Method.invoke throws IllegalArgumentException
			// unless it is a String or null.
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
			{ throw rethrow(thrown); }
	}

	/**
	 * This is a non-static inner class, so each item holds a reference to its ReceiptActivity.
	 * type selects the click action in onItemClick.
	 */
	public final class MediaItem
	{
		int type;
		String title;
		String value;


		MediaItem(int type,String title,String value)
		{
			this.type = type;
			this.title = title;
			this.value = value;
		}
	}
}
