/*
 * Collects a tip amount for the current basket and sends it on. onCreate runs SlotCache checks and
 * builds helper reflectively, with this activity as the target for its replies. It then sizes
 * views from the stored screen size and uses the intent extras to choose which payment section to
 * show. The preset percentage views fill the amount from subTotal, and continue validates it and
 * shows a loading dialog. Depending on isTipSkipped and isOpenDiningEnabled, continue then either
 * hands the amount back to the caller or asks helper to submit it. Replies arrive in onSuccess or
 * onError, and both close the dialog through dismissLoadingDialog.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for adding a tip. The amount is typed, or filled from one of three preset percentages of
 * subTotal, and continue sends it one of three ways. The activity passes itself to helper as the
 * ValueSetter; onSuccess and onError take the replies.
 */
public class TipActivity2 extends BaseStoreActivity
		implements ValueSetter, View.OnClickListener {

	private PreferenceStore preferenceStore;
	/**
	 * Built reflectively in onCreate. The submit calls in onClick invoke methods on it, and the
	 * outcome comes back later through onSuccess or onError.
	 */
	private java.lang.Object helper;
	private RelativeLayout slideMenuLayout;
	private ImageView slideMenuImageView;
	private ImageView slideMenuHomeImageView;
	private TextView slideMenuTitleTextView;
	private TextView tipTextView;
	private RelativeLayout tipContentLayout;
	private TextView tipDollarTextView;
	/**
	 * Package-private so TipEditorActionListener can read the amount and rewrite it.
	 */
	EditText tipValueEditText;
	private TextView firstTipValueTextView, secondTipValueTextView,
			thirdTipValueTextView;
	private TextView paymentMethodTextView;
	private RecyclerView paymentRecyclerView;
	private TextView continueTextView;
	private RelativeLayout tipCashContentLayout;
	private ImageView tipCashPaymentImageView;
	private TextView tipCashPaymentTextView;
	private View tipCashDividerView;
	/**
	 * Read from preferences and 0 when never stored. A value of 0 makes every size computed from
	 * it 0 as well.
	 */
	private int screenWidth;
	private int screenHeight;
	private TipCardAdapter tipCardAdapter;
	/**
	 * Preset percentages from integer resources. With 0, the view keeps its layout text and a
	 * click on it leaves the amount unchanged.
	 */
	private int firstTipValue = 0, secondTipValue = 0, thirdTipValue = 0;
	/**
	 * Decimal subtotal text from the intent, parsed by setTipFromPercent each time a preset is
	 * clicked.
	 */
	private String subTotal = "";
	/**
	 * Compared case-insensitively with "creditCard" and "cash" to choose between the saved-card
	 * list and the single payment row.
	 */
	private String paymentType = "";
	private ArrayList<String> savedCardList = new ArrayList<String>();
	/**
	 * Read reflectively in onCreate. When true, the payment section is hidden and continue adds
	 * the tip as gratuity to the stored catering request instead of submitting it for the basket.
	 */
	private boolean isTipSkipped = false;
	private InputFilter decimalInputFilter = new DecimalInputFilter();
	/**
	 * When true and the tip is not skipped, continue hands the amount back to the caller without
	 * any request.
	 */
	private boolean isOpenDiningEnabled = false;
	/**
	 * Together with isDesign1Enabled, decides whether tipDialog or progressDialog is the loading
	 * dialog. onClick and dismissLoadingDialog test the same pair, so the dialog that is shown is
	 * the one that gets closed.
	 */
	private boolean isTipFlowActive;
	private boolean isDesign1Enabled;
	private Dialog tipDialog;
	/**
	 * Built just before a submit and set back to null by dismissLoadingDialog once it is
	 * dismissed.
	 */
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole body is wrapped so that any Throwable, checked or not, leaves unchanged
		// through rethrow.
		try {
			// Integrity checks
			Context baseContext = getBaseContext();
			Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// Each block takes an expected and an actual code from SlotCache and throws
				// InvalidStateException when they differ. The blocks run before super.onCreate, so
				// a mismatch stops creation before any layout is set.
				CheckResult checkResult = SlotCache.checkHash(applicationContext, hashCode());
				int expectedCode = checkResult.expectedCode();
				int actualCode = checkResult.actualCode();
				if (actualCode != expectedCode) {
					new CheckFailure(actualCode, expectedCode, 128);
					throw new InvalidStateException("1748339835");
				}
			}
			baseContext = getBaseContext();
			applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				CheckResult checkResult = SlotCache.checkValue(applicationContext, 0);
				int expectedCode = checkResult.expectedCode();
				int actualCode = checkResult.actualCode();
				if (actualCode != expectedCode) {
					new CheckFailure(actualCode, expectedCode, 4);
					throw new InvalidStateException("1748339835");
				}
			}
			baseContext = getBaseContext();
			applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// Here the argument is the number of files in the application's private file
				// directory.
				ListCheckResult listCheckResult = SlotCache.checkListing(applicationContext, applicationContext.fileList().length);
				int expectedCode = listCheckResult.expectedCode();
				if (listCheckResult.actualCode() != expectedCode) {
					List<String> details = new ArrayList<String>();
					String firstValues = "";
					if (listCheckResult.firstValues() != null) {
						Iterator<String> iterator = listCheckResult.firstValues().iterator();
						while (iterator.hasNext()) {
							firstValues = firstValues + iterator.next();
							if (iterator.hasNext()) {
								firstValues = firstValues + ", ";
							}
						}
					}
					details.add("(" + firstValues + ")");
					String secondValues = "";
					if (listCheckResult.secondValues() != null) {
						Iterator<String> iterator = listCheckResult.secondValues().iterator();
						while (iterator.hasNext()) {
							secondValues = secondValues + iterator.next();
							if (iterator.hasNext()) {
								secondValues = secondValues + ", ";
							}
						}
					}
					details.add("(" + secondValues + ")");
					throw new InvalidStateException("1748339835");
				}
			}

			// The activity is created and its layout inflated only after the checks pass. Every
			// findViewById below depends on setContentView.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_add_tip);

			preferenceStore = new PreferenceStore(this);

			screenWidth = preferenceStore.preferences.getInt("ScreenWidth", 0);
			screenHeight = preferenceStore.preferences.getInt("ScreenHeight", 0);

			// Helper classes are resolved at runtime from encoded names
			String simpleName = getClass().getSimpleName();
			// The helper gets this activity twice, as Context and as ValueSetter, plus the simple
			// class name. Each reflective call in this class catches Throwable and rethrows its
			// cause when there is one, so the exception raised inside the invoked code propagates
			// rather than the reflection wrapper around it.
			try {
				helper = ((Class) ClassResolver.resolve(5, 22, (char) 19485))
						.getDeclaredConstructor(Context.class, ValueSetter.class, String.class)
						.newInstance(this, this, simpleName);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			try {
				((Class) ClassResolver.resolve(5, 17, (char) 0)).getMethod("RemoteActionCompatParcelizer").invoke(null);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			try {
				isTipSkipped = (Boolean) ((Class) ClassResolver.resolve(5, 17, (char) 0)).getMethod("read").invoke(null);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			// A resource flag read once here and checked only in onClick.
			isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
			slideMenuLayout = findViewById(R.id.slideMenuLayout);
			slideMenuImageView = findViewById(R.id.slideMenuImageView);
			slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
			findViewById(R.id.slideMenuCartImageView);
			findViewById(R.id.slideMenuResetTextView);
			findViewById(R.id.slideMenuFilterImageView);
			slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
			tipTextView = findViewById(R.id.tipTextView);
			tipContentLayout = findViewById(R.id.tipContentLayout);
			tipDollarTextView = findViewById(R.id.tipDollarTextView);
			tipValueEditText = findViewById(R.id.tipValueEditText);
			firstTipValueTextView = findViewById(R.id.firstTipValueTextView);
			secondTipValueTextView = findViewById(R.id.secondTipValueTextView);
			thirdTipValueTextView = findViewById(R.id.thirdTipValueTextView);
			paymentMethodTextView = findViewById(R.id.paymentMethodTextView);
			paymentRecyclerView = findViewById(R.id.paymentRecyclerView);
			continueTextView = findViewById(R.id.continueTextView);
			// The continue button's own text is passed to the resolved method with the role
			// "button". The home icon and the title get the same call further down.
			String continueText = continueTextView.getText().toString();
			try {
				((Class) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, continueTextView, continueText, "button", false);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			tipCashContentLayout = findViewById(R.id.tipCashContentLayout);
			tipCashPaymentImageView = findViewById(R.id.tipCashPaymentImageView);
			tipCashPaymentTextView = findViewById(R.id.tipCashPaymentTextView);
			tipCashDividerView = findViewById(R.id.tipCashDividerView);

			slideMenuTitleTextView.setText(getString(R.string.add_tip_title_text));
			slideMenuImageView.setVisibility(View.GONE);
			slideMenuHomeImageView.setVisibility(View.VISIBLE);

			try {
				// Resolved once here. onClick and dismissLoadingDialog combine it with
				// isDesign1Enabled.
				isTipFlowActive = (Boolean) ((Class) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
			try {
				// Created up front so continue can show it at once. It may be null, and both the
				// show path and the dismiss path check for that.
				tipDialog = (Dialog) ((Class) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			String titleText = getString(R.string.add_tip_title_text);
			try {
				((Class) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, slideMenuTitleTextView, titleText, "", true);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			// Sizes are fractions of the stored screen size, truncated by the int cast. For a
			// width of 1080: edgeMargin = (int) 39.96 = 39, tipViewSize = 93, tipEditTextWidth =
			// 293.
			int edgeMargin = (int) (0.037 * screenWidth);
			// For a width of 1080: textPadding = (int) 25.92 = 25.
			int textPadding = (int) (0.024 * screenWidth);
			int tipViewSize = (int) (0.0864 * screenWidth);
			// Heights come from screenHeight. For 1920 this gives 172 here, and topMargin below is
			// (int) 21.50 = 21.
			int slideMenuLayoutHeight = (int) (0.0899 * screenHeight);
			// For a width of 1080: tipTextViewMarginSide = (int) 52.92 = 52 and
			// tipCashPaymentTextSize = (int) 66.636 = 66.
			int tipTextViewMarginSide = (int) (0.049 * screenWidth);
			// For a height of 1920: tipContentLayoutHeight = (int) 157.632 = 157 and
			// paymentRecyclerViewTopBottomMargin = (int) 13.44 = 13.
			int tipContentLayoutHeight = (int) (0.0821 * screenHeight);
			int paymentRecyclerViewTopBottomMargin = (int) (0.007 * screenHeight);
			int topMargin = (int) (0.0112 * screenHeight);
			int tipEditTextWidth = (int) (0.2716 * screenWidth);
			int tipCashPaymentTextSize = (int) (0.0617 * screenWidth);
			// Each view's existing LayoutParams are edited and then passed back through
			// setLayoutParams, which is what makes the view lay itself out again with the new
			// size.
			LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
			slideMenuParams.height = slideMenuLayoutHeight;
			slideMenuLayout.setLayoutParams(slideMenuParams);

			LinearLayout.LayoutParams slideMenuHomeParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
			slideMenuHomeParams.setMargins(edgeMargin, 0, edgeMargin, 0);
			slideMenuHomeParams.width = tipViewSize;
			slideMenuHomeParams.height = tipViewSize;
			slideMenuHomeImageView.setLayoutParams(slideMenuHomeParams);
			slideMenuHomeImageView.requestFocus();
			String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
			try {
				((Class) ClassResolver.resolve(5, 47, (char) 0))
						.getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
						.invoke(null, slideMenuHomeImageView, homeVoiceNote, "button", false);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}

			RelativeLayout.LayoutParams tipTextViewParams = (RelativeLayout.LayoutParams) tipTextView.getLayoutParams();
			tipTextViewParams.setMargins(tipTextViewMarginSide, topMargin, tipTextViewMarginSide, 0);
			tipTextView.setLayoutParams(tipTextViewParams);

			RelativeLayout.LayoutParams tipContentLayoutParams = (RelativeLayout.LayoutParams) tipContentLayout.getLayoutParams();
			tipContentLayoutParams.setMargins(tipTextViewMarginSide, topMargin, tipTextViewMarginSide, 0);
			tipContentLayout.setLayoutParams(tipContentLayoutParams);

			RelativeLayout.LayoutParams tipValueEditTextParams = (RelativeLayout.LayoutParams) tipValueEditText.getLayoutParams();
			tipValueEditTextParams.setMargins(edgeMargin, 0, edgeMargin, 0);
			tipValueEditTextParams.width = tipEditTextWidth;
			tipValueEditText.setLayoutParams(tipValueEditTextParams);
			// Integer division: with topMargin = 21, the top and bottom padding are 10 each.
			tipValueEditText.setPadding(textPadding, (topMargin / 2), textPadding, (topMargin / 2));

			RelativeLayout.LayoutParams secondTipValueTextViewParams = (RelativeLayout.LayoutParams) secondTipValueTextView.getLayoutParams();
			secondTipValueTextViewParams.setMargins(textPadding, 0, textPadding, 0);
			secondTipValueTextView.setLayoutParams(secondTipValueTextViewParams);

			// The preset views are padded vertically by the full topMargin, while the amount field
			// above gets only half of it.
			firstTipValueTextView.setPadding(textPadding, topMargin, textPadding, topMargin);
			secondTipValueTextView.setPadding(textPadding, topMargin, textPadding, topMargin);
			thirdTipValueTextView.setPadding(textPadding, topMargin, textPadding, topMargin);

			RelativeLayout.LayoutParams paymentMethodTextViewParams = (RelativeLayout.LayoutParams) paymentMethodTextView.getLayoutParams();
			// The top margin is half the header height: 86 for the 172 of a 1920 screen.
			paymentMethodTextViewParams.setMargins(tipTextViewMarginSide, slideMenuLayoutHeight / 2, tipTextViewMarginSide, 0);
			paymentMethodTextView.setLayoutParams(paymentMethodTextViewParams);

			RelativeLayout.LayoutParams paymentRecyclerViewParams = (RelativeLayout.LayoutParams) paymentRecyclerView.getLayoutParams();
			paymentRecyclerViewParams.setMargins(tipTextViewMarginSide, 0, tipTextViewMarginSide, 0);
			paymentRecyclerView.setLayoutParams(paymentRecyclerViewParams);
			// The dotted-line drawable separates the saved-card rows.
			paymentRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));
			RelativeLayout.LayoutParams continueTextViewParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
			continueTextViewParams.height = tipContentLayoutHeight;
			continueTextView.setLayoutParams(continueTextViewParams);

			RelativeLayout.LayoutParams tipCashContentLayoutParams = (RelativeLayout.LayoutParams) tipCashContentLayout.getLayoutParams();
			tipCashContentLayoutParams.setMargins(tipTextViewMarginSide, paymentRecyclerViewTopBottomMargin, tipTextViewMarginSide, paymentRecyclerViewTopBottomMargin);
			tipCashContentLayout.setLayoutParams(tipCashContentLayoutParams);

			RelativeLayout.LayoutParams tipCashPaymentImageViewParams = (RelativeLayout.LayoutParams) tipCashPaymentImageView.getLayoutParams();
			// The cash icon is square, with both sides set to tipCashPaymentTextSize.
			tipCashPaymentImageViewParams.width = tipCashPaymentTextSize;
			tipCashPaymentImageViewParams.height = tipCashPaymentTextSize;
			tipCashPaymentImageView.setLayoutParams(tipCashPaymentImageViewParams);

			RelativeLayout.LayoutParams tipCashDividerViewParams = (RelativeLayout.LayoutParams) tipCashDividerView.getLayoutParams();
			tipCashDividerViewParams.setMargins(0, topMargin, 0, 0);
			tipCashDividerView.setLayoutParams(tipCashDividerViewParams);

			// All five clicks go to onClick, which tells the sources apart by reference.
			slideMenuHomeImageView.setOnClickListener(this);
			firstTipValueTextView.setOnClickListener(this);
			secondTipValueTextView.setOnClickListener(this);
			thirdTipValueTextView.setOnClickListener(this);
			continueTextView.setOnClickListener(this);

			boolean isLetterSpacingEnabled = getResources().getBoolean(R.bool.is_letter_spacing_applied);
			if (isLetterSpacingEnabled) {
				// Stretches the title horizontally by 20% when the resource flag is set.
				slideMenuTitleTextView.setTextScaleX(1.2f);
			}

			// The same resolved method is applied four times with field values of one resolved
			// class, each time to its own group: the title, then the amount and preset views, then
			// the two headings, then the continue button.
			Object typeface = ((Class) ClassResolver.resolve(5, 42, (char) 38684))
					.getField("RemoteActionCompatParcelizer").get(null);
			try {
				((Class) ClassResolver.resolve(5, 42, (char) 38684))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
						.invoke(null, this, typeface, new View[]{slideMenuTitleTextView});
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
			typeface = ((Class) ClassResolver.resolve(5, 42, (char) 38684))
					.getField("IconCompatParcelizer").get(null);
			try {
				((Class) ClassResolver.resolve(5, 42, (char) 38684))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
						.invoke(null, this, typeface, new View[]{
								tipDollarTextView,
								tipValueEditText,
								firstTipValueTextView,
								secondTipValueTextView,
								thirdTipValueTextView,
								tipCashPaymentTextView
						});
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}

			typeface = ((Class) ClassResolver.resolve(5, 42, (char) 38684))
					.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			try {
				((Class) ClassResolver.resolve(5, 42, (char) 38684))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
						.invoke(null, this, typeface, new View[]{tipTextView, paymentMethodTextView});
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}

			typeface = ((Class) ClassResolver.resolve(5, 42, (char) 38684))
					.getField("RemoteActionCompatParcelizer").get(null);
			try {
				((Class) ClassResolver.resolve(5, 42, (char) 38684))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
						.invoke(null, this, typeface, new View[]{continueTextView});
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}

			baseContext = getBaseContext();
			applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
			if (applicationContext != null) {
				// A second check runs after the views are ready. A mismatch throws before the
				// intent extras are read.
				ManifestCheckResult manifestCheckResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
				int expectedCode = manifestCheckResult.expectedCode();
				if (manifestCheckResult.actualCode() != expectedCode) {
					ArrayList<Object> errorMessages = new ArrayList<Object>();
					errorMessages.add(manifestCheckResult.getDetail());
					throw new InvalidStateException("1319495171");
				}
			}
			// A missing extra comes back as null from getStringExtra and getStringArrayListExtra.
			// The card test below allows a null savedCardList.
			Intent intent = getIntent();
			if (getIntent() != null) {
				subTotal = intent.getStringExtra("subTotal");
				savedCardList = intent.getStringArrayListExtra("savedCardList");
				paymentType = intent.getStringExtra("paymentType");
			}
			if (isTipSkipped) {
				paymentMethodTextView.setVisibility(View.GONE);
				paymentRecyclerView.setVisibility(View.GONE);
			} else {
				// Saved cards are listed only for a credit-card payment with at least one card.
				// Otherwise the single row shows the cash text or the raw paymentType, and the
				// list has no adapter.
				if (savedCardList != null && savedCardList.size() > 0 && paymentType.equalsIgnoreCase("creditCard")) {
					paymentMethodTextView.setVisibility(View.VISIBLE);
					tipCashContentLayout.setVisibility(View.GONE);
					// The adapter receives the same stored screen size used for the sizes above.
					tipCardAdapter = new TipCardAdapter(TipActivity2.this, savedCardList, screenWidth, screenHeight);
					LinearLayoutManager layoutManager = new LinearLayoutManager(this);
					paymentRecyclerView.setLayoutManager(layoutManager);
					paymentRecyclerView.setAdapter(tipCardAdapter);
				} else {
					if (paymentType.contains("Gift Card")) {
					}
					tipCashPaymentTextView.setText(paymentType.equalsIgnoreCase("cash") ?
							getString(R.string.tip_cash_text) : paymentType);
					tipCashContentLayout.setVisibility(View.VISIBLE);
					paymentRecyclerView.setAdapter(null);
				}
			}
			// A percentage of 0 keeps the layout's text, but the view stays visible and clickable.
			firstTipValue = getResources().getInteger(R.integer.tip_first_value_text);
			secondTipValue = getResources().getInteger(R.integer.tip_second_value_text);
			thirdTipValue = getResources().getInteger(R.integer.tip_third_value_text);
			if (firstTipValue > 0)
				firstTipValueTextView.setText(String.valueOf(firstTipValue) + "%");
			firstTipValueTextView.setVisibility(View.VISIBLE);
			if (secondTipValue > 0)
				secondTipValueTextView.setText(String.valueOf(secondTipValue) + "%");
			secondTipValueTextView.setVisibility(View.VISIBLE);

			if (thirdTipValue > 0)
				thirdTipValueTextView.setText(String.valueOf(thirdTipValue) + "%");
			thirdTipValueTextView.setVisibility(View.VISIBLE);
			// The filter is installed last, after any text the layout gave the field. From here on
			// it applies to typing and to setText from the preset and done handlers.
			tipValueEditText.setOnEditorActionListener(new TipEditorActionListener(TipActivity2.this));
			tipValueEditText.setFilters(new InputFilter[]{decimalInputFilter});
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}


	@Override
	public void onClick(View view) {
		try {
			// Views are matched by reference against the fields set in onCreate. A click from any
			// other view does nothing.
			if (view == slideMenuHomeImageView) {
				// The home icon passes the activity to the resolved write method.
				try {
					((Class) ClassResolver.resolve(5, 42, (char) 38684))
							.getMethod("write", Activity.class).invoke(null, this);
				} catch (Throwable e) {
					throw e.getCause() != null ? e.getCause() : e;
				}
			} else if (view == firstTipValueTextView) {
				// Each preset writes its percentage of subTotal into the amount field.
				setTipFromPercent(firstTipValue);
			} else if (view == secondTipValueTextView) {
				setTipFromPercent(secondTipValue);
			} else if (view == thirdTipValueTextView) {
				setTipFromPercent(thirdTipValue);
			} else if (view == continueTextView) {
				// The text is trimmed before it is checked. The decimal filter allows only digits
				// and one dot, so empty text and "." are the only values parseDouble could reject.
				String tip = tipValueEditText.getText().toString().trim();
				if (tip.length() == 0) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.tip_empty_text),
							Toast.LENGTH_SHORT).show();
					tipValueEditText.requestFocus();
				} else if (tip.equals(".") || Double.parseDouble(tip) == 0) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.tip_empty_text),
							Toast.LENGTH_SHORT).show();
					tipValueEditText.requestFocus();
				} else {
					boolean isOnline;
					try {
						// Connectivity is checked first, so when the resolved method reports
						// offline no dialog is shown and no request is started.
						isOnline = (Boolean) ((Class) ClassResolver.resolve(5, 42, (char) 38684))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
					} catch (Throwable e) {
						throw e.getCause() != null ? e.getCause() : e;
					}
					if (!isOnline) {
						Toast.makeText(
								getApplicationContext(),
								getString(R.string.no_internet_text),
								Toast.LENGTH_SHORT).show();
						return;
					}
					// This is the same condition dismissLoadingDialog tests, so the dialog shown
					// here is the one closed when a reply arrives.
					if (isDesign1Enabled && isTipFlowActive) {
						if (tipDialog != null) {
							tipDialog.show();
						}
					} else {
						try {
							ProgressDialog dialog;
							try {
								dialog = (ProgressDialog) ((Class) ClassResolver.resolve(5, 42, (char) 38684))
										.getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
										.invoke(null, TipActivity2.this,
												R.string.loading_title_label,
												R.string.loading_text_label);
							} catch (Throwable e) {
								throw e.getCause() != null ? e.getCause() : e;
							}
							progressDialog = dialog;
							// Back and outside touches cannot cancel it, so the screen stays
							// blocked until dismissLoadingDialog runs.
							progressDialog.setCancelable(false);
							progressDialog.setCanceledOnTouchOutside(false);
							progressDialog.show();
						} catch (RuntimeException ex) {
							ex.printStackTrace();
						}
					}
					if (!isTipSkipped) {
						if (isOpenDiningEnabled) {
							// commit writes synchronously, so the flag is stored before the result
							// is delivered.
							preferenceStore.preferences.edit().putBoolean("tip_applied", true).commit();
							Intent intent = new Intent();
							// The caller gets the untrimmed field text under OdTipValue. No
							// request is made, so the loading dialog is closed straight away.
							intent.putExtra("OdTipValue", tipValueEditText.getText().toString());
							dismissLoadingDialog();
							setResult(Activity.RESULT_OK, intent);
							finish();
						} else {
							// BasketID defaults to an empty string when it was never stored. The
							// amount is the trimmed text, put as a String under a literal key.
							String basketId = preferenceStore.preferences.getString("BasketID", "");
							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject.put("amount", tip);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							try {
								((Boolean) ((Class) ClassResolver.resolve(5, 22, (char) 19485))
										.getMethod("MediaDescriptionCompat", String.class, JSONObject.class)
										.invoke(helper, basketId, jsonObject)).booleanValue();
							} catch (Throwable e) {
								throw e.getCause() != null ? e.getCause() : e;
							}
						}
					} else {
						// Skipped-tip route: the tip goes into the stored catering request under
						// gratuity. With no stored request, the method returns and nothing is
						// sent.
						String cateringPaymentTipString = preferenceStore.preferences.getString("catering_item_request", "");
						if (cateringPaymentTipString == null || cateringPaymentTipString.isEmpty() || cateringPaymentTipString.length() == 0) {
							return;
						} else {
							JSONObject jsonObject = null;
							try {
								// If the stored text is not valid JSON, jsonObject stays null and
								// that null is passed to helper.
								jsonObject = new JSONObject(cateringPaymentTipString.toString());
								jsonObject.put("gratuity", tip);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							String basketId = preferenceStore.preferences.getString("BasketID", "");
							try {
								((Boolean) ((Class) ClassResolver.resolve(5, 22, (char) 19485))
										.getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class)
										.invoke(helper, basketId, jsonObject)).booleanValue();
							} catch (Throwable e) {
								throw e.getCause() != null ? e.getCause() : e;
							}
						}
					}
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Fills the amount field with value percent of subTotal after three SlotCache checks. The
	 * second and third checks are keyed on the percentage itself, and any mismatch throws
	 * InvalidStateException before the field changes.
	 */
	private void setTipFromPercent(int value) {
		Context baseContext = getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult checkResult = SlotCache.checkCode(applicationContext, 1328398972);
			int expectedCode = checkResult.expectedCode();
			int actualCode = checkResult.actualCode();
			if (actualCode != expectedCode) {
				new CheckFailure(actualCode, expectedCode, 512);
				throw new InvalidStateException("1328398972");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult checkResult = SlotCache.checkValue(applicationContext, value);
			int expectedCode = checkResult.expectedCode();
			int actualCode = checkResult.actualCode();
			if (actualCode != expectedCode) {
				new CheckFailure(actualCode, expectedCode, 4);
				throw new InvalidStateException("1328398972");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			ListCheckResult listCheckResult = SlotCache.checkListing(applicationContext, value);
			int expectedCode = listCheckResult.expectedCode();
			if (listCheckResult.actualCode() != expectedCode) {
				List<String> details = new ArrayList<String>();
				List<String> firstValueList = listCheckResult.firstValues();
				String firstValues = "";
				if (firstValueList != null) {
					Iterator<String> iterator = listCheckResult.firstValues().iterator();
					while (iterator.hasNext()) {
						firstValues = firstValues + iterator.next();
						if (iterator.hasNext()) {
							firstValues = firstValues + ", ";
						}
					}
				}
				details.add("(" + firstValues + ")");
				String secondValues = "";
				if (listCheckResult.secondValues() != null) {
					Iterator<String> iterator = listCheckResult.secondValues().iterator();
					while (iterator.hasNext()) {
						secondValues = secondValues + iterator.next();
						if (iterator.hasNext()) {
							secondValues = secondValues + ", ";
						}
					}
				}
				details.add("(" + secondValues + ")");
				throw new InvalidStateException("1328398972");
			}
		}
		// Float.valueOf throws for a null or non-numeric subTotal. Example: subTotal "25.00" with
		// value 18 gives 25.0 / 100 * 18 = 4.5.
		float tipValueAmount = Float.valueOf(subTotal) / 100.0f * value;
		// A zero percentage or a zero subtotal gives 0 and leaves the field as it was.
		if (tipValueAmount > 0) {
			// setText also passes through the field's decimal filter. Locale.US fixes "." as the
			// separator the filter's pattern needs, and two decimals match its limit, so 4.5
			// becomes "4.50".
			tipValueEditText.setText(String.format(Locale.US, "%.2f", tipValueAmount) + "");
			// Moves the cursor to the end of the new text.
			tipValueEditText.setSelection(tipValueEditText.getText().length());
		}
	}

	@Override
	public final <T> void onSuccess(T input, String type) {
		try {
			switch (type) {
				case "add_tip_tag":
					final String addTipResponse = input.toString();
					// The dialog is closed first, so it goes away even when the response is empty
					// or invalid.
					dismissLoadingDialog();
					if (!TextUtils.isEmpty(addTipResponse)) {
						try {
							// The parsed object is never read. Parsing only decides whether to go
							// on, since a JSONException skips both the flag and the back
							// navigation.
							JSONObject addTipJSONObject = new JSONObject(addTipResponse);
							preferenceStore.preferences.edit().putBoolean("payment_type_selected", true).commit();
							onBackPressed();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					break;
				case "delete_basket_item_tag":
					String deleteItemResponse = input.toString();
					Context baseContext = getBaseContext();
					Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
					if (applicationContext != null) {
						ManifestCheckResult manifestCheckResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
						int expectedCode = manifestCheckResult.expectedCode();
						if (manifestCheckResult.actualCode() != expectedCode) {
							ArrayList<Object> errorMessages = new ArrayList<Object>();
							errorMessages.add(manifestCheckResult.getDetail());
							throw new InvalidStateException("-952184427");
						}
					}
					// This check and the manifest check above must both pass before the response
					// is handled.
					CheckResult2 checkResult2 = SlotCache.checkStatus(0);
					int expectedStatus = checkResult2.expectedCode();
					if (checkResult2.actualCode() != expectedStatus) {
						ArrayList<Object> errorMessages = new ArrayList<Object>();
						errorMessages.add(checkResult2.getDetail());
						throw new InvalidStateException("-952184427");
					}
					dismissLoadingDialog();
					if (!TextUtils.isEmpty(deleteItemResponse)) {
						try {
							JSONObject basketJSONObject = new JSONObject(deleteItemResponse);
							// OrderTaskFactory.parser turns the basket JSON into a CachedConfig.
							CachedConfig body = OrderTaskFactory.parser.parse(basketJSONObject);

							try {
								((Class) ClassResolver.resolve(5, 17, (char) 0)).getMethod("RemoteActionCompatParcelizer").invoke(null);
							} catch (Throwable e) {
								throw e.getCause() != null ? e.getCause() : e;
							}
							Object orderType;
							try {
								orderType = ((Class) ClassResolver.resolve(5, 17, (char) 0)).getMethod("write").invoke(null);
							} catch (Throwable e) {
								throw e.getCause() != null ? e.getCause() : e;
							}
							// A reference comparison with the enum constant. Only for MM is the
							// parsed basket passed on and the screen finished with RESULT_OK;
							// otherwise the screen stays open.
							if (orderType == OrderType.Kind.MM) {
								try {
									((Class) ClassResolver.resolve(5, 42, (char) 38684))
											.getMethod("write", Context.class, CachedConfig.class)
											.invoke(null, TipActivity2.this, body);
								} catch (Throwable e) {
									throw e.getCause() != null ? e.getCause() : e;
								}
								setResult(Activity.RESULT_OK, new Intent());
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					break;
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public final void onError(Object input, String type) {
		try {
			dismissLoadingDialog();
			try {
				((Class) ClassResolver.resolve(5, 42, (char) 38684))
						.getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
						.invoke(null, TipActivity2.this, input);
			} catch (Throwable e) {
				throw e.getCause() != null ? e.getCause() : e;
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	/**
	 * Closes the dialog onClick opened, chosen by the same isDesign1Enabled and isTipFlowActive
	 * test. tipDialog is kept for reuse, while progressDialog is dropped after dismissal so the
	 * next submit builds a new one. When nothing is showing, nothing happens.
	 */
	private void dismissLoadingDialog() {
		if (isDesign1Enabled && isTipFlowActive) {
			if (tipDialog != null) {
				if (tipDialog.isShowing()) {
					tipDialog.dismiss();
				}
			}
		} else {
			try {
				if (progressDialog != null) {
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
			} catch (RuntimeException ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public void onPause() {
		// A SlotCache check runs before super.onPause. On a mismatch the method throws before the
		// superclass is paused.
		Context baseContext = getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult checkResult = SlotCache.checkCode(applicationContext, 1231507681);
			int expectedCode = checkResult.expectedCode();
			int actualCode = checkResult.actualCode();
			if (actualCode != expectedCode) {
				new CheckFailure(actualCode, expectedCode, 512);
				throw new InvalidStateException("1231507681");
			}
		}
		super.onPause();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException, and the unchecked cast is erased,
		// so the original throwable is thrown as is, even a checked one. The RuntimeException
		// return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}

}
