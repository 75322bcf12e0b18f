package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Receipt screen that offers referral and recipient options in bottom sheets.
 */
public class ReceiptActivity extends BaseActivity {
	private static java.lang.String[] labels;
	static SharedPreferences prefs;
	SheetDialog listDialog;
	SheetDialog referralDialog;

	int imageSize;
	LinearLayout customMessageLayout;
	EditText customMessageEdit;
	RelativeLayout editBoxLayout;
	TextView customMessageTitle,customMessageSubtitle,viewMessageTitle,errorNameText,customMessageLabel;
	Button cancelButton,changeButton;
	RelativeLayout recipientLayout;
	ImageView closeImage;
	boolean isReady;
	private Typeface typeface;

	enum ShareType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	};


	/**
	 * Builds the six referral options, wires the handler that runs the chosen one, and shows the
	 * sheet.
	 */
	final void showShareOptions() {

		java.util.ArrayList<String> labels = new java.util.ArrayList<String>();

        labels.add(labelFor(R.string.clear_email_recipients_label_theme1));

		labels.add(labelFor(R.string.send_referral_label_theme1));

		labels.add(labelFor(R.string.customize_messages_label_theme1));

		labels.add(labelFor(R.string.select_more_contacts_label_theme1));
		labels.add(labelFor(R.string.add_more_recipient_directly_label_theme1));
		labels.add(labelFor(R.string.view_recipient_list_label_theme1));

		BottomSheetPresenter presenter = new BottomSheetPresenter(
				this, labels);

		final ReceiptActivity activity = this;
		// listDialog is assigned before the listener exists, because the listener dismisses it
		// through the field.
		listDialog = presenter.createDialog("long");
		presenter.listener = new BottomSheetPresenter.OnOptionSelectedListener() {

			@Override
			public final void onOptionSelected(int resultCode) {
				try {
					// The option sheet is dismissed before any branch runs, so it closes even if
					// the branch then throws.
					listDialog.dismiss();

					// Each branch compares against index++ so that it matches its position in the
					// labels list built above. Adding, removing or reordering a labels.add call
					// shifts every later option, so the two orders must stay in step. With six
					// labels, resultCode runs from 0 to 5.
					int index = 0;

					// Clear the recipient list.
					if (resultCode == index++) {
						// Clearing runs only when an "emails" key exists, and the screen is closed
						// before the recipients are cleared.
						if (getSharedPrefs().contains("emails")) {
							ReceiptActivity.this.closeScreen();
							clearRecipients(activity);
						}
					} else if (resultCode == index++) {
						// Send the referral when the device is online.
						Context context = getApplicationContext();
						boolean connected;
						try {
							// The result is unboxed as a Boolean, so a null return would throw
							// NullPointerException here.
							connected = (Boolean) ((Class<?>) ClassTable.lookup(Color.argb(0, 0, 0, 0) + 5,
									47 - TextUtils.getCapsMode("", 0, 0),
									(char) (TextUtils.indexOf("", '0') + 1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
									.invoke(null, context);
						} catch (Throwable e) {
							// Reflective invoke wraps the callee's exception in another one.
							// Rethrowing the cause surfaces the original failure, and a failure
							// with no cause, such as a missing method, is rethrown unchanged.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// When offline, only the not_connected message is shown and no contacts
						// are selected.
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
							selectMoreContacts();
						}

						// This check runs whether or not the device was online.
						if (getSharedPrefs().contains("emails")) {
							ReceiptActivity.this.closeScreen();
						}

					} else if (resultCode == index++) {
						// Customize the referral message.
						View dialogView = getLayoutInflater().inflate(
								R.layout.refer_friend_custom_message, null);

						// Both dialog branches store their dialog in this same field, replacing
						// any earlier one.
						referralDialog = new SheetDialog(ReceiptActivity.this);
						referralDialog.setContentView(dialogView);

						View parent = (View) dialogView.getParent();
						BottomSheetBehavior<View> behaviorView = BottomSheetBehavior
								.from(parent);
						// Layout sizes in both dialogs are whole multiples of these two units,
						// about 1% of the screen each. For example, a 2000 by 1080 screen gives
						// dialogHeight 19 (19.8 truncated) and leftMargin 11 (11.77 truncated).
						int dialogHeight = (int) (screenHeight * 0.0099);
						int leftMargin = (int) (screenWidth * 0.0109);
						// Passes 100 units, which is 1900 in the example above.
						behaviorView.read(dialogHeight * 100);

						customMessageEdit = (EditText) dialogView
								.findViewById(R.id.et_custom_message);
						editBoxLayout = (RelativeLayout) dialogView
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
						errorNameText = (TextView) dialogView
								.findViewById(R.id.tv_error_name_text);
						customMessageLabel  = (TextView)dialogView.findViewById(R.id.customMessageLabelTV);

						final String secondaryfont = getResources().getString(R.string.secondary_font);
						final String primaryFont = getResources().getString(R.string.primary_font);
						AssetManager assets = getResources().getAssets();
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
									customMessageEdit
											.setTypeface(secondaryfontStyle);

									errorNameText
		                                    .setTypeface(secondaryfontStyle);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						RelativeLayout.LayoutParams  customMessageEditParms = (RelativeLayout.LayoutParams) customMessageEdit.getLayoutParams();
						// Nine height units (171 in the example). editTextTopMargin is reused
						// below with other multiples for other views, so its value here is only
						// valid up to setMargins.
						int editTextTopMargin = dialogHeight * 9;
						customMessageEditParms.setMargins(leftMargin, editTextTopMargin, leftMargin, 0);
						customMessageEdit.setLayoutParams(customMessageEditParms);
						// The container takes focus and is announced, and the EditText inside is
						// hidden from accessibility services, so the edit box is described once,
						// through the label set below.
						editBoxLayout.setFocusable(true);
						editBoxLayout.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
						customMessageEdit.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
						View[] focusViews = {editBoxLayout};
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
									.invoke(null, editBoxLayout, editBoxLabel, "editbox double tap to activate", false);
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
						// Two height units for the subtitle.
						editTextTopMargin = dialogHeight << 1;
						customMessageSubtitleParams.setMargins(margin, editTextTopMargin, 0, 0);
						customMessageSubtitle.setLayoutParams(customMessageSubtitleParams);

						LinearLayout.LayoutParams  errorNameTextParams = (LinearLayout.LayoutParams) errorNameText.getLayoutParams();
						errorNameTextParams.setMargins(margin, 0, 0, 0);
						errorNameText.setLayoutParams(errorNameTextParams);

						LinearLayout.LayoutParams  customMessageLayoutParams = (LinearLayout.LayoutParams) customMessageLayout.getLayoutParams();

						// Six units on the left and five on the right, so the message box sits
						// slightly off centre.
						int widthmarginLeft = leftMargin * 6;
						int widthmarginRight = leftMargin * 5;
						editTextTopMargin = dialogHeight * 6;
						customMessageLayoutParams.setMargins(widthmarginLeft, editTextTopMargin, widthmarginRight, 0);
						customMessageLayout.setLayoutParams(customMessageLayoutParams);

						LinearLayout.LayoutParams  cancelButtonParams = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
						widthmarginRight = leftMargin << 1;
						// Both buttons share a top margin of ten height units, with two width
						// units of spacing on each side.
						editTextTopMargin = dialogHeight * 10;
						cancelButtonParams.setMargins(0, editTextTopMargin, widthmarginRight, 0);
						cancelButton.setLayoutParams(cancelButtonParams);

						LinearLayout.LayoutParams  changeButtonParams = (LinearLayout.LayoutParams) changeButton.getLayoutParams();
						widthmarginLeft = leftMargin << 1;
						changeButtonParams.setMargins(widthmarginLeft,editTextTopMargin, 0, 0);
						changeButton.setLayoutParams(changeButtonParams);

						// prefs is static and must be assigned before this branch runs. A saved
						// "Custom_msg" is shown only as a hint, so the field still starts empty.
						if(prefs.getString("Custom_msg", null)!=null){

							customMessageEdit.setHint(prefs.getString("Custom_msg", null));
						}


						final Context mContext = ReceiptActivity.this;
						AccessibilityManager mngr = (AccessibilityManager) mContext
								.getSystemService(Context.ACCESSIBILITY_SERVICE);
						mngr.isEnabled();
						customMessageEdit
								.addTextChangedListener(new ReferralTextWatcher(
										ReceiptActivity.this));

						// Labels longer than 30 characters shrink the edit text to 11 scaled
						// pixels, the default unit of setTextSize(float).
						if(getResources().getString(R.string.add_now_referral_edittext).length()>30){
							customMessageEdit.setTextSize(11);
						}
						cancelButton.setOnClickListener(new DismissClickListener(ReceiptActivity.this));
						changeButton.setOnClickListener(new SaveMessageClickListener(ReceiptActivity.this));

						customMessageEdit.setOnClickListener(new EditTextFocusClickListener(ReceiptActivity.this));

						customMessageEdit.setOnEditorActionListener(new EditorActionListener(ReceiptActivity.this));
						customMessageEdit.addTextChangedListener(new HintVisibilityWatcher(ReceiptActivity.this));

						// The dialog cannot be closed by back or an outside touch. Only its own
						// buttons, or the close image in the recipient list dialog, dismiss it.
						referralDialog.setCancelable(false);
						referralDialog.show();
					} else if (resultCode == index++) {
						// Select more contacts.
						Context context = getApplicationContext();
						// The flag is passed as FALSE under "pressed" before onSendReferral runs.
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

						onSendReferral(activity);
					} else if (resultCode == index++) {
						// Add more recipients directly.
						addRecipientsDirectly();
					} else if (resultCode == index++) {
						// View recipient list.
						View dialogView = getLayoutInflater().inflate(
								R.layout.refer_friend_view_recepition, null);
						referralDialog = new SheetDialog(ReceiptActivity.this);
						referralDialog.setContentView(dialogView);


						View parent = (View) dialogView.getParent();
						BottomSheetBehavior<View> behaviorView = BottomSheetBehavior
								.from(parent);
						int dialogHeight = (int) (screenHeight * 0.0099);
						int leftMargin = (int) (screenWidth * 0.0109);
						// The close image is square, with each side 6% of imageSize.
						int closeImignrwidth = (int) (imageSize * 0.06);
						behaviorView.read(dialogHeight * 120);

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
						// Same six-left, five-right inset as the custom message layout.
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

						List<EmailItem> list2 = new ArrayList<EmailItem>();
						// With a null default, a missing "emails" key makes recipients null and
						// the loop below throws. This branch therefore needs at least an empty set
						// to be stored.
						Set<java.lang.String> recipients = ReceiptActivity.prefs.getStringSet(
								"emails", null);
						for (String mail : recipients) {


							item = new EmailItem(mail);
							list2.add(item);
						}

						RelativeLayout.LayoutParams  LP = (RelativeLayout.LayoutParams) list.getLayoutParams();
						margintop = dialogHeight << 2;
						int rightMargin = leftMargin << 1;

						LP.setMargins(0, margintop, rightMargin, 0);

						// More than two recipients get a taller list: 25 width units against 19,
						// or 275 against 209 pixels with leftMargin 11.
						if(list2.size()>2){
							LP.height = leftMargin * 25;
							list.setLayoutParams(LP);
						}else{
							LP.height = leftMargin * 19;
							list.setLayoutParams(LP);
						}

						NameComparator nameComparator = new NameComparator();
						// Sorting happens before the adapter is built, so rows follow
						// NameComparator rather than the set's unspecified iteration order.
						Collections.sort(list2, nameComparator);

						EmailListAdapter adapter = new EmailListAdapter(getApplicationContext(),
								list2);

						list.setAdapter(adapter);
						closeImage.setOnClickListener(new CancelClickListener(ReceiptActivity.this));
						referralDialog.setCancelable(false);
						referralDialog.show();

					}
				} catch (Throwable t) {
					// Every throwable from the branches, checked or not, leaves onOptionSelected
					// unchanged through sneakyThrow, although the listener method declares none.
					throw sneakyThrow(t);
				}
			}

			@Override
			public final void styleLabel(TextView view, SpannableString label) {
				// Colours the whole label, from 0 to its length, with background_color before it
				// is shown.
				label.setSpan(
						new ForegroundColorSpan(activity.getResources()
								.getColor(R.color.background_color)), 0,
						label.length(), 0);
				view.setText(label);
			}

			// Rethrows any throwable without declaring it.
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				// The cast to T is unchecked and erased, so the original throwable is thrown as
				// is. It never returns, and the return type only lets callers write "throw
				// sneakyThrow(t)".
				throw (T) thrown;
			}
		};
		listDialog.show();
	}

}
