/*
 * Shows the rewards a checkout request offers, lets the user pick one or type an amount of point
 * balance to spend, and redeems that choice in the background. onCreate runs a series of integrity
 * checks, makes sure a shared ApiService sits in a static field reached by reflection, and then
 * calls initViews. initViews builds the page, puts the offered rewards behind a leading None
 * entry, and wires the keyboard, back and apply listeners. The apply listener stores the chosen
 * wallet code and amount, and RedeemTask sends them through the shared service; success clears
 * them and leaves the page, and anything else shows an alert.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RewardsActivity extends BaseActivity2 {

	private TextView rewardsTextView,pointBalanceTextView,pointBalanceValueTextView,dollarTextView;
	private RecyclerView rewardListRecyclerView;
	private LinearLayout editTextLayout;
	public EditText pointBalanceEditText;
	/**
	 * Read from the "availableRewards" intent extra; its metrics fill the list after the None
	 * entry. It stays null when the intent has no extras.
	 */
	private CheckoutRequest availableRewards;
	private Dialog progressDialog;
	private RelativeLayout pointBalanceLayout;
	private RewardAdapter rewardAdapter;
	/**
	 * The None entry (wallet code 0, selected) is added first, then each metric in order. The
	 * adapter and the apply listener work on these same Metric objects, so apply reads the
	 * selected flags on them.
	 */
	private List<Metric> rewards = new ArrayList<Metric>();
	/**
	 * store and checkinStoreCode come from intent extras and go unchanged into the redeem request.
	 * walletBalance starts empty and only getWalletBalance fills it, so apply does nothing for a
	 * typed amount when no point-balance wallet is listed.
	 */
	private String store,checkinStoreCode,walletBalance = "";
	/**
	 * -1 means nothing chosen yet. The apply listener sets both values before each RedeemTask, and
	 * a successful redeem puts both back to -1.
	 */
	private int selectedWalletCode = -1;
	private double selectedAmount = -1;
	/**
	 * Spacing units taken from the screen size and truncated to int. For example, a width of 1080
	 * gives 1080 * 0.0153 = 16.524, so 16 px, and a height of 1920 gives 17.088, so 17 px.
	 */
	private int horizontalMarginUnit,verticalMarginUnit;
	private TextView applyText;
	/** The shipping form fields of claimReward, read by its submit and picker listeners. */
	EditText nameInput,address1Input,cityInput,postalCodeInput,emailInput,phoneInput;
	TextView stateInput,countryInput;
	/** The dialog on screen, closed by the option listeners. */
	Dialog dialog;
	AsyncTask<Void, Void, ?> rewardTask;

	/** Selects the listed reward whose wallet code is the picked option. */
	static void selectOption(RewardsActivity activity, int option) {
		// Needs initViews to have created rewardAdapter first; before that, this call throws
		// NullPointerException.
		activity.rewardAdapter.setSelectedId(option, true);
	}

	/**
	 * Opens the shipping form for a reward sent by post; its submit button starts a RewardTask.
	 * Written before onCreate so that RewardsActivity$1 is entered before the anonymous classes
	 * below are numbered.
	 */
	static void claimReward(RewardsActivity activity, ImageRecord reward, int position) {
		// Inflated with no parent, so the Dialog that later receives the form supplies its layout
		// params.
		View form = LayoutInflater.from(activity).inflate(R.layout.rewards_shipping_form, null, false);
		// The fields are stored on the activity rather than kept locally, so each call replaces
		// the inputs that the submit listener reads.
		activity.nameInput = (EditText) form.findViewById(R.id.shipping_full_name);
		activity.address1Input = (EditText) form.findViewById(R.id.shipping_address1);
		activity.cityInput = (EditText) form.findViewById(R.id.shipping_city);
		activity.postalCodeInput = (EditText) form.findViewById(R.id.shipping_postal_code);
		activity.emailInput = (EditText) form.findViewById(R.id.shipping_email);
		activity.phoneInput = (EditText) form.findViewById(R.id.shipping_phone);
		activity.stateInput = (TextView) form.findViewById(R.id.shipping_state);
		activity.countryInput = (TextView) form.findViewById(R.id.shipping_country);
		form.findViewById(R.id.shipping_submit).setOnClickListener(new RewardsActivity$1(activity, form, reward, position));
		// Kept in the dialog field so the listeners can close it; a later call overwrites the
		// reference.
		activity.dialog = new Dialog(activity);
		activity.dialog.setContentView(form);
		activity.dialog.show();
	}

    /**
     * Runs every check before super.onCreate, so a mismatch throws before the activity builds any
     * views. Checks only run once an application context is reachable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body sits in one try block, and any Throwable is passed to sneakyThrow. This
        // lets checked exceptions from the reflective calls leave onCreate unwrapped.
        try {
            // integrity checks
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Compares the expected and actual values that checkInstance returns for this
                // instance's hash code, and throws IntegrityException when they differ.
                CheckResult check = IntegrityCheck.checkInstance(appContext, hashCode());
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityException("941022210");
                }
            }
            // The base and application contexts are read again before each check, and a check is
            // skipped when either one is null.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                SourceCheckResult sourceCheck = IntegrityCheck.checkSource(new ContextSource(appContext), 0);
                int expected = sourceCheck.expected();
                if (sourceCheck.actual() != expected) {
                    new ArrayList<>().add(sourceCheck.details());
                    throw new IntegrityException("941022210");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult check = IntegrityCheck.checkRuntime(appContext, 0, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 2);
                    throw new IntegrityException("941022210");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult check = IntegrityCheck.checkPackage(appContext, 0);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityException("941022210");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String actualNames = "";
            if (appContext != null) {
                // checkFiles receives the number of files in the app's private storage, as listed
                // by fileList().
                FileCheckResult fileCheck = IntegrityCheck.checkFiles(appContext, appContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List<String> report = new ArrayList<>();
                    String expectedNames = "";
                    if (fileCheck.expectedFiles() != null) {
                        // Joins the names with ", " between them. For example, a and b become "a,
                        // b", and the report line then reads "(a, b)". A null list leaves an empty
                        // "()".
                        Iterator<String> iterator = fileCheck.expectedFiles().iterator();
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    }
                    report.add("(" + expectedNames + ")");
                    if (fileCheck.actualFiles() != null) {
                        Iterator<String> iterator = fileCheck.actualFiles().iterator();
                        while (iterator.hasNext()) {
                            actualNames = actualNames + iterator.next();
                            if (iterator.hasNext()) {
                                actualNames = actualNames + ", ";
                            }
                        }
                    }
                    report.add("(" + actualNames + ")");
                    throw new IntegrityException("941022210");
                }
            }

            // Reached only when none of the checks above found a mismatch.
            super.onCreate(savedInstanceState);
            // restore the shared service instance
            if (savedInstanceState!=null) {
                // On re-creation, the ApiService saved under SERVICE_KEY is written back into the
                // static field "setMenu" of a class that ClassTable.lookup returns. set(null, ...)
                // works because the field is static. The lookup arguments are built from platform
                // calls on fixed inputs.
                if (savedInstanceState.containsKey(ApiConstants.SERVICE_KEY)) {
                    ApiService service = (ApiService) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassTable.lookup((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                            47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)))).getField("setMenu")
                            .set(null, service);
                }
            }

            // create the service instance when none is set
            int classIndex = ExpandableListView.getPackedPositionType(0L) + 5;
            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The static "setMenu" field is read again. When it is still null, the service is made
            // by a static method that takes this activity as its Context, and then stored in the
            // field.
            if (((Class<?>) ClassTable.lookup(classIndex, 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                    .getField("setMenu").get(null) == null) {
                Object service;
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. The catch rethrows the cause so the target's own
                // exception escapes, and rethrows lookup errors without a cause as they are. The
                // same pattern repeats at each reflective call below.
                try {
                    Object[] args = {this};
                    int serviceClassIndex = (android.os.Process.myTid() >> 22) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    service = ((Class<?>) ClassTable.lookup(serviceClassIndex,
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassTable.lookup(KeyEvent.keyCodeFromString("") + 5, TextUtils.getCapsMode("", 0, 0) + 47,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("setMenu").set(null, service);
            }
            // Runs last, so the shared service is already set when the page is built.
            initViews();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

	/**
	 * T is inferred as RuntimeException at each call site, and the cast is erased, so any
	 * Throwable, checked or not, is thrown unwrapped. The RuntimeException return type lets
	 * callers write "throw sneakyThrow(t)", which tells the compiler that the branch ends there.
	 */
	private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}


    /** init view*/
	private void initViews(){
		// Uses the same catch-all as onCreate, so failures in view setup or in reflective calls
		// leave unwrapped.
		try {
		titleView.setVisibility(View.GONE);

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);		
		View rootView = inflater.inflate(R.layout.pbm_rewards_activity, null, false);		
		// Added at index 0, ahead of any children that contentLayout already holds.
		contentLayout.addView(rootView, 0);

		if (getActionBar()!=null) {
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}

		titleTextView.setText(getResources().getString(R.string.pbm_reward_page_title));
		// locked closed
		drawerLayout.setDrawerLockMode(1);

		try {
			// Passes the activity to a static method that ClassTable.lookup resolves by name. Its
			// Boolean result is unboxed but not kept.
			Object[] args = {this};
			int classIndex = 4 - ImageFormat.getBitsPerPixel(0);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			((Boolean) ((Class<?>) ClassTable.lookup(classIndex,
					(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
					(char) View.MeasureSpec.getSize(0))).getMethod("IconCompatParcelizer", Activity.class)
					.invoke(null, args)).booleanValue();
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		
		backButton.setVisibility(View.VISIBLE);

		boolean isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
		
		try {
			Object[] args = {this};
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			// Builds the progress dialog through a static factory that takes a Context. RedeemTask
			// shows and dismisses this dialog, so it must exist before any apply tap.
			progressDialog = (Dialog) ((Class<?>) ClassTable.lookup((complexToFraction > 0.0F ? 1
					: complexToFraction == 0.0F ? 0 : -1) + 5,
					(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
					(char) ExpandableListView.getPackedPositionType(0L)))
					.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		
		horizontalMarginUnit = (int) (screenWidth* 0.0153);
		verticalMarginUnit = (int) (screenHeight* 0.0089);
		
		// Looked up only after the inflated page has been added, so findViewById can reach these
		// views.
		rewardsTextView = (TextView) findViewById(R.id.rewardsTextView);
		rewardListRecyclerView = (RecyclerView) findViewById(R.id.rewardListRecyclerView);
		pointBalanceLayout = (RelativeLayout) findViewById(R.id.pointBalanceLay);
		pointBalanceTextView = (TextView) findViewById(R.id.pointBalanceTextView);
		pointBalanceValueTextView = (TextView) findViewById(R.id.pointBalanceValueTextView);
		dollarTextView = (TextView) findViewById(R.id.dollerTextView);
		pointBalanceEditText = (EditText) findViewById(R.id.pointBalanceEditText);
		editTextLayout = (LinearLayout) findViewById(R.id.editTextLay);
		applyText = (TextView) findViewById(R.id.applyText);
		
		//set layout params value
		LinearLayout.LayoutParams rewardsTextViewLayoutParams = (LinearLayout.LayoutParams) rewardsTextView.getLayoutParams();
		// Margins are whole multiples of the units. With units of 16 and 17 px, this gives a left
		// margin of 48 px and a top margin of 51 px.
		rewardsTextViewLayoutParams.setMargins(horizontalMarginUnit*3, verticalMarginUnit*3, 0, 0);
		rewardsTextView.setLayoutParams(rewardsTextViewLayoutParams);
		
		LinearLayout.LayoutParams rewardListRecyclerViewLayoutParams = (LinearLayout.LayoutParams) rewardListRecyclerView.getLayoutParams();
		rewardListRecyclerViewLayoutParams.setMargins(horizontalMarginUnit*3, verticalMarginUnit*2, horizontalMarginUnit*3, 0);
		rewardListRecyclerView.setLayoutParams(rewardListRecyclerViewLayoutParams);
		
		LinearLayout.LayoutParams pointBalanceLayoutParams = (LinearLayout.LayoutParams) pointBalanceLayout.getLayoutParams();
		pointBalanceLayoutParams.setMargins(horizontalMarginUnit*3, verticalMarginUnit*4, horizontalMarginUnit*3, 0);
		pointBalanceLayout.setLayoutParams(pointBalanceLayoutParams);
		
		RelativeLayout.LayoutParams editTextLayoutParams = (RelativeLayout.LayoutParams) editTextLayout.getLayoutParams();
		editTextLayoutParams.setMargins(0, verticalMarginUnit*2, 0, 0);
		editTextLayout.setLayoutParams(editTextLayoutParams);
		
		LinearLayout.LayoutParams pointBalanceEditTextLayoutParams = (LinearLayout.LayoutParams) pointBalanceEditText.getLayoutParams();
		pointBalanceEditTextLayoutParams.setMargins(horizontalMarginUnit, 0, 0, 0);
		// Twenty-four horizontal units wide, so 384 px when the unit is 16 px.
		pointBalanceEditTextLayoutParams.width = horizontalMarginUnit * 24;
		pointBalanceEditText.setLayoutParams(pointBalanceEditTextLayoutParams);
		pointBalanceEditText.setPadding(horizontalMarginUnit, verticalMarginUnit, horizontalMarginUnit, verticalMarginUnit);
		
		applyText.setPadding(0, verticalMarginUnit*2, 0, verticalMarginUnit*2);
		
		try {
			// Passes the title text view, two empty strings and true to a static method found by
			// name. The next block does the same for pointBalanceTextView.
			Object[] args = {rewardsTextView, "", "", true};
			((Class<?>) ClassTable.lookup(Color.rgb(0, 0, 0) + 16777221, 47 - (KeyEvent.getMaxKeyCode() >> 16),
					(char) ExpandableListView.getPackedPositionGroup(0L)))
					.getMethod("IconCompatParcelizer", View.class, String.class, String.class,
					boolean.class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
		try {
			Object[] args = {pointBalanceTextView, "", "", true};
			((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getTapTimeout() >> 16),
					(ViewConfiguration.getTapTimeout() >> 16) + 47,
					(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
					.getMethod("IconCompatParcelizer", View.class, String.class, String.class,
					boolean.class).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}

		//get reward given from checkout request details
		if (getIntent().getExtras()!=null) {
			availableRewards = (CheckoutRequest) getIntent().getExtras().getSerializable("availableRewards");
			
			store = getIntent().getStringExtra("store");
			checkinStoreCode = getIntent().getStringExtra("checkinStoreCode");
		}
		
		// The None entry goes first and starts selected. Its wallet code 0 is what the apply
		// listener treats as "leave without redeeming".
		Metric noneRewards = new Metric();
		noneRewards.walletCode = 0;
		noneRewards.name = "None";
		noneRewards.selected = true;
		rewards.add(noneRewards);
		
		if (availableRewards!=null && availableRewards.metrics!=null) {
			boolean isWalletPresent = false;
			for (Metric metric: availableRewards.metrics) {
				rewards.add(metric);
				// Only the metric whose wallet code matches the pbm_pointbalance_wallet_code
				// resource drives the balance panel. With a balance of 12.5, the value text
				// becomes the currency-sign resource followed by 12.5.
				if (getResources().getInteger(R.integer.pbm_pointbalance_wallet_code)==metric.walletCode) {
					if (metric.balance>0) {
						isWalletPresent = true;
						pointBalanceValueTextView.setText(getResources().getString(R.string.pbm_currency_sign)+metric.balance);
					} else {
						pointBalanceLayout.setVisibility(View.GONE);
					}
				} 
			}
			
			// Visibility is decided after the loop and overrides the GONE set inside it. The panel
			// shows when the matching metric had a positive balance, and is hidden otherwise,
			// including when no metric matches.
			if (isWalletPresent) {
				pointBalanceLayout.setVisibility(View.VISIBLE);
			} else {
				pointBalanceLayout.setVisibility(View.GONE);
			}
		}

		try {
			// Passes the balance value view, two nulls and 10 to a static method found by name.
			Object[] args = {pointBalanceValueTextView, null, null, 10};
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			((Class<?>) ClassTable.lookup((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
					47 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.green(0)))
					.getMethod("IconCompatParcelizer", TextView.class, TextField.class, Button.class, int.class)
					.invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}

		// The adapter receives the rewards list itself, not a copy made here, so the selection it
		// marks is what the apply listener reads.
		rewardAdapter = new RewardAdapter(RewardsActivity.this, rewards, boldTypeface, screenWidth, screenHeight);
		rewardListRecyclerView.setAdapter(rewardAdapter);
		rewardListRecyclerView.setLayoutManager(new LinearLayoutManager(RewardsActivity.this));

		// LengthFilter caps the typed amount at 10 characters, and DecimalDigitsFilter runs after
		// it.
		pointBalanceEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10),
				new DecimalDigitsFilter()});
		
		// keyboard "done" selects the first reward and hides the keyboard
		pointBalanceEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Acts only on the Done action with non-empty text. Returning true consumes the
				// action; returning false lets the default editor handling run.
				if (actionId == EditorInfo.IME_ACTION_DONE && ((EditText) v).getText().toString().length()>0) {
					// Passes 0, the same value the None entry carries as its wallet code.
					rewardAdapter.setSelectedId(0, true);
					hideKeyboard();
					return true;
				}
				return false;
			}
		});
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Clears the static menu selection in BaseActivity2, then passes the activity
					// to a static "write" method found through ClassTable.
					BaseActivity2.selectedMenuIndex = -1;
					try {
						Object[] args = {RewardsActivity.this};
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						((Class<?>) ClassTable.lookup(5
								- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
								(char) KeyEvent.normalizeMetaState(0))).getMethod("write", Activity.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} catch (Throwable t) {
					// Click handlers cannot declare checked exceptions, so the unwrapped cause is
					// rethrown unchecked.
					throw sneakyThrow(t);
				}
			}
		});			
		
		// fonts
		if (regularTypeface!=null) {
			rewardsTextView.setTypeface(regularTypeface);
			pointBalanceTextView.setTypeface(regularTypeface);
			pointBalanceValueTextView.setTypeface(regularTypeface);
			applyText.setTypeface(regularTypeface);
			titleTextView.setTypeface(regularTypeface);
		} 

		if (boldTypeface!=null) {
			pointBalanceEditText.setTypeface(boldTypeface);
			dollarTextView.setTypeface(boldTypeface);
		}
		
		applyText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String editTextPoint = pointBalanceEditText.getText().toString();
				// With no typed amount, the selected entry decides the outcome. A non-zero wallet
				// code records that wallet's code and full balance and starts RedeemTask. The None
				// entry (code 0) calls onBackPressed instead.
				if (TextUtils.isEmpty(editTextPoint)) {
					for (Metric metric: rewards) {
						if (metric.selected) {
							if (metric.walletCode!=0) {
								// The wallet code is narrowed to int before it is stored.
								selectedWalletCode = (int) metric.walletCode;
								selectedAmount = metric.balance;
								new RedeemTask().execute();
								return;
							}
							onBackPressed();
						}
					}
				} else {
					// A typed amount is always redeemed from the point-balance wallet. When no
					// such wallet is listed, the balance string is empty and the tap does nothing.
					String pointBalance = getWalletBalance();
					if (TextUtils.isEmpty(pointBalance)) {
						return;
					}
					// Both sides are parsed as doubles. For example, typing 5.5 against a balance
					// of 12.5 redeems 5.5, while typing 20 shows the exceeded alert; an amount
					// equal to the balance is allowed.
					double point = Double.valueOf(editTextPoint);
					double balance = Double.valueOf(pointBalance);
					if (point<=balance) {
						selectedWalletCode = getResources().getInteger(R.integer.pbm_pointbalance_wallet_code);
						selectedAmount = point;
						new RedeemTask().execute();
					} else {
						// The alert closes through AlertOkListener when OK is pressed.
						AlertDialogFragment.show(RewardsActivity.this, "", 
								getResources().getString(R.string.pbm_reward_pointbalance_exceeded_alert), "OK",
								AlertDialogFragment.ModelType.ALERT, new AlertOkListener());
					}
				}
			}
		});
		
		pointBalanceEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty text moves the selection to id 0. Clearing the text leaves the
				// selection unchanged.
				if (s.toString().length()>0) {
					rewardAdapter.setSelectedId(0, true);
				}				
			}
		});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Scans every entry, so the last one whose code matches the point-balance wallet wins. A
	 * balance of 12.5 becomes "12.5". When nothing matches, the value from the previous call, or
	 * the initial empty string, is returned.
	 */
	private String getWalletBalance() {
		for (Metric metric: rewards) {
			if (metric.walletCode==getResources().getInteger(R.integer.pbm_pointbalance_wallet_code)) {
				walletBalance = String.valueOf(metric.balance);
			}
		}
		
		return walletBalance;
	}
	
	public final void hideKeyboard() {
		// Runs the source check first and throws IntegrityException on a mismatch, before touching
		// the keyboard.
		Context baseContext = getBaseContext();
		Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (appContext != null) {
			SourceCheckResult sourceCheck = IntegrityCheck.checkSource(new ContextSource(appContext), 0);
			int expected = sourceCheck.expected();
			if (sourceCheck.actual() != expected) {
				new ArrayList<>().add(sourceCheck.details());
				throw new IntegrityException("-1058434592");
			}
		}
		View currentFocus = getCurrentFocus();
		// Does nothing when no view has focus, because the window token comes from the focused
		// view.
		if (currentFocus!=null) {
			InputMethodManager imm =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm!=null) {
				// HIDE_NOT_ALWAYS hides the soft keyboard unless it was shown with a forced
				// request.
				imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	class RedeemTask extends AsyncTask<Void, Void, JSONObject> {
		private RewardsActivity activity;
		/**
		 * Written by redeem on the background thread, then overwritten in onPostExecute with the
		 * value passed to it.
		 */
		private JSONObject result = null;
		
		public RedeemTask() {
			super();
			activity = RewardsActivity.this;
		}
		
		@Override
		protected JSONObject doInBackground(Void... params) {
			return redeem();
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the background work. A static method decides from the
			// application context whether the request may go ahead.
			try {
				super.onPreExecute();
				Context appContext = activity.getApplicationContext();
				boolean canProceed;
				try {
					Object[] args = {appContext};
					int classIndex = 5 - View.resolveSizeAndState(0, 0, 0);
					float maxVolume = AudioTrack.getMaxVolume();
					canProceed = (Boolean) ((Class<?>) ClassTable.lookup(classIndex,
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46, (char) View.resolveSize(0, 0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// When the request may not go ahead, the context is passed to another static
				// method and the task is cancelled. It returns before the progress dialog is
				// shown, and onCancelled then runs instead of onPostExecute.
				if (!canProceed) {
					Context context = activity.getApplicationContext();
					try {
						Object[] args = {context};
						((Class<?>) ClassTable.lookup(ImageFormat.getBitsPerPixel(0) + 6,
								TextUtils.indexOf("", "", 0) + 47,
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
								.getMethod("RatingCompat", Context.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					this.cancel(true);
					return;
				}
				progressDialog.show();
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
		
		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Dismisses the shared progress dialog when the task is cancelled.
			progressDialog.dismiss();
		}

		/**
		 * Any exception is printed and null is returned. A null result closes the dialog and
		 * shows an alert.
		 */
		private JSONObject redeem() {
			try {
				// Skips the request when the task has already been cancelled, leaving result null.
				if (!isCancelled()) {
					float maxVolume = AudioTrack.getMaxVolume();
					// Uses the service stored in the static "setMenu" field during onCreate, and
					// sends the check-in store code, store, wallet code and amount chosen by the
					// apply listener.
					result = ((ApiService) ((Class<?>) ClassTable.lookup(6
							- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 47 - TextUtils.indexOf("", "", 0, 0),
							(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("setMenu").get(null))
							.redeem(activity, checkinStoreCode, store, selectedWalletCode, selectedAmount);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		@Override
		protected void onPostExecute(JSONObject result1) {
			super.onPostExecute(result1);
			progressDialog.dismiss();
			result = result1;
			if (result!=null) {
				// optString returns an empty string for a missing key, so only a "result" of
				// exactly "success" clears the choice and leaves the page. Any other reply shows
				// its errorMessage, or an empty message when that key is absent.
				if (result.optString("result").equals("success")) {
					selectedWalletCode = -1;
					selectedAmount = -1;
					onBackPressed();
				} else {
					AlertDialogFragment.show(activity, "", result.optString("errorMessage"),
							"OK", AlertDialogFragment.ModelType.ALERT, new AlertOkListener());
				}
			} else {
				AlertDialogFragment.show(activity, "", activity.getResources().getString(R.string.default_service_error_text),
						"OK", AlertDialogFragment.ModelType.ALERT, new AlertOkListener());
			}
		}
	}

	/**
	 * Would claim one reward (sent by post, or put on the card); the request that claims it is in
	 * no file, so nothing is sent.
	 */
	final class RewardTask extends AsyncTask<Void, Void, Void> {

		RewardTask(ImageRecord reward, int position) {
		}

		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}

	/**
	 * These overrides only call the superclass. onBackPressed is how the None choice and a
	 * successful redeem leave the page.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
}
