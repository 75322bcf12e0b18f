/*
 * Shows tip percentage presets as tappable rows in a RecyclerView; tapping one fills the hosting
 * TipActivity's tip field with the subtotal times that percentage. The secondary font is loaded
 * once in the constructor and applied to every row. Before computing, the click handler runs four
 * IntegrityChecker comparisons in a fixed order. It throws InvalidStateException at the first one
 * whose actual and expected values differ, so no tip is written in that case.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TipPercentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TipActivity.PercentItem> items;
    /**
     * Null when the font name is empty or loading failed.
     */
    private Typeface typeface;
    Activity activity;

    public TipPercentAdapter(Activity activity, List<TipActivity.PercentItem> tipItems) {
        this.items = tipItems;
        this.activity = activity;
        String secondaryFont = this.activity.getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                // Built once here rather than on each bind, so every row shares one Typeface.
                typeface = Typeface.createFromAsset(this.activity.getAssets(), secondaryFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.tip_percent_value_layout, parent, false);
        return new ValueHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ValueHolder valueHolder = (ValueHolder) holder;

        final TipActivity.PercentItem item = items.get(position);
        String valueText = "";
        // isEmpty already covers null. A non-empty value gets the tip_percent_symbol_text string
        // appended, so "15" is shown followed by that symbol, while an empty value leaves the row
        // blank.
        if (!TextUtils.isEmpty(item.value) && item.value != null)
            valueText = item.value + activity.getResources().getString(R.string.tip_percent_symbol_text);

        valueHolder.valueView.setText(valueText);
        valueHolder.valueView.setTypeface(typeface);
        // Stores the row position on the view; the click handler below reads the captured item
        // instead.
        valueHolder.valueView.setTag(position);
        valueHolder.valueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps only act when the adapter was built with a TipActivity; otherwise they do
                // nothing.
                if (activity instanceof TipActivity) {
                    TipActivity tipActivity = ((TipActivity) activity);
                    // A blank preset (empty or null value) does nothing. parseInt still throws
                    // NumberFormatException for a non-numeric value, before any check runs.
                    if (TextUtils.isEmpty(item.value))
                        return;
                    // Despite its name, this holds the row's percentage, not a bill amount.
                    int totalBillAmount = Integer.parseInt(item.value);
                    {
                        // Each check block resolves the application context from the activity's
                        // base context and skips its check when either context is null.
                        Context context = tipActivity.getBaseContext();
                        if (context != null)
                            context = context.getApplicationContext();
                        if (context != null) {
                            // First comparison: a mismatch throws at once, before any later check
                            // or tip update.
                            IntegrityResult result = IntegrityChecker.check(context, totalBillAmount);
                            final int expected = result.getExpected();
                            final int actual = result.getActual();
                            if (actual != expected) {
                                final ErrorInfo info = new ErrorInfo(actual, expected, 128);
                                throw new InvalidStateException("" + 942883137);
                            }
                        }
                    }

                    {
                        Context context = tipActivity.getBaseContext();
                        if (context != null)
                            context = context.getApplicationContext();
                        if (context != null) {
                            // Same comparison made through checkWithFlags with flag 0.
                            IntegrityResult result = IntegrityChecker.checkWithFlags(context, totalBillAmount, 0);
                            final int expected = result.getExpected();
                            final int actual = result.getActual();
                            if (actual != expected) {
                                final ErrorInfo info = new ErrorInfo(actual, expected, 2);
                                throw new InvalidStateException("" + 942883137);
                            }
                        }
                    }

                    {
                        Context context = tipActivity.getBaseContext();
                        if (context != null)
                            context = context.getApplicationContext();
                        if (context != null) {
                            // Compares expected and actual file counts. On a mismatch, the missing
                            // names and the extra names are each joined with ", " into a
                            // parenthesized string before the throw; names a and b give "(a, b)".
                            FileScanResult result = IntegrityChecker.scanFiles(context, totalBillAmount);
                            final int expected = result.getExpectedCount();
                            final int actual = result.getActualCount();
                            if (actual != expected) {
                                final List<String> infos = new ArrayList<String>();
                                String missing = "";
                                if (result.getMissingFiles() != null) {
                                    for (java.util.Iterator<String> iterator = result.getMissingFiles().iterator(); iterator.hasNext(); ) {
                                        String s1 = iterator.next();
                                        missing += s1;
                                        if (iterator.hasNext()) {
                                            missing += ", ";
                                        }
                                    }
                                }
                                infos.add("(" + missing + ")");
                                String extra = "";
                                if (result.getExtraFiles() != null) {
                                    for (java.util.Iterator<String> iterator = result.getExtraFiles().iterator(); iterator.hasNext(); ) {
                                        String s1 = iterator.next();
                                        extra += s1;
                                        if (iterator.hasNext()) {
                                            extra += ", ";
                                        }
                                    }
                                }
                                infos.add("(" + extra + ")");
                                throw new InvalidStateException("" + 942883137);
                            }
                        }
                    }

                    {
                        Context context = tipActivity.getBaseContext();
                        if (context != null)
                            context = context.getApplicationContext();
                        if (context != null) {
                            // Unlike the other three checks, this one takes a fixed number rather
                            // than the row's percentage.
                            IntegrityResult result = IntegrityChecker.checkVersion(context, -147466608);
                            final int expected = result.getExpected();
                            final int actual = result.getActual();
                            if (actual != expected) {
                                final ErrorInfo info = new ErrorInfo(actual, expected, 512);
                                throw new InvalidStateException("" + -147466608);
                            }
                        }
                    }
                    // For example, a subtotal of 40 and a value of 15 give 40 / 100 * 15 = 6.0, shown as
                    // "6.00".
                    float tipValue = Float.valueOf(tipActivity.subTotal) / 100 * totalBillAmount;
                    // A zero or negative result leaves the field unchanged.
                    if (tipValue > 0) {
                        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                        // locale, and the format always gives two decimals.
                        tipActivity.tipValueEditText.setText(String.format(Locale.ENGLISH, "%.2f", tipValue) + "");
                        // Puts the cursor after the new text.
                        tipActivity.tipValueEditText.setSelection(tipActivity.tipValueEditText.getText().length());
                    }
                }
            }
        });

    }


    /**
     * Caches the row's single TextView.
     */
    public final class ValueHolder extends RecyclerView.ViewHolder {

        TextView valueView;

        public ValueHolder(View itemView) {
            super(itemView);
            valueView = (TextView) itemView.findViewById(R.id.tipPercentValueTextView);
            // Clears any padding the layout gave the TextView.
            valueView.setPadding(0, 0, 0, 0);
        }


    }

}
