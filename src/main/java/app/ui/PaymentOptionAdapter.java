/*
 * Shows payment options in a RecyclerView as cards sized from the parent view's width and height
 * given to the constructor. The constructor turns those dimensions into card, logo and margin
 * sizes, and each view holder applies them to its inflated layout. Each holder also passes its
 * name text view to a static helper loaded at runtime. Binding fills in the name and logo, stores
 * the option as the card's tag, and sends card clicks to the public listener, which is read only
 * when a click happens.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder> {

	int cardWidth;
	int cardHeight;
	int logoWidth;
	int logoHeight;
	int margin;
	private int parentWidth = 0;
	private int parentHeight = 0;
	private Activity activity;
	private List<PaymentOptions.PaymentOption> options;
	
	public PaymentOptionAdapter(Activity activity, int viewWidth, int viewHeight, List<PaymentOptions.PaymentOption> options) {
		this.activity = activity;
		this.parentWidth = viewWidth;
		this.parentHeight = viewHeight;
		this.options = options;
		// Each size is a fraction of the parent, truncated to an int. A parent 1080 wide and 1920
		// high gives cardWidth 306, cardHeight 257, logoWidth 159 and margin 26.
		cardWidth = (int) (0.284 * parentWidth);
		cardHeight = (int) (0.1343 * parentHeight);
		logoWidth = (int) (0.1481 * parentWidth);
		// The logo height is also taken from the parent width, so the logo is always square.
		logoHeight = (int) (0.1481 * parentWidth);
		margin = (int) (0.0247 * parentWidth);
	}

	/**
	 * Reads the adapter's size fields when it is constructed, so they must be set before
	 * RecyclerView creates the first holder, and the adapter's constructor does set them.
	 */
	public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        LinearLayout contentLayout;
        ImageView logoImage;
        TextView nameText;

        public PaymentOptionViewHolder(View view) {
            super(view);
            itemView = view;
            contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
            itemView.findViewById(R.id.contentImageLayout);
            logoImage = (ImageView) itemView.findViewById(R.id.paymentOptionImageView);
            nameText = (TextView) itemView.findViewById(R.id.paymentTextView);
            
            // The cast requires contentLayout to sit inside a RelativeLayout in
            // payment_option_grid_item; any other parent type throws ClassCastException here. With
            // a margin of 26, the card gets a 78 pixel bottom margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, margin * 3);
            layoutParams.width = cardWidth;
            layoutParams.height = cardHeight;
            contentLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams linLayoutParam = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            // Integer halving: a margin of 26 gives 13 on each side of the logo, and a margin of
            // 27 also gives 13.
            linLayoutParam.setMargins(margin / 2, 0, margin / 2, 0);
            linLayoutParam.width = logoWidth;
            linLayoutParam.height = logoHeight;
            logoImage.setLayoutParams(linLayoutParam);

            // Calls a helper that is resolved at runtime by reflection
            try {
                // The static field's value is read with get(null) and then passed, together with
                // the activity and nameText, to a static method on the same loaded class.
                Object fieldValue = ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    ((Class<?>) ClassLoaderHelper.loadClass(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, activity, fieldValue, new View[]{nameText});
                } catch (Throwable e) {
                    // invoke wraps the method's own exception in an InvocationTargetException.
                    // Rethrowing its cause surfaces the original error, and sneakyThrow lets it
                    // leave the constructor unchecked.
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
	public final PaymentOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_option_grid_item, parent, false);
		return new PaymentOptionViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(PaymentOptionViewHolder holder, int i) {
		PaymentOptions.PaymentOption option = options.get(i);
		String name = option.name;
		// iconRes is held as a long and is narrowed to an int resource id before the drawable
		// lookup.
		long logoImageResource = option.iconRes;
		holder.nameText.setText(name);
		holder.logoImage.setImageDrawable(activity.getResources().getDrawable((int) logoImageResource));
		holder.contentLayout.setTag(i);
		// This tag replaces the position set on the line above, so the clicked view's tag is the
		// PaymentOption itself.
		holder.contentLayout.setTag(option);
		
		// The replacement text reaches only the helper call below; nameText already shows the
		// original name.
		if (name.contains("CREDIT")) {
			name = "Credit or Debit card";
		}
		
		// Calls a helper that is resolved at runtime by reflection
		try {
			try {
				((Class<?>) ClassLoaderHelper.loadClass(5, 47, (char) 0))
						.getMethod("write", View.class, String.class)
						.invoke(null, holder.nameText, name);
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
		
		holder.contentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The view passed on is contentLayout, so the listener can get the chosen option
				// from its tag.
				listener.onOptionClick(v);
			}
		});
	}

	@Override
	public final int getItemCount() {
		return options.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// Returning the position gives every row its own view type. RecyclerView therefore never
		// reuses a holder across positions and creates one holder per position.
		return position;
	}
	
	public OnOptionClickListener listener;

	public interface OnOptionClickListener {
		public void onOptionClick(View view); 
	}

	// Rethrows any throwable unchanged, without wrapping checked exceptions
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write throw sneakyThrow(t).
		throw (T) thrown;
	}
}
