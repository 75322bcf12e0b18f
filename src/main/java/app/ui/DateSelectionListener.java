package app.ui;

import app.DatePickerDialog2;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes the chosen date as MM-dd-yyyy into the date field and hides the pickup warning.
 */
final class DateSelectionListener implements DatePickerDialog2.OnDateSetListener{


    @Override
    public void onDateSet(int startDayOfMonth, int startMonthOfYear, int startYear, int endDayOfMonth, int endMonthOfYear, int endYear, boolean isSingleDay) {
        // Only the end-date fields are read in this branch. The start fields are ignored.
        if (isSingleDay) {

            Calendar calendar = Calendar.getInstance();
            // Calendar months are zero-based, so endMonthOfYear 1 becomes Calendar.JANUARY (0).
            calendar.set(endYear, endMonthOfYear - 1, endDayOfMonth);

            // Locale.ENGLISH keeps the digits and separators the same whatever the device locale
            // is.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            String finalDate = sdf.format(calendar.getTime());
            CateringDetailsActivity.dateField.setText("" + finalDate);
            CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            CateringDetailsActivity.pickupWarning.setVisibility(View.GONE);
        }else {
            // When not a single day, today's date is written. Setting year, month and day to their
            // own values leaves the calendar unchanged.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(year,month,day);
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
            String finalDate = sdf.format(calendar.getTime());
            CateringDetailsActivity.dateField.setText("" + finalDate);
            CateringDetailsActivity.pickupWarning.setVisibility(View.GONE);
        }

        CateringDetailsActivity.dateField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
    }
}
