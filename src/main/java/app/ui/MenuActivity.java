/*
 * Home screen activity that checks app integrity, builds the home layout with its bottom bar
 * buttons and shows a pager of promotional images with a page indicator. Session data sits in a
 * static setMenu field, which is reached through ClassResolver and reflection and holds an
 * ApiEndpoints instance or null. When that field or its session is null, LoadDataTask loads the
 * account and updates the pager, and it may start ApiLoadTask to authorize a card for a user not
 * yet in CardDatabase. The activity, PromotionAdapter and both tasks share static state:
 * homeButton, promoImagesMissing, promoCount, checkInScreen and appContext. appContext must be set
 * in onCreate before any of them run. Throwables from reflective calls are rethrown unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Home screen with the promotional image pager and the bottom bar buttons.
 */
public class MenuActivity extends BaseActivity {

    /**
     * Static, so it refers to the button of the most recent onCreate. onResume and LoadDataTask in
     * "resume" mode press it again.
     */
    private static ToggleButton homeButton;
    /**
     * Stays null when setupPromotions returns early, so later position restores check it or rely
     * on setupPromotions having built it.
     */
    private ViewPager pager;
    /**
     * Bound to pager in setupPromotions and moved alongside it whenever the stored "dash_index"
     * position is restored.
     */
    private PageIndicator indicator;
    private PromotionAdapter promoAdapter;
    /**
     * Set to true by PromotionAdapter.getItem when an image resource cannot be loaded. onResume
     * and LoadDataTask in "resume" mode read it to decide whether to rebuild the pager and restore
     * its position.
     */
    private static Boolean promoImagesMissing = false;
    /**
     * Holds the value from the latest PromotionAdapter.getCount call and is 0 until that runs.
     * setupPromotions hides the indicator when it is exactly 1.
     */
    private static int promoCount = 0;
	/**
	 * Filled by a reflective call in onCreate. Together with isDesign1Enabled it decides whether
	 * LoadDataTask shows infoDialog or a progress dialog.
	 */
	boolean ssoEnabled;
	boolean isDesign1Enabled;
	/**
	 * Built reflectively once per onCreate. It is shown by LoadDataTask.onPreExecute and dismissed
	 * by onCancelled or onPostExecute when both ssoEnabled and isDesign1Enabled are true.
	 */
	Dialog infoDialog;
	@SuppressLint("StaticFieldLeak")
    public static Context appContext;
	/**
	 * Cleared on every onPause.
	 */
	public static boolean resumed = false;
    /**
     * Created by PromotionAdapter.getItem as the replacement page when an image is missing.
     * onResume deactivates it and notifyCheckInScreen reactivates it after the version check.
     */
    private static CheckInScreen checkInScreen;
    /**
     * Checked one entry at a time in checkLocationPermissions. Entries that are not yet granted
     * are requested together in a single request.
     */
    private java.lang.String[] locationPermissions = new java.lang.String[] { Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION };
	
	/**
	 * Read by LoadDataTask in "resume" mode to decide whether the pager must be rebuilt.
	 */
	static Boolean isPromoImagesMissing() {
		return promoImagesMissing;
	}

	/**
	 * Used by notifyCheckInScreen, so it returns whichever screen getItem created most recently.
	 */
	static CheckInScreen getCheckInScreen() {
		return checkInScreen;
	}

