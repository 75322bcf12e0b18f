/*
 * Shows a bottom-sheet date picker that offers either a calendar picker limited to the next year
 * or a three-wheel picker whose year range comes from mMinYear and mMaxYear. The public fields
 * must be set before the dialog is created, because onCreateDialog and the Apply click read them.
 * The wheel listener writes into the instance fields that Apply later reports through mCallback.
 * onAttach runs a check on the application context before the fragment attaches.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Calendar;
import java.util.Locale;

import app.ui.WheelView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DatePickerDialog2 extends BottomSheetDialogFragment {
    /**
     * When true, the calendar picker is shown and Apply reads its date; when false, the wheel
     * picker is used and future dates are rejected.
     */
    public boolean mHideDatePicker;
    /**
     * Title of the future-date alert; when null, a built-in English title is used.
     */
    public String mInvalidTitle;
    public String mMessage;
    /**
     * The year wheel index is added to mMinYear to get the year, so index 0 means mMinYear and
     * index 3 means mMinYear + 3.
     */
    public int mMinYear;
    public int mMaxYear;
    /**
     * Shown as-is in the date text when the dialog is created; picker changes do not update it
     * here.
     */
    public String mDefaultDate;
    public DatePicker2 mDatePicker;
    /**
     * Stays false until a wheel changes; wheel mode passes it as the callback's last argument.
     */
    boolean mDateSelected;
    /**
     * When null, Apply does nothing, not even dismiss, so the sheet stays open.
     */
    public OnDateSetListener mCallback;
    private DatePicker2 mPicker;
    /**
     * The wheel date, with a 1-based month; Apply subtracts 1 before handing the month to
     * Calendar.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Copied from the wheel listener and passed as the first three callback arguments; zero until
     * a wheel turns.
     */
    private int mDisplayYear;
    private int mDisplayMonth;
    private int mDisplayDay;
    private View mDialogView;
    private ImageView mCloseIcon;
    private TextView mDateText;
    private TextView mApplyText;
    private FrameLayout mMmContainer;
    /**
     * Static, so shared by every instance. sCounter stays odd: an odd value plus 85 is even, mod
     * 128 keeps it even, and even plus 15 is odd. For example 1 gives 86, and a seed of 86 gives
     * 101.
     */
    private static int sCounter = 1;
    private static int sCounterSeed;

    public DatePickerDialog2() {
        mDateSelected = false;
        mHideDatePicker = false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // The cast requires the superclass to return a BottomSheetDialog.
            final Dialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
            mDialogView = View.inflate(requireContext(), com.jalvivio.client.android.app.andysfrozencustard.R.layout.date_picker_layout, null);
            // Back presses and outside taps no longer close the sheet, so only the close icon or a
            // successful Apply dismisses it.
            setCancelable(false);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            final int width = displayMetrics.widthPixels;
            final int height = displayMetrics.heightPixels;
            mDateText = (TextView) mDialogView.findViewById(R.id.tv_bottom_sheet_dob);
            mApplyText = (TextView) mDialogView.findViewById(R.id.tv_bottom_sheet_apply);
            mCloseIcon = (ImageView) mDialogView.findViewById(R.id.bottom_sheet_close_icon);
            final CalendarDatePicker calendarDatePicker = (CalendarDatePicker) mDialogView.findViewById(R.id.ageDatePicker);
            mMmContainer = (FrameLayout) mDialogView.findViewById(R.id.mmDatePicker);
            mDatePicker = (DatePicker2) mDialogView.findViewById(R.id.datepicker);

            if (mHideDatePicker) {
                // Exactly one picker is visible.
                mDatePicker.setVisibility(View.GONE);
                mMmContainer.setVisibility(View.VISIBLE);
            } else {
                // The counter always lands on an even value here, so the wheel picker is shown.
                int i2 = sCounter + 85;
                // Stored so that the font step below can derive the next sCounter.
                sCounterSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    mDatePicker.setVisibility(View.VISIBLE);
                    mMmContainer.setVisibility(View.GONE);
                } else {
                    mDatePicker.setVisibility(1);
                    mMmContainer.setVisibility(62);
                }
            }
            final Calendar instance = Calendar.getInstance();
            // The calendar picker's range runs from the current moment to the same moment one year
            // later.
            calendarDatePicker.setMinDate(instance.getTimeInMillis());
            instance.set(Calendar.YEAR, instance.get(Calendar.YEAR) + 1);
            instance.get(Calendar.MONTH);
            instance.get(Calendar.DAY_OF_MONTH);
            instance.get(Calendar.YEAR);
            calendarDatePicker.setMaxDate(instance.getTimeInMillis());
            mCloseIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    dismiss();
                }
            });
            ((RelativeLayout) mDialogView.findViewById(R.id.applyLayout)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Both modes call the callback and then dismiss, except when the wheel date is
                    // rejected.
                    if (mCallback != null) {
                        if (mHideDatePicker) {
                            // In calendar mode the wheel listener is never registered, so the
                            // three display values stay 0. Calendar.MONTH is zero-based, so +1
                            // gives 1 to 12, and dateSelected is always true.
                            mCallback.onDateSet(mDisplayYear, mDisplayMonth, mDisplayDay,
                                    calendarDatePicker.calendar.get(Calendar.DAY_OF_MONTH), calendarDatePicker.calendar.get(Calendar.MONTH) + 1,
                                    calendarDatePicker.calendar.get(Calendar.YEAR), true);
                        } else {
                            // The Calendar keeps the current time of day, so only the date fields
                            // differ from now. Because it is created before instance2, today's
                            // date is not later and is accepted.
                            final Calendar instance = Calendar.getInstance();
                            instance.set(Calendar.YEAR, mYear);
                            // Calendar months are zero-based, so mMonth 1 becomes Calendar.JANUARY
                            // (0).
                            instance.set(Calendar.MONTH, mMonth - 1);
                            instance.set(Calendar.DAY_OF_MONTH, mDay);
                            final Calendar instance2 = Calendar.getInstance();
                            // Dates in the future are rejected with an alert.
                            if (instance.getTimeInMillis() > instance2.getTimeInMillis()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                                builder.setTitle((mInvalidTitle != null) ? mInvalidTitle : "Invalid date format");
                                builder.setMessage((mMessage != null) ? mMessage : "Please enter valid date");
                                builder.setCancelable(false);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(final DialogInterface dialogInterface, final int n) {
                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.create().show();
                                // Returning keeps the sheet open for another choice and skips the
                                // callback.
                                return;
                            }
                            // After the display values, the argument order is day, month, year,
                            // the same order the calendar branch uses.
                            mCallback.onDateSet(mDisplayYear, mDisplayMonth, mDisplayDay, mDay, mMonth, mYear, mDateSelected);
                        }
                        dismiss();
                    }
                }
            });
            // Reset on every creation, so a recreated dialog reports false until a wheel changes
            // again.
            mDateSelected = false;
            if (!mHideDatePicker) {
                final Calendar instance2 = Calendar.getInstance();
                int year = instance2.get(Calendar.YEAR);
                int month = instance2.get(Calendar.MONTH);
                int day = instance2.get(Calendar.DAY_OF_MONTH);
                // The wheels start at today's day, month and year; the month is made 1-based to
                // match the +1 and -1 conversions used elsewhere.
                mDatePicker.setDay(day);
                mDatePicker.setMonth(month + 1);
                mDatePicker.setYear(year);
                instance2.get(Calendar.YEAR);
                mDatePicker.setLocale(Locale.US);
                mDatePicker.setVisibleItems(3);
                WheelView yearWheel = mDatePicker.yearWheel;
                mDatePicker.setMinMaxYears(mMinYear, mMaxYear);
                // Moves the year wheel to the last item of its adapter; the item count is read
                // after setMinMaxYears has set the range.
                yearWheel.setCurrentItem(yearWheel.viewAdapter.getItemsCount() - 1);
                // Until a wheel turns, Apply reports the date that the wheels show.
                mDay = mDatePicker.dayWheel.getCurrentItem() + 1;
                mMonth = mDatePicker.monthWheel.getCurrentItem() + 1;
                mYear = mMinYear + yearWheel.getCurrentItem();
                DatePicker2 datePicker = mDatePicker;
                DatePicker2.OnDateChangedListener listener = new DatePicker2.OnDateChangedListener() {
                    @Override
                    public final void onDateChanged(final DatePicker2 picker, final int displayYear, final int displayMonth, final int displayDay, final int day, final int month, final int year) {
                        // Any wheel change marks the date as chosen and replaces every stored
                        // value.
                        mDateSelected = true;
                        mPicker = picker;
                        mDisplayYear = displayYear;
                        mDisplayMonth = displayMonth;
                        mDisplayDay = displayDay;
                        mDay = day;
                        mMonth = month;
                        mYear = year;
                    }
                };
                // The same listener may be registered only once.
                if (datePicker.onDateChangedListeners.contains(listener)) {
                    throw new DuplicateListenerException(null);
                }
                datePicker.onDateChangedListeners.add(listener);
            }
            mDateText.setText((CharSequence) mDefaultDate);
            // The font name comes from a string resource; when it is empty, the default typeface
            // stays.
            final String string = requireContext().getString(R.string.primary_font);
            final AssetManager assets = requireContext().getAssets();
            if (!TextUtils.isEmpty(string)) {
                try {
                    Object result;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = string;
                        args[0] = assets;
                        // The font is applied only when the reflectively loaded helper accepts it.
                        result = ((Class<?>) HiddenClassLoader.load(Color.green(0) + 4, Color.green(0),
                                (char) Color.argb(0, 0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        // Unwraps the reflective call's wrapper exception, so the helper's own
                        // exception reaches the catch below.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if (result != null) {
                        // The resource string is used as the asset path of the font file.
                        final Typeface fromAsset = Typeface.createFromAsset(requireActivity().getAssets(), string);
                        mDateText.setTypeface(fromAsset);
                        mApplyText.setTypeface(fromAsset);
                        int next = sCounterSeed + 15;
                        // Gives sCounter its next value from the seed stored earlier.
                        sCounter = next % 128;
                        int parity = next % 2;
                    }
                } catch (Exception ex2) {
                    // A failed font load is only logged, and the dialog is still built.
                    ex2.printStackTrace();
                }
            }
            if (mHideDatePicker) {
                // Calendar mode recolours the date text and may replace its typeface with the
                // header font; the Apply text keeps the primary font.
                mDateText.setTextColor(requireContext().getColor(R.color.secondary_color));
                final String string2 = requireContext().getString(R.string.header_font);
                final AssetManager assets2 = requireContext().getAssets();
                if (!TextUtils.isEmpty(string2)) {
                    try {
                        Object result;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = string2;
                            args[0] = assets2;
                            result = ((Class<?>) HiddenClassLoader.load(TextUtils.getOffsetBefore("", 0) + 4,
                                    ViewConfiguration.getEdgeSlop() >> 16, (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        if (result != null) {
                            final Typeface fromAsset2 = Typeface.createFromAsset(requireActivity().getAssets(), string2);
                            mDateText.setTypeface(fromAsset2);
                        }
                    } catch (Exception ex3) {
                        ex3.printStackTrace();
                    }
                }
            }
            // The content view is set only after every view is wired and styled.
            dialog.setContentView(mDialogView);
            return dialog;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(final Context context) {
        final Context applicationContext;
        // A null context skips the check and goes straight to the superclass.
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Refuses to attach when the two values reported for the application context differ.
            IntegrityResult result = IntegrityChecker.check(applicationContext, 0, 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                new IntegrityErrorCode(actual, expected, 2);
                throw new IntegrityException("1408120537");
            }
        }
        // Reached only when the check passes or no application context is available.
        super.onAttach(context);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    public interface OnDateSetListener {
        /**
         * Arguments: three display values from the wheel listener, then the day, the 1-based month
         * and the year, then whether a wheel changed.
         */
        void onDateSet(final int displayYear, final int displayMonth, final int displayDay, final int day, final int month, final int year, final boolean dateSelected);
    }
}
