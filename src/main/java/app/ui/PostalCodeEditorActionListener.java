/*
 * Handles the search key of the store search field. It clears the store list and hides the
 * keyboard, then passes the trimmed text under "postal_Code" to a static helper that is invoked by
 * reflection. Empty text shows an error dialog or loads all stores. Other text is routed by its
 * length and by whether it is all digits to searchByPostalCode, SearchStoresTask or ZipSearchTask.
 * Before that, "showdistance" and "showdistancestate" Boolean values go to a static write helper.
 * Every step reads or changes the LoginActivity given to the constructor, and any throwable leaves
 * the method unchanged through rethrow.
 */
package app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PostalCodeEditorActionListener implements TextView.OnEditorActionListener {
	/**
	 * The activity whose search field, store list, flags and inner task classes this listener
	 * drives; it is set once in the constructor.
	 */
	private LoginActivity activity;

	PostalCodeEditorActionListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId,KeyEvent event) {
		// Catches every Throwable, including the checked ones from reflection or rethrown causes,
		// so they can pass out of a method whose interface declares no throws clause.
		try {
			// Only the search action is handled; any other action id skips straight to the final
			// return false.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				// The store list has no search button or progress bar; only the focus is dropped.
				activity.searchEditText.clearFocus();


				// Emptied before any branch runs, so every path, the error dialog included, starts
				// from an empty list.
				activity.storeList.clear();

				// hideSoftInputFromWindow needs the window token of a view in the focused window;
				// flag 0 hides the keyboard however it was shown.
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(),
						0);

				// Static helpers are resolved and invoked reflectively; the
				// cause of a failed invocation is rethrown.
				String postalCode = activity.searchEditText.getText().toString().trim();
				try {
					// The array must match the Context, String, String signature looked up below,
					// and the null receiver in invoke means the helper is static. The text goes
					// through even when empty, because this call comes before the empty check.
					Object[] args = { activity, "postal_Code", postalCode };
					((Class<?>) ClassResolver.resolve(
							View.MeasureSpec.getMode(0) + 5,
							47 - View.combineMeasuredStates(0, 0),
							(char) (android.os.Process.myTid() >> 22)))
							.getMethod("IconCompatParcelizer", Context.class,
									String.class, String.class)
							.invoke(null, args);
				} catch (Throwable e) {
					// For an InvocationTargetException the cause is what the helper itself threw,
					// so callers see that instead of the wrapper; a failure with no cause is
					// rethrown as it is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				// Checks the trimmed text, so input of only spaces, such as "   ", counts as
				// empty.
				if (activity.searchEditText.getText().toString().trim().length() == 0) {

					// A boolean resource picks the dialog style: the fragment dialog, whose
					// listener dismisses on its OK button, or a plain AlertDialog.
					if(activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){
						AlertDialogFragment.show(activity, "", "Zip/Postal code cannot be empty", "OK", AlertDialogFragment.ModelType.ALERT, new PostalCodeOkDismissListener());
					}else{
						// When the activity reports that no dialog can be shown, all stores load
						// instead of a warning.
						if (LoginActivity.isDialogAvailable(activity)) {
							AlertDialog.Builder saveCashAlert = new AlertDialog.Builder(activity);
							saveCashAlert.setMessage("Zip/Postal code cannot be empty");
							saveCashAlert.setPositiveButton("OK", new PostalCodeNoOpListener());
							saveCashAlert.show();
						} else {
							// AllStoresTask is an inner class of the activity, so it is built with
							// activity.new and started with execute.
							activity.new AllStoresTask().execute();
						}
					}
				} else {
					if (activity.searchEditText.length() > 0) {
						// Non-empty text hides the no-ZIP layout before a search is chosen.
						activity.noZipcodeLayout.setVisibility(View.GONE);

						if(activity.searchEditText.getText().toString().length()>0) {

							// With distance on, text with more than two characters that is not all
							// digits is a text query. For example, "Boston" goes to searchByPostalCode,
							// "MA" to SearchStoresTask, and "02134" to the nearby search.
							if (activity.cityStateSearchEnabled) {

								// Needs citySearchEnabled as well. With it on, "Boston" (trimmed
								// length 6, not all digits) comes here. With it off, "Boston"
								// fails the two-character test below and reaches ZipSearchTask.
								if (activity.citySearchEnabled
										&& activity.searchEditText.getText().toString().trim().length() > 2 && !TextUtils.isDigitsOnly(activity.searchEditText.getText().toString().trim())) {
									// The application context goes to the write helper.
									// "showdistance" is set TRUE and "showdistancestate" FALSE,
									// both before the search starts.
									Context distanceContext = activity.getApplicationContext();
									try {
										Object[] args = { distanceContext, "showdistance", Boolean.TRUE };
										((Class<?>) ClassResolver.resolve(
												5 - TextUtils.getOffsetAfter("", 0),
												46 - android.os.Process.getGidForName(""),
												(char) TextUtils.indexOf("", "")))
												.getMethod("write", Context.class,
														String.class, Boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									Context stateContext = activity.getApplicationContext();
									try {
										Object[] args = { stateContext, "showdistancestate", Boolean.FALSE };
										((Class<?>) ClassResolver.resolve(
												5 - (ViewConfiguration.getEdgeSlop() >> 16),
												95 - AndroidCharacter.getMirror('0'),
												(char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
												.getMethod("write", Context.class,
														String.class, Boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									// Gets the untrimmed text, although the checks above used the
									// trimmed text, together with the activity as context.
									activity.searchByPostalCode(activity.searchEditText
											.getText().toString(), activity);

								} else if (activity.searchEditText.getText()
										.toString().trim().length() == 2
										&& !TextUtils.isDigitsOnly(activity.searchEditText.getText().toString().trim())) {

									// For two non-digit characters such as "MA": with location on
									// and fine location granted, "showdistancestate" is set TRUE;
									// otherwise "showdistance" is set FALSE. Each branch leaves
									// the other value unwritten.
									if (activity.isLocationEnabled()
											&& ContextCompat
											.checkSelfPermission(activity,Manifest.permission.ACCESS_FINE_LOCATION)
											== PackageManager.PERMISSION_GRANTED) {

										Context stateContext = activity.getApplicationContext();
										try {
											Object[] args = { stateContext, "showdistancestate", Boolean.TRUE };
											((Class<?>) ClassResolver.resolve(
													5 - (android.os.Process.myTid() >> 22),
													Color.red(0) + 47,
													(char) View.getDefaultSize(0, 0)))
													.getMethod("write", Context.class,
															String.class, Boolean.class)
													.invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									} else {
										Context distanceContext = activity.getApplicationContext();
										try {
											Object[] args = { distanceContext, "showdistance", Boolean.FALSE };
											float minVolume = AudioTrack.getMinVolume();
											float complexToFloat = TypedValue.complexToFloat(0);
											((Class<?>) ClassResolver.resolve(
													5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
													47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
													(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
													.getMethod("write", Context.class,
															String.class, Boolean.class)
													.invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
									}
									// Both branches above end here, and the task receives the
									// trimmed two-character text.
									activity.new SearchStoresTask(
											activity.searchEditText.getText()
													.toString().trim()).execute();

								} else {
									// Reached by all-digit text such as "02134" or "12", by a
									// single character such as "A", and by longer text when
									// citySearchEnabled is off. It sets "showdistance" TRUE and
									// "showdistancestate" FALSE.
									Context distanceContext = activity.getApplicationContext();
									try {
										Object[] args = { distanceContext, "showdistance", Boolean.TRUE };
										((Class<?>) ClassResolver.resolve(
												5 - View.getDefaultSize(0, 0),
												47 - Drawable.resolveOpacity(0, 0),
												(char) Color.blue(0)))
												.getMethod("write", Context.class,
														String.class, Boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									Context stateContext = activity.getApplicationContext();
									try {
										Object[] args = { stateContext, "showdistancestate", Boolean.FALSE };
										((Class<?>) ClassResolver.resolve(
												5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
												Color.argb(0, 0, 0, 0) + 47,
												(char) (-16777216 - Color.rgb(0, 0, 0))))
												.getMethod("write", Context.class,
														String.class, Boolean.class)
												.invoke(null, args);
									} catch (Throwable e) {
										Throwable cause = e.getCause();
										if (cause != null) {
											throw cause;
										}
										throw e;
									}
									// Started only after both write calls have returned.
									activity.new ZipSearchTask().execute();
								}
							} else {
								// With cityStateSearchEnabled off, every non-empty text comes here
								// and gets the same two values as the ZIP branch above before
								// ZipSearchTask.
								Context distanceContext = activity.getApplicationContext();
								try {
									Object[] args = { distanceContext, "showdistance", Boolean.TRUE };
									((Class<?>) ClassResolver.resolve(
											4 - TextUtils.lastIndexOf("", '0'),
											(ViewConfiguration.getEdgeSlop() >> 16) + 47,
											(char) TextUtils.getOffsetAfter("", 0)))
											.getMethod("write", Context.class,
													String.class, Boolean.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								Context stateContext = activity.getApplicationContext();
								try {
									Object[] args = { stateContext, "showdistancestate", Boolean.FALSE };
									int first = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
									long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
									((Class<?>) ClassResolver.resolve(
											first,
											46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
											(char) TextUtils.getOffsetBefore("", 0)))
											.getMethod("write", Context.class,
													String.class, Boolean.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								activity.new ZipSearchTask().execute();
							}
						}else{
							// Sets "showdistance" TRUE and "showdistancestate" FALSE before the
							// nearby search.
							Context distanceContext = activity.getApplicationContext();
							try {
								Object[] args = { distanceContext, "showdistance", Boolean.TRUE };
								int first = 4 - TextUtils.indexOf("", '0');
								int second = 47 - TextUtils.getOffsetAfter("", 0);
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								((Class<?>) ClassResolver.resolve(
										first,
										second,
										(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
										.getMethod("write", Context.class,
												String.class, Boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							Context stateContext = activity.getApplicationContext();
							try {
								Object[] args = { stateContext, "showdistancestate", Boolean.FALSE };
								int first = 4 - (byte) KeyEvent.getModifierMetaStateMask();
								int second = TextUtils.indexOf("", "") + 47;
								float complexToFloat = TypedValue.complexToFloat(0);
								((Class<?>) ClassResolver.resolve(
										first,
										second,
										(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
										.getMethod("write", Context.class,
												String.class, Boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							// The task gets activity.lastLocation as it stands when this line
							// runs.
							activity.new NearbyStoresTask(activity.lastLocation)
									.execute();
						}
					}
				}
				// Returning false marks the search action as not consumed, so the framework may
				// still apply its default handling.
				return false;
			}
			// Actions other than search are left unconsumed in the same way.
			return false;
		} catch (Throwable thrown) {
			// rethrow never returns; writing throw in front of the call lets the compiler treat
			// this catch as ending the method.
			throw rethrow(thrown);
		}
	}

	/** Rethrows any throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast checks nothing and the original object is thrown. At the call
		// site T is inferred as RuntimeException, which lets checked throwables escape without
		// being declared.
		throw (T) thrown;
	}
}
