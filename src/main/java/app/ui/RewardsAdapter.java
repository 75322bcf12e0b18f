/*
 * Backs a list view with ActionInfo entries, one row per item, and uses the position as the row
 * id. getView reuses a recycled row or inflates rewards_list, then fills the icon, title and
 * subtitle. It then builds an expiry text from the item's AmountRecord list, with one line per
 * record, and leaves the description empty when there are none.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class RewardsAdapter extends BaseAdapter {

	private Context context;

	private ArrayList<ActionInfo> items;

	public RewardsAdapter(Context context, ArrayList<ActionInfo> items) {

		this.context = context;
		// The caller's list is kept, not copied, so count and rows read its current contents on
		// each call.
		this.items = items;
	}
	
	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = inflater.inflate(R.layout.rewards_list, null);
		}

		TextView titleTextView = (TextView) row.findViewById(R.id.rewards_name);
		TextView descTextView = (TextView) row.findViewById(R.id.rewards_expiredate);
		TextView balenceTextView = (TextView) row.findViewById(R.id.rewards_balence);
		ImageView imageView = (ImageView) row.findViewById(R.id.rewards_image);
		Bitmap bg = items.get(position).icon;
		imageView.setImageBitmap(bg);
		titleTextView.setText(items.get(position).title);
		balenceTextView.setText(items.get(position).subtitle);
		// Cleared first because a recycled row may still show an earlier item's expiry text.
		descTextView.setText("");

		String expDate = "";
		if (items.get(position).amounts != null) {
			for (Iterator<AmountRecord> iterator = items.get(position).amounts
					.iterator(); iterator.hasNext();) {
				AmountRecord re = iterator.next();
				String plural = "s";
				// Compares the amount with 1: amount 1 gives "1 expires on ...", while 2 gives "2
				// expire on ...".
				int i = re.amount.compareTo(new BigDecimal(1));
				if (i > 0)
					plural = "";
				// A single record sets the text outright. With several records, each one after the
				// first is appended after a newline.
				if (items.get(position).amounts.size() == 1)
					expDate = re.amount + " expire" + plural + " on "
							+ re.date.toString();
				else {
					if (expDate != "")
						expDate += "\n" + re.amount + " expire" + plural + " on "
								+ re.date.toString();
					else
						expDate += re.amount + " expire" + plural + " on "
								+ re.date.toString();
				}
			}
			if (expDate != "") {
				descTextView.setText(expDate);
			}
		}

		return row;
	}

}
