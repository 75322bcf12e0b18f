/*
 * Fills account history rows from a TransactionData2. Each row shows the transaction type, a
 * reformatted date, and two parallel multi-line texts built from the transaction's details: wallet
 * names looked up by wallet code, and signed amounts. Fonts named by string resources are applied
 * only when a reflectively invoked check on that asset returns non-null. Exceptions from the check
 * are logged, so the row keeps its current typeface.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private TransactionData2 data;
    /**
     * Maps a detail's wallet code to the name shown; a code missing from the map appends the text
     * null.
     */
    private Map<Long,String> names;

    @Override
    public final int getItemCount() {
        return this.data.transactions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_history_item, parent, false);

        return new TransactionViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hol, final int position) {
        TransactionViewHolder e=((TransactionViewHolder) hol);
        // Cleared first because a reused holder may still show an earlier row, and a transaction
        // without details sets none of these texts again.
        e.typeText.setText("");
        e.dateText.setText("");
        e.walletsText.setText("");
        e.pointsText.setText("");
        String primaryFont= context.getResources().getString(R.string.primary_font);
        String secondaryFont= context.getResources().getString(R.string.secondary_font);
        Typeface typeface;
        if (!TextUtils.isEmpty(primaryFont))
        {
            try {
                Object fontCheck;
                try {
                    // Calls a static method RemoteActionCompatParcelizer(AssetManager, String) on
                    // the class returned by ReflectionLoader.loadClass. Exceptions from the call
                    // are unwrapped, caught below and printed, and skip the font.
                    fontCheck = ((Class)ReflectionLoader.loadClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 4),   (-1 - TextUtils.indexOf((CharSequence) "", '0')), (char) (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, (Object) context.getResources().getAssets(), (Object) primaryFont);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
                if(fontCheck!=null)
                {
                    typeface = Typeface.createFromAsset(context.getAssets(), primaryFont);
                    e.typeText.setTypeface(typeface);
                }
            }


            catch (Exception eT) {
                eT.printStackTrace();
            }
        }
        if(!TextUtils.isEmpty(secondaryFont))
        {
            try {
                Object fontCheck;
                try {
                    // Same check for the secondary font; on success that font goes on the date,
                    // points and wallet views.
                    fontCheck = ((Class)ReflectionLoader.loadClass((ExpandableListView.getPackedPositionType(0L) + 4),   (PointF.length(0, 0) > 0 ? 1 : (PointF.length(0, 0) == 0 ? 0 : -1)), (char) View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, (Object) context.getResources().getAssets(), (Object) secondaryFont);
                } catch (Throwable thrown) {
                    throw unwrap(thrown);
                }
                if(fontCheck!=null)
                {

                    typeface = Typeface.createFromAsset(context.getAssets(), secondaryFont);

                    e.dateText.setTypeface(typeface);
                    e.pointsText.setTypeface(typeface);
                    e.walletsText.setTypeface(typeface);

                }
            }
            catch (Exception ee)
            {
                ee.printStackTrace();

            }
        }
        if (this.data.transactions.get(position).details.size()>0) {
            this.data.transactions.get(position);
            e.typeText.setText((this.data.transactions.get(position)).transactionType);
            String date = this.data.transactions.get(position).datetime;
            Date convertDate = null;
            // Takes the part before the first space, expects year-month-day joined by hyphens, and
            // reorders it into month/day/year.
            String newdat = date.split(" ")[0].split("-")[1] + "/" + date.split(" ")[0].split("-")[2] + "/" + date.split(" ")[0].split("-")[0];
            // The round trip through parse and format pads fields to two digits. For example, a
            // month and day of 3 and 7 become "03/07".
            SimpleDateFormat simFormat = new SimpleDateFormat("MM/dd/yyyy");
            try {
                convertDate = simFormat.parse(newdat);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            String convertDate1 = new SimpleDateFormat("MM/dd/yyyy").format(convertDate);
            e.dateText.setText(convertDate1);
            StringBuilder titles=new StringBuilder();
            StringBuilder values=new StringBuilder();

            // Fills titles and values in step, so line k of the wallet text matches line k of the
            // points text.
            for (int i=0;i<this.data.transactions.get(position).details.size();i++)
            {
                e.pointsText.setVisibility(View.VISIBLE);
                e.pointsText.setText("");
                // A newline is added only between entries, never before the first.
                if(titles.length()!=0) {
                    titles.append("\n");
                    titles.append(names.get(this.data.transactions.get(position).details.get(i).walletCode));
                }
                else
                    titles.append(names.get(this.data.transactions.get(position).details.get(i).walletCode));

                double points=Double.valueOf(this.data.transactions.get(position).details.get(i).accrued);
                double wallet=Double.valueOf(this.data.transactions.get(position).details.get(i).redeemed);
                // Example: accrued 5 and redeemed -2 give "+5.00 , -2.00"; with more entries
                // before it, the same detail adds "\n+5.00 , -2.00".
                if(points>0 && wallet<0){
                    if(values.length()!=0)
                    {
                        values.append("\n+");
                        values.append(String.valueOf(String.format("%.2f",points)));
                        values.append(" , ");
                        values.append(String.valueOf(String.format("%.2f",wallet)));
                    }
                    else {
                        values.append("+");
                        values.append(String.valueOf(String.format("%.2f",points)));
                        values.append(" , ");
                        values.append(String.valueOf(String.format("%.2f",wallet)));
                    }                }
                else if(points>0)
                {
                    if(values.length()!=0)
                    {
                        values.append("\n+");
                        values.append(String.valueOf(String.format("%.2f",points)));
                    }
                    else {
                        values.append("+");
                        values.append(String.valueOf(String.format("%.2f",points)));
                    }
                }
                else
                {
                    if(values.length()!=0)
                    {
                        values.append("\n");
                        values.append(String.valueOf(String.format("%.2f",wallet)));
                    }
                    else {
                        values.append(String.valueOf(String.format("%.2f",wallet)));
                        
                    }
                }

            }
            // Made visible again because an earlier bind of this holder may have hidden it.
            e.walletsText.setVisibility(View.VISIBLE);
            e.walletsText.setText(titles.toString());
            e.pointsText.setText(values.toString());



        }
        else
        {
            // INVISIBLE, not GONE, so the row keeps the space of both views.
            e.walletsText.setVisibility(View.INVISIBLE);
            e.pointsText.setVisibility(View.INVISIBLE);

        }

    }


     /**
      * Stores the references it is given and reads them on each bind.
      */
     TransactionHistoryAdapter(Context context, TransactionData2 data, Map<Long, String> names) {
        this.context = context;
        this.data=data;
        this.names=names;
    }

    // Replaces a failed reflective call by the exception it carries; errors are thrown on.
    private static Exception unwrap(Throwable thrown) {
        // Reflective calls wrap the thrown exception as the cause, so the cause is preferred when
        // present.
        Throwable cause = thrown.getCause();
        Throwable actual = cause != null ? cause : thrown;
        if (actual instanceof Exception) {
            return (Exception) actual;
        }
        // A cause that is an Error or other non-Exception throwable is thrown directly rather than
        // returned.
        throw TransactionHistoryAdapter.<RuntimeException>rethrow(actual);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, including a checked one, leaves without being
        // declared.
        throw (T) thrown;
    }

    /**
     * Holds the four text views of one row, looked up once per inflated view.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView dateText;
        TextView pointsText;
        TextView walletsText;

        public TransactionViewHolder(View view) {
            super(view);
            this.typeText = (TextView) view.findViewById(R.id.tvTransactionType);
            this.dateText = (TextView) view.findViewById(R.id.tvTransactionDate);
            this.walletsText = (TextView) view.findViewById(R.id.tvTransactionWallets);
            this.pointsText = (TextView) view.findViewById(R.id.tvTransactionPoints);
        }
    }
    @Override
    public final int getItemViewType(final int position) {
        // Every position is its own view type, so RecyclerView never reuses a holder for another
        // position.
        return position;
    }
}
