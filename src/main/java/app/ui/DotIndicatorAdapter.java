package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * An adapter to handle page indication 
 *
 */
public final class DotIndicatorAdapter
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * A view holder for the indicator view
	 *
	 */
	public final class DotHolder
			extends RecyclerView.ViewHolder {

		ImageView dot;

		public DotHolder(View itemView) {
			super(itemView);
			dot = itemView.findViewById(R.id.dotIndicator);
		}
	}

	private Activity activity;
	private RecyclerView picker;
	/**
	 * This defaults to 0, so the first dot is highlighted until it is set.
	 */
	public int selectedPosition;

	/**
	 * The caller sets this; the adapter never changes it itself.
	 */
	public int itemCount = 0;

	/**
	 * Creates a new dot indicator adapter.
	 * @param activity the activity used to load the dot drawables
	 * @param picker the picker that is told the position of each bound dot
	 */
	public DotIndicatorAdapter(Activity activity, RecyclerView picker) {
		this.activity = activity;
		this.picker = picker;
	}

	@Override
	public int getItemCount() {
		return itemCount;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		DotHolder h = (DotHolder) holder;
		// Changing selectedPosition affects only dots bound afterwards. Dots already bound keep
		// their drawable until they are rebound.
		if (position == selectedPosition) {
			h.dot.setBackground(ContextCompat.getDrawable(activity, R.drawable.e_gift_selected_round_bg));
		} else {
			h.dot.setBackground(ContextCompat.getDrawable(activity, R.drawable.e_gift_card_unselected_dot_indicator));
		}
		// Every bind scrolls the picker to its own position, not only the selected one.
		picker.scrollToPosition(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_gift_card_indicator_adapter, parent, false);
		return new DotHolder(view);
	}

}
