package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.Closeable;
import java.io.IOException;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Adapter for a picker of product items, shown in the secondary font.
 *
 */
public final class FontPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Holds the label of a picker row.
	 *
	 */
	final class ItemHolder extends RecyclerView.ViewHolder {
		TextView label;

		ItemHolder(final View itemView) {
			super(itemView);
			label = itemView.findViewById(R.id.picker_item);
		}
	}
	private Context context;
	private ProductInfo productInfo;
	RecyclerView picker;
	private Typeface typeface;

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		ItemHolder itemHolder = (ItemHolder) holder;
		itemHolder.label.setText(productInfo.items.get(position).value);
		// "N/A" in any letter case gets smaller text: 20 instead of 25.
		if (productInfo.items.get(position).value.equalsIgnoreCase("N/A")) {
			itemHolder.label.setTextSize(20);
		} else {
			itemHolder.label.setTextSize(25);
		}

		// typeface stays null when the font name is empty or loading failed or returned early.
		itemHolder.label.setTypeface(typeface);
		// A new listener is made on each bind, capturing this position, so a recycled row scrolls
		// to the item it now shows.
		itemHolder.label.setOnClickListener(new FontClickListener(this, position));
	}

	/**
	 * Creates an new instance for this {@code FontPickerAdapter}.
	 *
	 * @param context
	 *            the current context
	 * @param productInfo
	 *            the product info whose items are shown
	 * @param picker
	 *            the picker view that's being adapted
	 */
	public FontPickerAdapter(final Context context, final ProductInfo productInfo, final RecyclerView picker) {
		this.context = context;
		this.productInfo = productInfo;
		this.picker = picker;

		final String fontName = context.getResources().getString(R.string.secondary_font);
		final AssetManager am = this.context.getResources().getAssets();
		// An empty secondary_font string skips font loading entirely, leaving typeface null.
		if (!TextUtils.isEmpty(fontName)) {
			Object fonts = null;
			try {
				fonts = ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.getTrimmedLength(""), ViewConfiguration.getJumpTapTimeout() >> 16,
						(char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("RemoteActionCompatParcelizer", new Class<?>[] { AssetManager.class, String.class }).invoke(null,
								new Object[] { am, fontName });
			} catch (Throwable e) {
				// The invoked method's exception arrives wrapped, so the cause is unwrapped first.
				// Non-Exception throwables are rethrown; Exceptions are logged and the constructor
				// returns without a typeface.
				Throwable cause = e.getCause();
				if (cause == null) {
					cause = e;
				}
				if (!(cause instanceof Exception)) {
					throw sneakyThrow(cause);
				}
				cause.printStackTrace();
				return;
			}

			// the font is not loaded when the reflective lookup returns null
			if (fonts == null) {
				return;
			}
			if (fonts instanceof Closeable) {
				try {
					((Closeable) fonts).close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}

			try {
				// This loads from the same asset name the reflective call received. A failure here
				// is only logged and leaves typeface null.
				typeface = Typeface.createFromAsset(this.context.getAssets(), fontName);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public int getItemCount() {
		return productInfo.items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.picker_item_layout, parent, false);
		return new ItemHolder(view);
	}

	/**
	 * Rethrows the given throwable unchanged, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