    /**
     * Runs the integrity checks, builds the home layout with its bottom bar buttons and the
     * promotional pager, and starts loading the session data when it is not available yet.
     *
     * @param savedInstanceState the bundle object.
     */
	@SuppressWarnings("unchecked")
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// The whole body runs inside one try so that checked Throwables from the reflective calls
		// can leave through sneakyThrow, because onCreate declares no checked exceptions.
		try {
			Context baseContext = getBaseContext();
			Context applicationContext;
			// Before attachBaseContext the base context may be null. In that case this integrity
			// check is skipped instead of failing, and each later check repeats the same guard.
			if (baseContext != null) {
				applicationContext = baseContext.getApplicationContext();
			} else {
				applicationContext = null;
			}
			if (applicationContext != null) {
				// Compares the signature value for this instance's hashCode with its expected
				// value. A mismatch throws IntegrityException, which ends onCreate before
				// super.onCreate, so no layout is built.
				IntegrityResult signatureResult = IntegrityChecker.checkSignature(applicationContext, hashCode());
				int expected = signatureResult.expectedValue();
				int actual = signatureResult.actualValue();
				if (actual != expected) {
					new IntegrityFailure(actual, expected, 128);
					throw new IntegrityException("-1253968213");
				}
			}
			Context baseContext1 = getBaseContext();
			Context applicationContext1;
			if (baseContext1 != null) {
				applicationContext1 = baseContext1.getApplicationContext();
			} else {
				applicationContext1 = null;
			}
			if (applicationContext1 != null) {
				// Same compare-and-throw pattern as the signature check, applied to the
				// installation result.
				IntegrityResult installResult = IntegrityChecker.checkInstallation(applicationContext1, 0);
				int expected = installResult.expectedValue();
				int actual = installResult.actualValue();
				if (actual != expected) {
					new IntegrityFailure(actual, expected, 4);
					throw new IntegrityException("-1253968213");
				}
			}
			Context baseContext2 = getBaseContext();
			Context applicationContext2;
			if (baseContext2 != null) {
				applicationContext2 = baseContext2.getApplicationContext();
			} else {
				applicationContext2 = null;
			}
			// Declared outside the mismatch branch, so the unexpected file names are joined into
			// this one string.
			java.lang.String unexpected = "";
			if (applicationContext2 != null) {
				// The scan receives the number of entries in the app's private files directory, as
				// returned by fileList.
				FileScanResult fileScan = IntegrityChecker.checkFiles(applicationContext2, applicationContext2.fileList().length);
				int expected = fileScan.expectedValue();
				if (fileScan.actualValue() != expected) {
					List<java.lang.String> errorMessages = new ArrayList<>();
					java.lang.String missing;
					// Joins the missing names with ", ". For example, ["a", "b"] becomes "a, b"
					// and is added as "(a, b)", while a null list is added as "()". The exception
					// below is thrown whatever the lists contain.
					if (fileScan.missingEntries() != null) {
						Iterator<java.lang.String> it = fileScan.missingEntries().iterator();
						missing = "";
						while (it.hasNext()) {
							missing = missing + it.next();
							if (it.hasNext()) {
								missing = missing + ", ";
							}
						}
					} else {
						missing = "";
					}
					errorMessages.add("(" + missing + ")");
					if (fileScan.unexpectedEntries() != null) {
						Iterator<java.lang.String> it = fileScan.unexpectedEntries().iterator();
						while (it.hasNext()) {
							unexpected = unexpected + it.next();
							if (it.hasNext()) {
								unexpected = unexpected + ", ";
							}
						}
					}
					errorMessages.add("(" + unexpected + ")");
					throw new IntegrityException("-1253968213");
				}
			}
			// BaseActivity field, set before super.onCreate runs.
			isHomeScreen = true;
			super.onCreate(savedInstanceState);
			// Only a bundle that contains ENDPOINTS_KEY (written by onSaveInstanceState)
			// restores the static setMenu field. A fresh start leaves it untouched.
			if (savedInstanceState != null &&
					savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
				// The field is static, so set receives null as the target object. The raw Class
				// cast allows getField to be called on the resolver's result.
				ApiEndpoints menuID =
						(ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
				((java.lang.Class) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 5,
						android.text.AndroidCharacter.getMirror('0') - 1,
						(char) (48 - android.text.AndroidCharacter.getMirror('0')))).getField("setMenu")
						.set(null, menuID);
			}

			// Must come before setupPromotions and the tasks, because PromotionAdapter and both
			// AsyncTasks use appContext as their Context.
			appContext = this;
			Context baseContext3 = getBaseContext();
			Context applicationContext3;
			if (baseContext3 != null) {
				applicationContext3 = baseContext3.getApplicationContext();
			} else {
				applicationContext3 = null;
			}
			if (applicationContext3 != null) {
				// Runtime integrity check, using the same compare-and-throw pattern as the checks
				// above.
				IntegrityResult iwmv = IntegrityChecker.checkRuntime(applicationContext3, 1762911097);
				int expected = iwmv.expectedValue();
				int actual = iwmv.actualValue();
				if (actual != expected) {
					new IntegrityFailure(actual, expected, 512);
					throw new IntegrityException("1762911097");
				}
			}
			// Environment check that needs no Context, so it runs even when the base context is
			// null.
			BasketCheck ibc = IntegrityChecker.checkEnvironment(0);
			int expectedEnvironment = ibc.expectedValue();
			if (ibc.actualValue() != expectedEnvironment) {
				new ArrayList<>().add(ibc.details());
				throw new IntegrityException("1762911097");
			}
			LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent and then added at index 0 of contentLayout, so it sits
			// before any children the base layout already has. Its own top bar is hidden.
			View rootView = layoutInflater.inflate(R.layout.home_layout, null, false);
			RelativeLayout menuTop = rootView.findViewById(R.id.home_topbar);
			menuTop.setVisibility(View.GONE);
			this.titleView.setText(this.title);
			contentLayout.addView(rootView, 0);
			Resources resources = getResources();
			// The bottom bar is made visible only when this resource is true. Otherwise it keeps
			// the visibility set in the layout.
			boolean isBottombarButtonEnabled = resources.getBoolean(R.bool.is_bottombar_button_enabled);
			if(isBottombarButtonEnabled) {
				LinearLayout bottomBar = (LinearLayout) findViewById(R.id.bottombar);
				bottomBar.setVisibility(View.VISIBLE);
			}
			try {
				// Static reflective call taking this Activity, with its Boolean result unboxed.
				// The catch unwraps the invocation wrapper so that the invoked method's own
				// exception propagates; every reflective call below uses the same pattern.
				ssoEnabled = (Boolean) ((java.lang.Class) ClassResolver.resolve(5 - View.MeasureSpec.getSize(0),
						View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
						(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
						.getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			// Read once here. LoadDataTask reads this field instead of the resource when choosing
			// a dialog.
			isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
			try {
				infoDialog = (Dialog) ((java.lang.Class) ClassResolver.resolve(5 - Gravity.getAbsoluteGravity(0, 0),
						46 - ExpandableListView.getPackedPositionChild(0L),
						(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
						.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			boolean fcmRegistered;
			try {
				int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 5;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				float scrollFriction = ViewConfiguration.getScrollFriction();
				// Reflective "write" call with the key "fcmRegister", whose Boolean result chooses
				// whether the next call runs.
				fcmRegistered = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
						(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
						.getMethod("write", Context.class, java.lang.String.class).invoke(null, this, "fcmRegister");
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			// Runs only when the call above returned false.
			if (!fcmRegistered)
			{
				try {
					((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
							47 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)))
							.getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, this);
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			}
			
			// Replaces the BaseActivity webviewBundle with the "loadWebview" parcelable from the
			// launching intent. The result is null when the extras lack that key.
			if (getIntent().getExtras() != null) {
				webviewBundle = null;
				webviewBundle = getIntent().getExtras().getParcelable("loadWebview");
			}
			
			// On the home screen the home button stays pressed and cannot be clicked, so tapping
			// it does nothing.
			homeButton = (ToggleButton) findViewById(R.id.homebtn);
			homeButton.setPressed(true);
			homeButton.setClickable(false);

			Button accountButton = (Button) findViewById(R.id.accountbtn);
			accountButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Resets the user info screen to its first fragment. The stored "user_info"
					// boolean chooses between UserInfoActivity and LoginActivity, and
					// REORDER_TO_FRONT brings an existing instance of the target forward instead
					// of stacking a new one.
					UserInfoActivity.fragmentNumber = 0;
					Intent intent = new Intent(MenuActivity.this, getBoolean("user_info") ? UserInfoActivity.class :LoginActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
			});
			Button locationsButton = (Button) findViewById(R.id.locationbtn);
			locationsButton.setOnClickListener(new View.OnClickListener() {
												   @Override
												   public void onClick(View view) {
													   // Opens the store locator, reusing an existing
													   // instance through REORDER_TO_FRONT.
													   Intent intent = new Intent(MenuActivity.this, StoreLocationActivity.class);
													   intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
													   startActivity(intent);
												   }


			});
			Resources res = MenuActivity.this.getResources();
			// Boxed here and unboxed by the else-if below.
			Boolean isThirdPartySSOEnabled=new Boolean(res.getBoolean(R.bool.is_third_party_sso_enabled));
			Button tgRewardYourselfBtn = (Button) findViewById(R.id.tgRewardYourself);

			// At most one of these buttons is enabled, in priority order: the rewards button, then
			// third-party SSO, then the OLO or embedded browser button.
			if(getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)){
				tgRewardYourselfBtn.setVisibility(View.VISIBLE);
				tgRewardYourselfBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MenuActivity.this, TGRewardYourselfActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
			} else if (isThirdPartySSOEnabled) {
				Button btnThirdPartySSO = (Button) findViewById(R.id.btnThirdPartySso);
				btnThirdPartySSO.setVisibility(View.VISIBLE);
				btnThirdPartySSO.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(MenuActivity.this, GRSActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
			} else {
				Button aboutButton = (Button) findViewById(R.id.embeddedbrowserbtn);
				boolean embeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
				boolean isOLOConfigEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
				Button aboutOLOSSOButton = (Button) findViewById(R.id.olossobtn);
				// With OLO configuration off, the about button appears only when the embedded
				// browser is enabled. With both flags off, this bar slot stays hidden.
				if (!isOLOConfigEnabled) {
					if (embeddedBrowserEnabled) {
						aboutButton.setVisibility(View.VISIBLE);
						aboutButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(MenuActivity.this, AboutScreen.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(intent);
							}
						});
					}
				} else {
					// OLO configuration replaces the embedded browser button with a button that
					// opens AboutOLOActivity.
					aboutOLOSSOButton.setVisibility(View.VISIBLE);
					aboutOLOSSOButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(MenuActivity.this, AboutOLOActivity.class);
							intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(intent);
						}
					});
				}
			}
			// Separate set of four buttons enabled by this boolean resource. Site, order and
			// rewards open links from string resources in whatever app handles ACTION_VIEW, while
			// locations opens StoreLocationActivity.
			if(getResources().getBoolean(R.bool.boudin)) {
				Button siteBtn = (Button) findViewById(R.id.site_button);
				Button locationBtn = (Button) findViewById(R.id.locations_button);
				Button orderBtn = (Button) findViewById(R.id.order_button);
				Button rewardsBtn = (Button) findViewById(R.id.rewards_button);

				siteBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						java.lang.String siteUrl = getResources().getString(R.string.boudin_site_link);
						Uri webpage = Uri.parse(siteUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
						// startActivity throws ActivityNotFoundException when no installed app can
						// handle the link.
						startActivity(intent);

					}
				});
				locationBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(MenuActivity.this, StoreLocationActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});

				orderBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						java.lang.String orderUrl = getString(R.string.boudin_order_link);
						Uri orderUri = Uri.parse(orderUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW, orderUri);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
				rewardsBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						java.lang.String rewardsUrl = getString(R.string.boudin_rewards_link);
						Uri rewardsUri = Uri.parse(rewardsUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW, rewardsUri);
						intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
						startActivity(intent);
					}
				});
			}
			// In design 1 the stored "userFirstName" is read. When it is null or empty,
			// TextUtils.isEmpty is true and FirstNameTask is started to fetch it.
			if(getResources().getBoolean(R.bool.is_design1_enabled)) {
				CharSequence userFirstName;
				try {
					userFirstName = (CharSequence) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16)
							+ 5, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
							(char) (android.os.Process.myTid() >> 22)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
							.invoke(null, this, "userFirstName");
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				if (TextUtils.isEmpty(userFirstName)) {
					new BaseActivity.FirstNameTask().execute(new Void[0]);
				}
			}
			// Builds the pager before the session check, so the home page has content while
			// LoadDataTask runs. The "create" branch of that task calls setupPromotions again.
			setupPromotions();

			int classIndex = Drawable.resolveOpacity(0, 0) + 5;
			int classEnd = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			// With no endpoints object, LoadDataTask in "create" mode takes over and onCreate
			// returns. The permission check and pager restore below are then skipped, and the
			// task's onPostExecute restores the position itself.
			if (((java.lang.Class) ClassResolver.resolve(classIndex, classEnd,
					(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1))).getField("setMenu")
					.get(null) == null) {
				MenuActivity.LoadDataTask loadDataTask = new LoadDataTask("create");
				loadDataTask.execute(new java.lang.String[0]);
				return;
			}
			// An endpoints object without a session is handled like a missing one.
			if (((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0),
					47 - (KeyEvent.getMaxKeyCode() >> 16), (char) (android.os.Process.getGidForName("") + 1)))
					.getField("setMenu").get(null)).getSession() == null) {
				new MenuActivity.LoadDataTask("create").execute(new java.lang.String[0]);
				return;
			}

			// Runs only once a session exists, and its boolean result is not used here.
			checkLocationPermissions(MenuActivity.this);

			java.lang.Object dashIndex;
			try {
				// Reads the stored "dash_index". Only a non-null value leads to the position
				// restore below, and the pager must also exist.
				dashIndex = ((java.lang.Class) ClassResolver.resolve(android.os.Process.getGidForName("") + 6, 47 - Color.alpha(0),
						(char) (48 - android.text.AndroidCharacter.getMirror('0'))))
						.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
						.invoke(null, appContext, "dash_index");
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			if (dashIndex != null && pager != null) {
				java.lang.String pagerIndex;
				try {
					pagerIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
							>> 16) + 5, TextUtils.indexOf("", "", 0) + 47, (char) KeyEvent.getDeadChar(0, 0)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
							.invoke(null, appContext, "dash_index");
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				// Integer.parseInt throws NumberFormatException when the stored value is not a
				// decimal integer. For example, "2" selects the third page.
				pager.setCurrentItem(Integer.parseInt(pagerIndex));
				java.lang.String indicatorIndex;
				try {
					long uptimeMillis = SystemClock.uptimeMillis();
					indicatorIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
							: uptimeMillis == 0L ? 0 : 1) + 4, (ViewConfiguration.getTouchSlop() >> 8) + 47,
							(char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
							.invoke(null, appContext, "dash_index");
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				// Keeps the indicator dot on the same page as the pager.
				indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

    /**
     * Inflate the promotional images on the body portion of the menu to a viewpager and the viewpager indicator.
     */
    private void setupPromotions() {

        // When this boolean resource is true, no pager is built, so pager and indicator stay null.
        if(getResources().getBoolean(R.bool.boudin)) {
            return;
        }

        // The TypedArray is kept by the adapter for as long as the adapter lives, because getItem
        // and getCount read from it on demand.
        TypedArray promoImages = getResources().obtainTypedArray(R.array.promotional_images);
        // adapter receives images in constructor with each image to be inflated to promotional fragment
        promoAdapter = new PromotionAdapter(getPageFragmentManager(), promoImages);

        pager = (ViewPager) findViewById(R.id.pager);
        // Each call creates a new adapter, replacing any earlier one on the pager.
        pager.setAdapter(promoAdapter);

        indicator = (PageIndicator) findViewById(R.id.indicator);

        indicator.setViewPager(pager);
        // Dot colors come from color resources, resolved against this activity's theme.
        indicator.setFillColor(ContextCompat.getColor(this, R.color.indicator_fillcolor));
        indicator.setStrokeColor(ContextCompat.getColor(this, R.color.indicator_strokecolor));

        // the pager indicator is hidden when there is only one promo image.
        if (promoCount == 1) {
            indicator.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the shared ApiEndpoints instance so that onCreate can restore it.
     *
     * @param outState the bundle object.
     */
	@Override
    public void onSaveInstanceState(Bundle outState) {

        try {
            // Stores the setMenu value under ENDPOINTS_KEY for onCreate to restore. A null value
            // is stored too, so containsKey is true on restore and setMenu is set back to null. A
            // non-Serializable value throws ClassCastException.
            java.lang.String key = ApiConstants.ENDPOINTS_KEY;
            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            int classEnd = 46 - (byte) KeyEvent.getModifierMetaStateMask();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			outState.putSerializable(key, (Serializable) ((java.lang.Class) ClassResolver.resolve(classIndex, classEnd,
					(char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
					.getField("setMenu").get(null));
			// Called after the key is written, so the value is already in the bundle the base
			// class saves.
			super.onSaveInstanceState(outState);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
    }

	@Override
    public void onConfigurationChanged(Configuration newConfig) {
		// Same null guard as onCreate. Without a base context the context check is skipped.
		Context ctx = this.getBaseContext();
		Context appContext;
		if (ctx != null) {
			appContext = ctx.getApplicationContext();
		} else {
			appContext = null;
		}
		if (appContext != null) {
			// Context integrity check. A mismatch throws before the configuration change reaches
			// the base class.
			ContextCheck ipc = IntegrityChecker.checkContext(new AppContextHolder(appContext), 0);
			int expected = ipc.expectedValue();
			if (ipc.actualValue() != expected) {
				new ArrayList<>().add(ipc.details());
				throw new IntegrityException("-2122522533");
			}
		}
        super.onConfigurationChanged(newConfig);
        // Forces portrait after each configuration change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Refreshes the check-in screen's mobile number, reloads the session data when it is missing
     * and restores the pager position when the promotional images were missing.
     */
	@Override
    public void onResume() {
		try {
      	  // Same try and sneakyThrow wrapping as onCreate, so the reflective calls can throw
      	  // checked exceptions.
      	  super.onResume();
        //if checkin screen is visible, refresh data
        	if((getResources().getString(R.string.homescreen_button_feature).equalsIgnoreCase("qrcode")
			   || getResources().getString(R.string.homescreen_button_feature).equalsIgnoreCase("barcode") )
			   && getResources().getBoolean(R.bool.is_mobile_number_enabled)) {

            if (checkInScreen != null) {
                // The check-in screen is deactivated before the version check and only reactivated
                // by notifyCheckInScreen once the check's callback has stored the mobile number.
                checkInScreen.setActive(false);
            }

            final MenuActivity menu = this;
            // VersionCheckTask runs with the flag set to false and reports through onResult with a
            // PageHolder.
            new VersionCheckTask(this, new VersionCheckTask.Callback() {
                @Override
                public final void onResult(PageHolder holder) {
                    try {
                    // A non-empty mobile number is stored under "mobile_number". An empty or
                    // missing one stores null under the same key, so a stale number does not
                    // remain.
                    if (holder.account.mobileNumber != null
                            && !holder.account.mobileNumber.equals("")) {
						try {
							((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
									47 - (android.os.Process.myPid() >> 22),
									(char) (-16777216 - Color.rgb(0, 0, 0))))
									.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
									.invoke(null, menu, "mobile_number", holder.account.mobileNumber);
						} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    } else {
						try {
							((java.lang.Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
									(char) View.resolveSizeAndState(0, 0, 0)))
									.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
									.invoke(null, menu, "mobile_number", null);
						} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    }
                    // Runs after either branch, so the check-in screen is reactivated whether or
                    // not a number was found.
                    MenuActivity.notifyCheckInScreen();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            }, false
			).execute(new Void[0]);
		}

        // Same missing-session rule as onCreate, but in "resume" mode, which re-presses the home
        // button and rebuilds a pager that had missing images instead of building a new one.
        if(((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                46 - TextUtils.lastIndexOf("", '0'), (char) View.resolveSize(0, 0))).getField("setMenu").get(null) == null) {
            MenuActivity.LoadDataTask loadDataTask = new LoadDataTask("resume");
            loadDataTask.execute(new java.lang.String[0]);
            return;
        }
        // A session-less endpoints object also triggers a reload and ends onResume early.
        if(((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                46 - android.os.Process.getGidForName(""), (char) (-1 - MotionEvent.axisFromString(""))))
                .getField("setMenu").get(null)).getSession() == null){
            MenuActivity.LoadDataTask loadDataTask = new MenuActivity.LoadDataTask("resume");
            loadDataTask.execute(new java.lang.String[0]);
            return;
        }

            homeButton.setPressed(true);

        	// The stored position is restored only after an image failed to load and getItem
        	// substituted the check-in screen. This path needs pager, so it assumes
        	// setupPromotions built one.
        	if(promoImagesMissing) {
				java.lang.Object dashIndex;
				try {
					float complexToFloat = TypedValue.complexToFloat(0);
					dashIndex = ((java.lang.Class) ClassResolver.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							46 - ImageFormat.getBitsPerPixel(0), (char) ExpandableListView.getPackedPositionType(0L)))
							.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
							.invoke(null, appContext, "dash_index");
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				if (dashIndex != null) {
					java.lang.String pagerIndex;
					try {
						pagerIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(Color.green(0) + 5,
								(ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
								(char) View.combineMeasuredStates(0, 0)))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
								java.lang.String.class).invoke(null, appContext, "dash_index");
					} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
					// Same parsing rule as in onCreate: a non-numeric stored value throws
					// NumberFormatException.
					pager.setCurrentItem(Integer.parseInt(pagerIndex));
					java.lang.String indicatorIndex;
					try {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						indicatorIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
								: scrollFriction == 0.0F ? 0 : -1) + 4,
								(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
								(char) (android.os.Process.myTid() >> 22)))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
								java.lang.String.class).invoke(null, appContext, "dash_index");
					} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
					indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
				}
        	}

    } catch (Throwable t) { throw sneakyThrow(t); }
    }

	@Override
    public void onPause() {
        super.onPause();
        MenuActivity.resumed = false;
    }

    /**
     * Returns true when every location permission is already granted, and false after a request
     * has been issued.
     */
    private boolean checkLocationPermissions(Activity context) {
        try {
			// Same environment check as onCreate. A mismatch throws before any permission is
			// examined.
			BasketCheck iks = IntegrityChecker.checkEnvironment(0);
			int expected = iks.expectedValue();
            if (iks.actualValue() != expected) {
                new ArrayList<>().add(iks.details());
                throw new IntegrityException("1886444309");
            }
            final List<java.lang.String> permissionsList = new ArrayList<>();
            for (java.lang.String perm : locationPermissions) {
                // Each missing permission is collected, so coarse and fine are requested together
                // in one dialog.
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(perm);
                } else {
                    try {
						((java.lang.Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6,
								(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
								(char) (ViewConfiguration.getEdgeSlop() >> 16)))
								.getMethod("write", Context.class, java.lang.String.class, Boolean.class)
								.invoke(null, getApplicationContext(), "locationalreadygranted", Boolean.TRUE);
						} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    // Runs once for each permission already granted. With both granted,
                    // "locationalreadygranted" is written twice and setupPromotions runs twice,
                    // ending with the second adapter on the pager.
                    setupPromotions();
                }
            }

            if (!permissionsList.isEmpty()) {
                // Need to request location permissions
                ActivityCompat.requestPermissions(context, permissionsList.toArray(new java.lang.String[permissionsList.size()]), 10);
                return false;
            }
            return true;
			} catch (Throwable t) { throw sneakyThrow(t); }
    }

	@Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {
		try {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled, and other codes just pass through to the base class.
        switch (requestCode) {
            case 10:
                // Only the first result decides, and it belongs to the first permission in the
                // request. An empty array, as from an interrupted request, counts as denied and
                // stores false under "locationgranted".
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// permission granted
					try {
						float minVolume = AudioTrack.getMinVolume();
						((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
								TextUtils.indexOf("", '0', 0, 0) + 48, (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
								.getMethod("write", Context.class, java.lang.String.class, Boolean.class)
								.invoke(null, getApplicationContext(), "locationgranted", Boolean.TRUE);
					} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                } else {
					try {
						int classIndex = (android.os.Process.myPid() >> 22) + 5;
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						((java.lang.Class) ClassResolver.resolve(classIndex,
								(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
								(char) (android.text.AndroidCharacter.getMirror('0') - 48)))
								.getMethod("write", Context.class, java.lang.String.class, Boolean.class)
								.invoke(null, getApplicationContext(), "locationgranted", Boolean.FALSE);
					} catch (Throwable e) {
						if (e.getCause() == null) {
							throw e;
						} else {
							throw e.getCause();
						}
					}
                }

        }
		} catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * True during the three seconds after a first back press. A second press in that window exits.
     */
    boolean exitPending = false;

	@Override
    public void onBackPressed() {
		try {
        if (exitPending) {
			// selectedTab is reset before finishAffinity closes this activity and every activity
			// below it that shares its task affinity.
			selectedTab = -1;
            finishAffinity();
        } else {
			try {
				// The first press shows "Tap again to exit." through a reflective call whose last
				// argument is false.
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
						46 - ExpandableListView.getPackedPositionChild(0L), (char) Color.alpha(0)))
						.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
						.invoke(null, MenuActivity.this, "Tap again to exit.", false);
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
            exitPending = true;
			final MenuActivity menu = this;
            // The Handler uses the main thread's looper, since back presses arrive there. After
            // 3000 ms it clears exitPending, so a later press only shows the hint again.
            new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
                    menu.exitPending = false;
                }
            }, 3000L);
        }
		} catch (Throwable t) { throw sneakyThrow(t); }
    }

    /**
     * Does nothing when no page has substituted the check-in screen yet.
     */
    static void notifyCheckInScreen() {
        if(getCheckInScreen() != null) {
            getCheckInScreen().setActive(true);
        }
    }

    /**
     * Because T is inferred as an unchecked type at each call site, the compiler demands no throws
     * clause. The erased cast rethrows the original Throwable unchanged, and the RuntimeException
     * return type lets callers write throw sneakyThrow(t) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One page per entry of the promotional_images TypedArray.
     */
    static public final class PromotionAdapter extends FragmentPageAdapter {
        private final TypedArray promotionalImages;

        public PromotionAdapter(PageFragmentManager fm, TypedArray promotionalImages) {
            super(fm);
            this.promotionalImages = promotionalImages;
        }

        @Override
        public final PageFragment getItem(int index) {
			try {
			try {
                // An index whose drawable cannot be resolved falls into the catch, which replaces
                // the image page with a check-in screen.
                return PromotionalFragment.newInstance(promotionalImages.getDrawable(index));
            } catch (Resources.NotFoundException e) {
                // For example, when index 2 fails, promoImagesMissing becomes true and "curr_item"
                // is stored as "2". Each failure creates a new CheckInScreen, so the static field
                // always refers to the latest one.
                promoImagesMissing = true;

				try {
					((java.lang.Class) ClassResolver.resolve(4 - (byte) KeyEvent.getModifierMetaStateMask(),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
							(char) TextUtils.getOffsetAfter("", 0)))
							.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class)
							.invoke(null, appContext, "curr_item", java.lang.String.valueOf(index));
				} catch(Throwable e1) {if (e1.getCause()==null) throw e1; else throw e1.getCause();}

                checkInScreen = new CheckInScreen();
                return getCheckInScreen();
            }
			} catch (Throwable t) { throw sneakyThrow(t); }
        }

        @Override
        public final int getCount() {
            // Also refreshes promoCount, which setupPromotions reads to hide the indicator for a
            // single image.
            promoCount = promotionalImages.length();
            return promotionalImages.length();
        }
    }

    /**
     * Page that shows one promotional drawable. The image is kept in a field, not in the fragment
     * arguments.
     */
    public static class PromotionalFragment extends PageFragment {
        private Drawable promoImage;

        public static PromotionalFragment newInstance(Drawable promoImage) {
            PromotionalFragment fragment = new PromotionalFragment();
            // The drawable is stored as given and is not copied.
            fragment.promoImage = promoImage;
            return fragment;

        }

	    @Override
        public View createView(
                        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                        View page = inflater.inflate(R.layout.promotional_fragment, container, false);
                        ImageView imageView = (ImageView) page
                                        .findViewById(R.id.promotional_picture);

                        // FIT_XY stretches the image to fill the view, while CENTER_CROP keeps its
                        // aspect ratio and crops the overflow.
                        if (getHostResources().getBoolean(R.bool.is_home_screen_fitxy_images_enabled)) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }

                        imageView.setImageDrawable(promoImage);
                        return page;
                }
    }


    /**
     * Inner task started by LoadDataTask for users not found in CardDatabase. onPreExecute checks
     * connectivity and chooses cardTemplateCode from the configured server URL, then
     * doInBackground calls authorize on the setMenu endpoints with the "account_read user_read"
     * scope.
     */
    final class ApiLoadTask extends AsyncTask<Void, Void, Void> {

        private MenuActivity activity;

        private java.lang.String cardTemplateCode;

        private RecordData recordData;
/**
 * branchState and branchSeed are static counters kept modulo 128. Each step advances them, and
 * their parity chooses between the branches below.
 */
private static int branchState;
private static int branchSeed = 1;
/**
 * Key XORed with every byte in decode.
 */
private static byte xorKey = -105;

        public ApiLoadTask(RecordData onboardingData) {

            activity = MenuActivity.this;
            recordData = onboardingData;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
		try {
            // The first run starts with branchSeed 1, so seed is 96 and branchState is 96. Since
            // 96 is even, the else branch runs.
            int seed = branchSeed + 95;
            branchState = seed % 128;
            connectionCheck: {
                if (seed % 2 != 0) {
                    super.onPreExecute();
                    boolean connected;
                    try {
                        connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(5 - KeyEvent.getDeadChar(0, 0),
                                Color.alpha(0) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, MenuActivity.appContext);
                    } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    // always throws on odd seeds
                    int trap = 4 / 0;
                    if (connected) {
                        break connectionCheck;
                    }
                } else {
                    super.onPreExecute();
                    boolean connected;
                    try {
                        int classIndex = 5 - TextUtils.indexOf("", "", 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // Reflective connectivity check. When it is true, the labeled block is
                        // left and card template selection follows.
                        connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 47, (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, MenuActivity.appContext);
                    } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    if (connected) {
                        break connectionCheck;
                    }
                }
                // Reached only when not connected. It shows the not_connected message through read
                // with true as the last argument and cancels the task, so AsyncTask calls
                // onCancelled instead of onPostExecute.
                int notConnectedSeed = branchState + 31;
                branchSeed = notConnectedSeed % 128;
                MenuActivity activity = this.activity;
                java.lang.String lblNotConnected = activity.getResources().getString(R.string.not_connected);
                try {
                    int classIndex = TextUtils.getTrimmedLength("") + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassResolver.resolve(classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                            (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                            .invoke(null, activity, lblNotConnected, true);
                } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                cancel(true);
                return;
            }
                    SharedPreferences appSettings = PreferenceManager.getDefaultSharedPreferences(MenuActivity.appContext);
                    // The stored "server_key" URL chooses the card template. Entry i of server_url
                    // pairs with entry i of card_template_code, and both arrays need at least
                    // three entries when the first two do not match.
                    java.lang.String serverUrl = appSettings.getString("server_key", "https://api.loyalty.example/rest/");
                    java.lang.String[] itemsCARD = MenuActivity.appContext.getResources().getStringArray(R.array.card_template_code);
                    java.lang.String[] itemsSERVER = MenuActivity.appContext.getResources().getStringArray(R.array.server_url);

                    // The first matching entry wins and ends onPreExecute. When no entry matches,
                    // cardTemplateCode stays null and is passed to authorize that way.
                    if (serverUrl.equals(itemsSERVER[0])) {
                        int matchSeed = branchSeed + 75;
                        branchState = matchSeed % 128;
                        cardTemplateCode = itemsCARD[0];
                        return;
                    }
                    if (serverUrl.equals(itemsSERVER[1])) {
                        int matchSeed = branchSeed + 95;
                        branchState = matchSeed % 128;
                        // For the second server, the parity of matchSeed chooses between the first
                        // and second card templates.
                        cardTemplateCode = matchSeed % 2 != 0 ? itemsCARD[0] : itemsCARD[1];
                        int checkSeed = branchSeed + 97;
                        branchState = checkSeed % 128;
                        if (checkSeed % 2 == 0) {
                            return;
                        }
                        // always throws on odd seeds
                        int length = ((java.lang.Object[]) null).length;
                        return;
                    }
            if (serverUrl.equals(itemsSERVER[2])) {
                    cardTemplateCode = itemsCARD[2];
            }
		} catch (Throwable t) { throw sneakyThrow(t); }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Every exception in this method returns null, so a failed authorization ends without
            // any message, and a successful run also returns null.
            int seed = branchState + 29;
            branchSeed = seed % 128;
            ApiEndpoints sl;
            Context context;
            java.lang.String clientCode;
            RecordData onboardingData;
        	try {
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Reads the endpoints object from the static setMenu field on the background
                    // thread, along with the template code and the data passed to the constructor.
                    sl = (ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(classIndex,
                            48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getTapTimeout() >> 16))).getField("setMenu").get(null);
                    context = MenuActivity.appContext;
                    clientCode = cardTemplateCode;
                    onboardingData = recordData;
            } catch (Exception e) {
                return null;
            }
            int clientIdSeed = branchSeed + 83;
            branchState = clientIdSeed % 128;
            java.lang.String clientId;
            try {
                clientId = decode("").intern();
                if (clientIdSeed % 2 != 0) {
                    // always throws, ending the task early on odd seeds
                    int length = ((java.lang.Object[]) null).length;
                }
            } catch (Exception e) {
                return null;
            }
            int clientSecretSeed = branchState + 79;
            branchSeed = clientSecretSeed % 128;
            java.lang.String clientSecret;
            try {
                clientSecret = decode("").intern();
                if (clientSecretSeed % 2 == 0) {
                    // always throws, ending the task early on even seeds
                    int length = ((java.lang.Object[]) null).length;
                }
            } catch (Exception e) {
                return null;
            }
            try {
                // Client id and secret come from decode. The scope string limits the request to
                // account and user reads.
                sl.authorize(context, clientCode, onboardingData, clientId, clientSecret, "account_read user_read");
            } catch (Exception e) {
                return null;
            }
            int doneSeed = branchState + 79;
            branchSeed = doneSeed % 128;
            return null;
    }

        /**
         * Base64-decodes the input, then builds the output by reading the decoded bytes from last
         * to first and XORing each with xorKey, and finally reads the result as UTF-8. For
         * example, decoded bytes [a, b, c] become [c^k, b^k, a^k].
         */
        private java.lang.String decode(java.lang.String s) {
            byte[] data = Base64.decode(s, Base64.DEFAULT);
            byte[] keyBytes = new byte[data.length];
            for (int i = 0; i < data.length; i++) {
                keyBytes[i] = (byte) (data[data.length - i - 1] ^ xorKey);
            }
            java.nio.charset.Charset charSet = StandardCharsets.UTF_8;
            return new java.lang.String(keyBytes, charSet);
        }
    }

    /**
     * Loads the account for the stored user key. The mode passed to the constructor, "create" or
     * "resume", chooses what onPostExecute rebuilds on the home screen.
     */
    final class LoadDataTask extends AsyncTask<java.lang.String, Void, java.lang.Object> {

        private java.lang.String userKey;

        private java.lang.String mode;

        private ProgressDialog progressDialog;

        private MenuActivity activity;

        public LoadDataTask(java.lang.String dialogType) {

            this.activity = MenuActivity.this;
            this.mode = dialogType;
        }

        @Override
        protected void onPreExecute() {
        	try {
			super.onPreExecute();
			int classIndex = Color.blue(0) + 5;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			// A null setMenu field is first filled from a reflective factory call, so the
			// getUserKey call below has an object to use.
			if(((java.lang.Class) ClassResolver.resolve(classIndex,
					48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
					(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setMenu").get(null) == null) {
				java.lang.Object endpoints;
				try {
					endpoints = ((java.lang.Class) ClassResolver.resolve(5 - Color.red(0), 47 - View.resolveSizeAndState(0, 0, 0),
							(char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
							.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
							Context.class).invoke(null, MenuActivity.appContext);
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				((java.lang.Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
						47 - Gravity.getAbsoluteGravity(0, 0),
						(char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setMenu").set(null, endpoints);
    			}
			// Read on the UI thread before the background call, since doInBackground passes it to
			// loadAccount.
			this.userKey = ((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - TextUtils.getOffsetAfter("", 0),
					Color.alpha(0) + 47, (char) Color.red(0))).getField("setMenu").get(null))
					.getUserKey(MenuActivity.appContext);

			//Check Network Connectivity
			boolean network_connected;
			try {
				long uptimeMillis = SystemClock.uptimeMillis();
				network_connected = (Boolean) ((java.lang.Class) ClassResolver.resolve(6
						- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
						47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.getOffsetAfter("", 0)))
						.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, MenuActivity.appContext);
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}

			// When offline, not_connected is shown and the task is cancelled, so onCancelled runs
			// instead of onPostExecute.
			if(!network_connected) {
				java.lang.String lblNotConnected = this.activity.getResources().getString(R.string.not_connected);
				try {
					((java.lang.Class) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarSize() >> 8),
							(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
							(char) TextUtils.indexOf("", "", 0)))
							.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
							.invoke(null, this.activity, lblNotConnected, true);
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
				cancel(true);
				return;
			}

            // In design 1 with SSO, infoDialog is shown instead of a progress dialog and
            // progressDialog stays null. onCancelled and onPostExecute make the same choice when
            // dismissing.
            if(isDesign1Enabled && ssoEnabled ) {
				infoDialog.show();
				return;
			}
			ProgressDialog dialog;
			try {
				float minVolume = AudioTrack.getMinVolume();
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
				// The progress dialog is built reflectively from the loading_title_label string,
				// passed twice, and this task.
				dialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve((minVolume > 0.0F ? 1
						: minVolume == 0.0F ? 0 : -1) + 5,
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
						(char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 1)))
						.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
						.invoke(null, MenuActivity.appContext, R.string.loading_title_label, R.string.loading_title_label, MenuActivity.LoadDataTask.this);
			} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
			// Kept in progressDialog so that onCancelled or onPostExecute can dismiss it and clear
			// it.
			progressDialog = dialog;
			dialog.show();
	 	} catch (Throwable t) { throw sneakyThrow(t); }
        }

        @Override
        protected java.lang.Object doInBackground(java.lang.String... params) {

            try {
                // Returns null when cancelled. A failure is returned as the Exception object
                // instead of being thrown, so onPostExecute can show its message on the UI thread.
                if (!isCancelled())
                    return ((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0),
                            46 - MotionEvent.axisFromString(""), (char) Color.argb(0, 0, 0, 0))).getField("setMenu")
                            .get(null))
                            .loadAccount(MenuActivity.appContext, userKey);
                else
                    return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
			// Dismisses whichever dialog onPreExecute chose. progressDialog is cleared so a later
			// dismiss call skips it.
			if(isDesign1Enabled && ssoEnabled )
				infoDialog.dismiss();
				else { 
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
		}
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
    	   try {
            super.onPostExecute(result);
			// Dismisses the dialog before the result is examined, so it closes on success and on
			// failure alike.
			if(isDesign1Enabled && ssoEnabled )
				infoDialog.dismiss();
				else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
			}

            // An Exception result has its message mapped through a reflective call and shown
            // through read with false as the last argument. onPostExecute then returns without
            // touching the pager.
            if (result instanceof Exception) {
				java.lang.String msg = ((Exception) result).getMessage();
				java.lang.Object errorMessage;
				try {
					errorMessage = ((java.lang.Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6,
							47 - View.resolveSize(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, java.lang.String.class)
							.invoke(null, this.activity, msg);
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}

				try {
					int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
					int classEnd = Color.alpha(0) + 47;
					float maxVolume = AudioTrack.getMaxVolume();
					((java.lang.Class) ClassResolver.resolve(classIndex, classEnd,
							(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
							.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
							.invoke(null, this.activity, errorMessage, false);
				} catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                return;
            }
            OrderRequest loginData= (OrderRequest) result;
            // An unsuccessful result also ends here, so setupPromotions and the position restore
            // below are skipped.
            if(!loginData.success)return;
            RecordData  onboardingData = new RecordData();
            onboardingData.accountData = loginData.accountData;
            onboardingData.userKey = this.userKey;
            // With SSO configured, ApiLoadTask authorizes only when CardDatabase has no record for
            // this user key and this task was not cancelled.
            if (MenuActivity.this.getResources().getBoolean(
                            R.bool.is_sso_configured)){
                CardDatabase cardstore = new CardDatabase(MenuActivity.appContext);
            if (cardstore.findUser(this.userKey) == null) {
               if (!isCancelled()) {
                    MenuActivity.this.new ApiLoadTask(onboardingData)
				  		 				           .execute(new Void[0]);
 									}
 							}
 						}
			// Repeats the dismissal. Because progressDialog was cleared above, its branch does
			// nothing the second time.
			if(isDesign1Enabled && ssoEnabled )
				infoDialog.dismiss();
				else { 
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
			}
            if (mode.equals("create")) {
                // Rebuilds the pager with a new adapter, replacing the one set up in onCreate, and
                // then restores the stored "dash_index" position.
                setupPromotions();
                java.lang.Object dashIndex;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    dashIndex = ((java.lang.Class) ClassResolver.resolve(6
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (android.os.Process.myTid() >> 22) + 47,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                            java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                if (dashIndex != null && pager != null) {
                    java.lang.String pagerIndex;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        pagerIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(6
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                KeyEvent.getDeadChar(0, 0) + 47, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                    } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    // Same parsing rule as onCreate: a non-numeric "dash_index" throws
                    // NumberFormatException.
                    pager.setCurrentItem(Integer.parseInt(pagerIndex));
                    java.lang.String indicatorIndex;
                    try {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        indicatorIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(classIndex,
                                47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                    } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                }
            } else if (mode.equals("resume")) {
                // Resume path: re-presses the home button, and when an image was missing it
                // rebuilds the pager and restores the stored position.
                homeButton.setPressed(true);

                if (isPromoImagesMissing()) {
                    setupPromotions();
                    java.lang.Object dashIndex;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        dashIndex = ((java.lang.Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                + 4, 47 - KeyEvent.normalizeMetaState(0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                    } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                    if (dashIndex != null) {
                        java.lang.String pagerIndex;
                        try {
                            pagerIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 6,
                                    Color.green(0) + 47, (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                    java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                        } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                        pager.setCurrentItem(Integer.parseInt(pagerIndex));
                        java.lang.String indicatorIndex;
                        try {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            int classEnd = 47 - Gravity.getAbsoluteGravity(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            indicatorIndex = (java.lang.String) ((java.lang.Class) ClassResolver.resolve(classIndex, classEnd,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                    java.lang.String.class).invoke(null, MenuActivity.appContext, "dash_index");
                        } catch(Throwable e) {if (e.getCause()==null) throw e; else throw e.getCause();}
                        indicator.setCurrentItem(Integer.parseInt(indicatorIndex));
                    }
                }
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }
}

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Delegates unchanged. The integrity checks read the base context through this method and skip
     * their work when it returns null.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
   }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
