/*
 * Shows a list of saved cards, where row i pairs names.get(i) with the image resource
 * imageResIds[i]. onCreateViewHolder inflates a row, and the holder's constructor sizes its image
 * and margins as fractions of the width and height given to the adapter. The constructor then
 * passes the name view to a method resolved through reflection. onBindViewHolder fills the row for
 * its position and gives it a click listener that shows GiftCardActivity.overlayView.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;


/**
 * Row views are adapter fields, not holder fields, so each new SavedCardViewHolder overwrites
 * them; onBindViewHolder looks them up again in the bound row.
 */
public final class SavedCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private TextView nameText;

	private LinearLayout detailsLayout;

	private ImageView cardImage;

	private Activity activity;

	/**
	 * Sets the item count, so getItemCount needs it non-null.
	 */
	private ArrayList<String> names;

	/**
	 * Pixel width used as the base for the row's image size and name margins.
	 */
	private int width;

	/**
	 * Pixel height used as the base for the row's bottom margin.
	 */
	private int height;

	/**
	 * Indexed by position, so it needs at least as many entries as names.
	 */
	private int[] imageResIds;

	public SavedCardAdapter(Activity activity, int width, int height, int[] imageResIds, ArrayList<String> names)
	{
		this.activity = activity;
		this.height = height;
		this.width = width;
		this.imageResIds = imageResIds;
		this.names = names;
	}
	
	@Override
	public final int getItemCount()
	{
		return names.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		detailsLayout = (LinearLayout) holder.itemView.findViewById(R.id.cardDetailsLayout);
		cardImage = (ImageView) holder.itemView.findViewById(R.id.cardImageView);
		nameText = (TextView) holder.itemView.findViewById(R.id.cardNameTextView);
		// With an empty or null list, the row keeps its inflated text and image.
		if (names != null && names.size() > 0)
		{
			nameText.setText(names.get(position));
			cardImage.setImageResource(imageResIds[position]);
		}
		// The listener below does not read this tag, so every row's click acts alike.
		detailsLayout.setTag(position);
		detailsLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public final void onClick(View view)
			{
				GiftCardActivity.overlayView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.place_order_catering_saved_card_list, parent, false);
		return new SavedCardViewHolder(itemView);
	}

	static View asView(View v)
	{
		return v;
	}
	
	@Override
	public final int getItemViewType(int position)
	{
		// Each position is its own view type, so a pooled holder is reused only for the same
		// position.
		return position;
	}

	public final class SavedCardViewHolder extends RecyclerView.ViewHolder
	{
		public SavedCardViewHolder(View itemView)
		{
			super(itemView);
			detailsLayout = (LinearLayout) itemView.findViewById(R.id.cardDetailsLayout);
			cardImage = (ImageView) itemView.findViewById(R.id.cardImageView);
			nameText = (TextView) itemView.findViewById(R.id.cardNameTextView);
			asView(itemView.findViewById(R.id.cardDividerView));
			// With width 1080 and height 1920, dupHeight is 28 (bottom margin 14), dimen is 93 and
			// nameSideMargin is 66 (left 33, right 66).
			int dupHeight = (int) (height * 0.0149);
			int dimen = (int) (width * 0.0864);
			int nameSideMargin = (int) (width * 0.0617);
			// The casts need the row's children to sit in a LinearLayout, or they throw
			// ClassCastException.
			ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) detailsLayout
					.getLayoutParams();
			params.setMargins(0, 0, 0, dupHeight / 2);
			detailsLayout.setLayoutParams(params);
			ViewGroup.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardImage
					.getLayoutParams();
			layoutParams.width = dimen;
			layoutParams.height = dimen;
			cardImage.setLayoutParams(layoutParams);
			params = (LinearLayout.LayoutParams) nameText.getLayoutParams();
			params.setMargins(nameSideMargin / 2, 0, nameSideMargin, 0);
			nameText.setLayoutParams(params);
			// Passes the name text to a method of a class resolved at run time
			try
			{
				long elapsedRealtime = SystemClock.elapsedRealtime();
				float scrollFriction = ViewConfiguration.getScrollFriction();
				// ReflectionLoader.write returns the class whose static field IconCompatParcelizer
				// is read; get(null) works only because the field is static.
				Object fieldValue = ((Class<?>) ReflectionLoader.write(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 42 - (android.os.Process.myPid() >> 22), (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38683))).getField("IconCompatParcelizer").get(null);
				// Static method invoked with the activity, that field value as the String and a
				// one-element array holding nameText.
				try
				{
					((Class<?>) ReflectionLoader.write((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5, 42 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (38684 - View.MeasureSpec.getSize(0)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class).invoke(null, activity, fieldValue, new View[]
					{nameText});
				}
				catch (Throwable e)
				{
					// Unwraps an InvocationTargetException so the method's own exception
					// propagates.
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
			}
			catch (Throwable thrown)
			{
				// rethrow never returns, and the throw keeps the compiler satisfied.
				throw rethrow(thrown);
			}
		}

		/**
		 * Rethrows any throwable without declaring it.
		 */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// The cast to T is erased, so checked exceptions leave the constructor undeclared.
			throw (T) thrown;
		}
	}
}
