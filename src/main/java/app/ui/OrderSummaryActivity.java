/*
 * Shows the order confirmation screen after a gift card purchase. onCreate first runs a series of
 * integrity checks, and a mismatch in any of them throws before the layout exists. It then sets up
 * the toolbar, binds views and has a reflectively loaded helper class apply styling.
 * populateFromIntent reads the sale groups, promotion items and billing profiles as JSON intent
 * extras through Gson, feeds the first two to a GiftCardCartAdapter and writes totals, the order
 * number and billing details into text views. Accessibility labels, the back action and styling
 * all go through invokeHelper, which calls static methods on the class that
 * ClassDecryptor.loadClass returns.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.TypeToken;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.Gson;

public class OrderSummaryActivity extends BaseActivity2 implements View.OnClickListener{
	/**
	 * These three lists start empty in onCreate and are then replaced by the deserialized extras,
	 * which are null when the matching extra is absent; onClick clears all three.
	 */
	private List<SaleGroup> saleGroups;
	private List<PromotionItem> promotionItems;
	private List<BillingProfile> billingProfiles;
	private TextView billingInformationTextView,thankYouMessageTextView; 
	private TextView emailContentTextView, orderSummaryTitleTextView, subtotalTextView, subtotalValueTextView, orderTotalTextView, orderTotalValueTextView;
	private TextView placeAnotherOrderButton,nameTextView, addressTextView, cityTextView , countryTextView, mobileTextView, emailTextView;
	private RecyclerView giftCardRecyclerView;
	private GiftCardCartAdapter giftCardCartAdapter;
	private String paymentPromotionCount, subTotal, totalPrice;
	/**
	 * Set from the ordernumber extra, which falls back to -1 when the extra is missing.
	 */
	private Integer orderNumber;
	private LinearLayout parentLayout;
	private ImageView successIcon;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Integrity checks; any mismatch aborts the screen
		Context baseContext = getBaseContext();
		// Each check is skipped when there is no base or application context, so a check only runs
		// when both exist; the context is fetched again before every check.
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			TamperCheckResult result = TamperChecks.verifyInstallation(applicationContext, hashCode());
			int referenceValue = result.getReferenceValue();
			int computedValue = result.getComputedValue();
			if (computedValue != referenceValue) {
				new TamperReport(computedValue, referenceValue, 128);
				throw new TamperException("1002393342");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			EnvironmentCheckResult result = TamperChecks.verifyEnvironment(new EnvironmentProbe(applicationContext), 0);
			int referenceValue = result.getReferenceValue();
			if (result.getComputedValue() != referenceValue) {
				new ArrayList<Object>().add(result.getDetails());
				throw new TamperException("1002393342");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			TamperCheckResult result = TamperChecks.verifyRuntime(applicationContext, 0, 0);
			int referenceValue = result.getReferenceValue();
			int computedValue = result.getComputedValue();
			if (computedValue != referenceValue) {
				new TamperReport(computedValue, referenceValue, 2);
				throw new TamperException("1002393342");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			TamperCheckResult result = TamperChecks.verifyDevice(applicationContext, 0);
			int referenceValue = result.getReferenceValue();
			int computedValue = result.getComputedValue();
			if (computedValue != referenceValue) {
				new TamperReport(computedValue, referenceValue, 4);
				throw new TamperException("1002393342");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			// The integer passed here also appears in the exception message, and the second
			// checksum check further down uses a different value in both places.
			TamperCheckResult result = TamperChecks.verifyChecksum(applicationContext, 1002393342);
			int referenceValue = result.getReferenceValue();
			int computedValue = result.getComputedValue();
			if (computedValue != referenceValue) {
				new TamperReport(computedValue, referenceValue, 512);
				throw new TamperException("1002393342");
			}
		}
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		// Declared outside the if block, but it is only appended to when the file check fails.
		String foundEntries = "";
		if (applicationContext != null) {
			// Passes the number of entries in the app's private files directory along with the
			// context.
			FileCheckResult result = TamperChecks.verifyFiles(applicationContext, applicationContext.fileList().length);
			int referenceValue = result.getReferenceValue();
			if (result.getComputedValue() != referenceValue) {
				List<String> entries = new ArrayList<>();
				String expectedEntries = "";
				if (result.getExpectedEntries() != null) {
					// Joins the expected entries with ", ", so ["a", "b"] becomes "(a, b)" after
					// wrapping; a null collection yields "()".
					Iterator<String> iterator = result.getExpectedEntries().iterator();
					while (iterator.hasNext()) {
						expectedEntries = expectedEntries + iterator.next();
						if (iterator.hasNext()) {
							expectedEntries = expectedEntries + ", ";
						}
					}
				}
				entries.add("(" + expectedEntries + ")");
				if (result.getFoundEntries() != null) {
					Iterator<String> iterator = result.getFoundEntries().iterator();
					while (iterator.hasNext()) {
						foundEntries = foundEntries + iterator.next();
						if (iterator.hasNext()) {
							foundEntries = foundEntries + ", ";
						}
					}
				}
				entries.add("(" + foundEntries + ")");
				// Throws once the two joined strings are built, so any file mismatch ends onCreate
				// here.
				throw new TamperException("1002393342");
			}
		}
		// The base setup only runs after every check above has passed, so a failed check leaves no
		// layout or toolbar state behind.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_egift_card_order_summary);
		toolbarLogo.setVisibility(View.GONE);
		// lock the drawer closed
		drawerLayout.setDrawerLockMode(1);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clears the base class's selected menu index before handing the activity to the
				// helper's single-Activity write overload; onBackPressed repeats the same pair of
				// steps.
				BaseActivity2.selectedMenuIndex = -1;
				invokeHelper("write", new Class<?>[]{Activity.class}, OrderSummaryActivity.this);
			}
		});
		if(getActionBar()!=null){
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
		}
		titleView.setText(getResources().getString(R.string.e_gift_card_order_summary_screen_title));
		invokeHelper("IconCompatParcelizer", new Class<?>[]{Activity.class}, this);
		baseContext = getBaseContext();
		applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			// A second checksum check runs after the toolbar setup and before any view is bound.
			TamperCheckResult result = TamperChecks.verifyChecksum(applicationContext, 1755328351);
			int referenceValue = result.getReferenceValue();
			int computedValue = result.getComputedValue();
			if (computedValue != referenceValue) {
				new TamperReport(computedValue, referenceValue, 512);
				throw new TamperException("1755328351");
			}
		}
		// Start the lists empty so they are non-null even if populateFromIntent finds no extras.
		saleGroups = new ArrayList<>();
		promotionItems = new ArrayList<>();
		billingProfiles = new ArrayList<>();
		billingInformationTextView = findViewById(R.id.tvBillingInformation);
		thankYouMessageTextView = findViewById(R.id.thankYouMessageTextView);
		emailContentTextView = findViewById(R.id.emailContentTextView);
		orderSummaryTitleTextView = findViewById(R.id.orderSummaryTitleTextView);
		subtotalTextView = findViewById(R.id.subtotalTextView);
		subtotalValueTextView = findViewById(R.id.subtotalValueTextView);
		orderTotalTextView = findViewById(R.id.orderTotalTextView);
		orderTotalValueTextView = findViewById(R.id.orderTotalValueTextView);
		placeAnotherOrderButton = findViewById(R.id.placeAnotherOrderButton);
		parentLayout = findViewById(R.id.parentLayout);
		giftCardRecyclerView = findViewById(R.id.giftCardRecyclerView);
		successIcon = findViewById(R.id.successIcon);
		nameTextView = findViewById(R.id.objOrderSummaryTvName);
		addressTextView = findViewById(R.id.objOrderSummaryTvAddress);
		cityTextView = findViewById(R.id.objOrderSummaryTvCity);
		countryTextView = findViewById(R.id.objOrderSummaryTvCountry);
		mobileTextView = findViewById(R.id.objOrderSummaryTvMobile);
		emailTextView = findViewById(R.id.objOrderSummaryTvEmail);
		placeAnotherOrderButton.setOnClickListener(this);
		// The static field read from the helper class is passed as the String argument of read,
		// together with the header, total and button views; the next call does the same with a
		// second field and the detail views.
		Object firstFontFace = readHelperField("MediaBrowserCompat$ItemReceiver");
		invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, this, firstFontFace,
				new View[]{titleView, subtotalTextView, subtotalValueTextView, orderTotalTextView,
						orderTotalValueTextView, thankYouMessageTextView, placeAnotherOrderButton,
						orderSummaryTitleTextView, billingInformationTextView});
		Object secondFontFace = readHelperField("MediaMetadataCompat");
		invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, this, secondFontFace,
				new View[]{emailContentTextView, nameTextView, addressTextView, cityTextView, countryTextView,
						mobileTextView, emailTextView});
		// The side margin scales with screen width: a width of 1080 gives 1080 * 0.0153 = 16.52,
		// truncated to 16, so 32 pixels on the left and right.
		int marginMultipler = (int) (screenWidth * 0.0153);
		// The cast requires the parent layout's params to be FrameLayout params; any other type
		// throws ClassCastException.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) parentLayout.getLayoutParams();
		params.setMargins(marginMultipler * 2, 0, marginMultipler * 2, 0);
		parentLayout.setLayoutParams(params);
		populateFromIntent();
	}

	/**
	 * In this method we are getting the data from the previous screen by intent and assign to the views...
	 */
	private void populateFromIntent(){
		// With no extras at all, nothing is populated and the views keep their layout text.
		if (getIntent().getExtras() != null) {
			Gson gson = new Gson();
			// A missing extra makes the list null instead of empty; Gson builds the concrete list
			// type from the TypeToken.
			String paymentData = getIntent().getStringExtra("paymentData");
			saleGroups= paymentData == null ? null :
					(List<SaleGroup>) gson.fromJson(new StringReader(paymentData),
					new TypeToken<List<SaleGroup>>() {}.getType());
			String paymentPromotionData = getIntent().getStringExtra("paymentpromationdata");
			promotionItems= paymentPromotionData == null ? null :
					(List<PromotionItem>) gson.fromJson(new StringReader(paymentPromotionData),
					new TypeToken<List<PromotionItem>>() {}.getType());
			String billingInfo = getIntent().getStringExtra("billingInfo");
			billingProfiles = billingInfo == null ?
							null : (List<BillingProfile>) gson.fromJson(new StringReader(billingInfo),
					new TypeToken<List<BillingProfile>>() {}.getType());
			paymentPromotionCount = getIntent().getStringExtra("paymentpromationCount");
			// The count extra must hold a decimal integer; a missing or non-numeric value makes
			// Integer.valueOf throw NumberFormatException.
			Integer promotionCount = Integer.valueOf(paymentPromotionCount);
			giftCardRecyclerView.setLayoutManager(new LinearLayoutManager(OrderSummaryActivity.this));
			giftCardCartAdapter = new GiftCardCartAdapter(OrderSummaryActivity.this, screenWidth, saleGroups,
					promotionItems, promotionCount,
					boldTypeface, regularTypeface, true);
			giftCardRecyclerView.setAdapter(giftCardCartAdapter);
			giftCardCartAdapter.notifyDataSetChanged();
			subTotal = getIntent().getStringExtra("subTotal");
			totalPrice = getIntent().getStringExtra("totalprice");
			// When the ordernumber extra is missing, the thank-you text shows -1 as the order
			// number.
			orderNumber = getIntent().getIntExtra("ordernumber", -1);
			thankYouMessageTextView.setText(getResources().
					getString(R.string.e_gift_card_order_summary_screen_thank_you_text, String.valueOf(orderNumber) != null ?
							String.valueOf(orderNumber) : ""));
			List<BillingProfile> billingProfile = billingProfiles;
			String subTotalValue = subTotal;
			String totalPriceValue = totalPrice;
			// This requires the billingInfo extra, since its list is dereferenced here without a
			// null check.
			if (!(billingProfile.size() <= 0)) {
				// Every profile overwrites the same views, so only the last profile in the list
				// remains visible.
				for (BillingProfile eachBillingProfile : billingProfile) {
					nameTextView.setText(String.valueOf(eachBillingProfile.fullName));
					addressTextView.setText(eachBillingProfile.address1);
					cityTextView.setText(eachBillingProfile.city + ", " + eachBillingProfile.state + " " + eachBillingProfile.zip);
					countryTextView.setText(eachBillingProfile.country);
					mobileTextView.setText(PhoneNumberUtils.formatNumber(eachBillingProfile.phoneNumber, eachBillingProfile.countryCode));
					emailTextView.setText(eachBillingProfile.email);
				}
			}
			// The amounts come from string extras and are shown as they are, so "12.50" is
			// displayed as "$12.50".
			subtotalValueTextView.setText("$" + subTotalValue);
			orderTotalValueTextView.setText("$" + totalPriceValue);
			setAdaLabel(successIcon, getResources().getString(R.string.tickicon));
			setAdaLabel(billingInformationTextView, getResources().
					getString(R.string.e_gift_card_order_summary_screen_billing_information_text));
			// Each of these labels is only set when the view already has text, so empty fields get
			// no spoken label.
			if (!thankYouMessageTextView.getText().toString().equals(""))
				setAdaLabel(thankYouMessageTextView, thankYouMessageTextView.getText().toString());
			if (!emailContentTextView.getText().toString().equals(""))
				setAdaLabel(emailContentTextView, emailContentTextView.getText().toString());
			if (!nameTextView.getText().toString().equals(""))
				setAdaLabel((nameTextView), "Sender's name" + nameTextView.getText().toString());
			if (!addressTextView.getText().toString().equals(""))
				setAdaLabel(addressTextView, addressTextView.getText().toString());
			if (!cityTextView.getText().toString().equals(""))
				setAdaLabel(cityTextView, cityTextView.getText().toString());
			if (!countryTextView.getText().toString().equals(""))
				setAdaLabel(countryTextView, countryTextView.getText().toString());
			if (!placeAnotherOrderButton.getText().toString().equals(""))
				setAdaLabel(placeAnotherOrderButton, placeAnotherOrderButton.getText().toString());
			if (!mobileTextView.getText().toString().equals(""))
				setAdaLabel(mobileTextView, mobileTextView.getText().toString());
			if (!emailTextView.getText().toString().equals(""))
				setAdaLabel(emailTextView, emailTextView.getText().toString());
			// The title gets a fixed resource string as its label, not its visible text.
			if (!orderSummaryTitleTextView.getText().toString().equals(""))
				setAdaLabel(orderSummaryTitleTextView, getResources().
						getString(R.string.ada_label_for_egift_order_summary_text));
		}
	}

	/**
	 * Passes a view and its accessibility text to the helper class.
	 */
	private static void setAdaLabel(View view, String label) {
		// Picks the helper's write overload that takes a View and a String, which is separate from
		// the single-Activity write used for navigation.
		invokeHelper("write", new Class<?>[]{View.class, String.class}, view, label);
	}

	@Override
	public void onBackPressed() {
		// Runs the base back handling first, then resets the selected menu index and notifies the
		// helper like the toolbar back button.
		super.onBackPressed();
		BaseActivity2.selectedMenuIndex = -1;
		invokeHelper("write", new Class<?>[]{Activity.class}, OrderSummaryActivity.this);
	}

	@Override
	public void onClick(View view) {
		// Clicks from any other view are ignored.
		if (view == placeAnotherOrderButton) {
			promotionItems.clear();
			saleGroups.clear();
			billingProfiles.clear();
			// Only starts a new gift card flow when the IsFromDrawerOrDashBoard extra is true; in
			// every case this screen then finishes.
			if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
				Intent intent = new Intent(OrderSummaryActivity.this, GiftCardCreateActivity.class);
				startActivity(intent);
			}
			finish();
		}
	}

	/**
	 * These overrides only delegate to the superclass and add no behaviour.
	 */
	@Override
	public void attachBaseContext(Context context) {
		super.attachBaseContext(context);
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

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Calls a static method of the decrypted helper class, rethrowing the cause of a reflective failure.
	 */
	private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
		// The class is looked up again on each call, and a null receiver means only static methods
		// can be invoked. A reflective error that has no cause, such as a missing method, is
		// rethrown as it is.
		try {
			return ((Class<?>) ClassDecryptor.loadClass(5, 47, (char) 0))
					.getMethod(methodName, parameterTypes).invoke(null, args);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
	}

	/**
	 * Reads a static field of the decrypted helper class.
	 */
	private static Object readHelperField(String fieldName) {
		try {
			// Unlike invokeHelper, this does not unwrap the cause, so a missing field surfaces as
			// the reflective exception itself.
			return ((Class<?>) ClassDecryptor.loadClass(5, 47, (char) 0)).getField(fieldName).get(null);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at each call site, so checked throwables pass through
		// without being declared. The RuntimeException return type lets callers write throw
		// rethrow(...) and the compiler treats that path as ending.
		throw (T) thrown;
	}
}
