/*
 * Lists basket items in a RecyclerView, one row per item, showing the item's upper-cased title and
 * a comma-joined list of the categories of its products. Each view holder passes its two text
 * views to a static helper loaded at runtime, using a different static field value for each view.
 * Binding hides the categories line when there is nothing to show.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

	private Activity activity;
	private List<BasketItem> items;
	private String label;

	public ProductAdapter(Activity activity, List<BasketItem> items) {
		super();
		this.activity = activity;
		this.items = items;
		this.label = label;
	}

	public final class ProductViewHolder extends RecyclerView.ViewHolder {
		TextView nameText;
		TextView categoriesText;

		public ProductViewHolder(View view) {
			super(view);
			view.findViewById(R.id.contentLayout);
			nameText = (TextView) view.findViewById(R.id.tvProductName);
			categoriesText = (TextView) view.findViewById(R.id.tvCategories);
			view.findViewById(R.id.ll_WholeLayout);

			// Calls a helper that is resolved at runtime by reflection
			try {
				// Both helper calls use the same class and method but read different static
				// fields: "read" for nameText and "IconCompatParcelizer" for categoriesText.
				Object fieldValue = ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
						.getField("read").get(null);
				try {
					((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
							.invoke(null, activity, fieldValue, new View[] { nameText });
				} catch (Throwable e) {
					// The cause of a failed invocation is rethrown, so the helper's own error
					// leaves the constructor unchecked through sneakyThrow.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				Object secondFieldValue = ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
						.getField("IconCompatParcelizer").get(null);
				try {
					((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
							.invoke(null, activity, secondFieldValue, new View[] { categoriesText });
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}
	}

	@Override
	public final ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reorder_list_item, parent, false);
		return new ProductViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(ProductViewHolder holder, int position) {
		BasketItem item = items.get(position);
		// A null item leaves the row's views exactly as they were.
		if (item != null) {
			List<Product> products = item.products;
			StringBuilder categoryString = new StringBuilder();
			// Categories "Cone" and "Sundae" build "Cone, Sundae", and a null category is appended
			// as the text "null". Null or empty products leave the builder empty.
			if ((products != null) && (products.size() > 0)) {
				for (int j = 0; j < products.size(); j++) {
					Product product = products.get(j);
					if (j == 0) {
						categoryString.append(product.category);
					} else {
						categoryString.append(", ").append(product.category);
					}
				}
			}
			// toUpperCase uses the device's default locale.
			holder.nameText.setText(item.title.toUpperCase());
			// With an empty string, categoriesText is set to GONE, so the row collapses to the
			// title alone.
			if (categoryString.length() > 0) {
				holder.categoriesText.setVisibility(View.VISIBLE);
				holder.categoriesText.setText(categoryString.toString());
			} else {
				holder.categoriesText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// As in the payment adapter, a type per position means one holder is created for each
		// position and never shared.
		return position;
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
