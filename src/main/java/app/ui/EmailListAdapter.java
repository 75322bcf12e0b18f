/*
 * Binds each EmailItem's address into a row inflated from row_mail_list_item, and on every bind
 * tries to apply the secondary font from assets to that row's text. The font is applied only after
 * a reflective ClassRegistry call succeeds and returns non-null. Any Exception along the way is
 * printed, and the row is still returned with its text set.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

/**
 * One email address per row, taken from EmailItem.email.
 */
public final class EmailListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<EmailItem> items;
	/**
	 * Shared across calls: getView overwrites this with the current row's TextView each time, so
	 * it only refers to the most recently bound row.
	 */
	private TextView emailView;

	public EmailListAdapter(Context context, ArrayList<EmailItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are the positions, so they change if items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when the list has no recycled row to reuse; a recycled row keeps its old
		// typeface until it is set again below.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.row_mail_list_item, null);
		}
		emailView = (TextView) convertView
				.findViewById(R.id.tv_email);

		EmailItem item = items.get(position);
		emailView.setText(item.email);
		
		
		// The font name is read and the typeface rebuilt on every bind; an empty name skips font
		// handling and leaves whatever typeface the row already had.
		String secondaryFont = context.getResources().getString(R.string.secondary_font);
		AssetManager assetManager = context.getResources().getAssets();
		if (!TextUtils.isEmpty(secondaryFont))
			try {

				Object inputstream;
				try {
					inputstream = ((Class) ClassRegistry.lookup(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							View.resolveSize(0, 0), (char) View.resolveSize(0, 0)))
							.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, assetManager, secondaryFont);
				} catch (Throwable t) {
					// unwrap the exception raised inside the reflective call
					Throwable cause = t.getCause();
					// Rethrowing the cause lets the outer catch print the real failure; an Error
					// cause is not an Exception and escapes getView.
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw t;
				}
				// A null result returns the row early, with its text set but no new typeface.
				if (inputstream == null) {
					return convertView;
				}
				Typeface typeFacenormal = Typeface.createFromAsset(
						context.getAssets(), secondaryFont);
				emailView.setTypeface(typeFacenormal);
			} catch (Exception e) {
				e.printStackTrace();
			}

		return convertView;
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
