/*
 * Shows a survey question's choices as checkbox rows backed by productInfo.items, where each
 * item's selected flag decides the tick and background. The constructor loads fonts once, and the
 * secondary one goes into the typeface field used by every row. getView rebinds rows from the
 * flags. Each checkbox click updates its item's flag, asks the list to redraw, and tells the
 * ContinueListener whether any choice is now selected.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class MultiChoiceAdapter extends BaseAdapter {

	ProductInfo productInfo;
	private Context context;
	private Typeface typeface;
	private InputStream primaryFontStream;
	private InputStream secondaryFontStream;
	/**
	 * Told on each click whether at least one item is selected.
	 */
	SurveyQuestionFragment2.ContinueListener callback;

	public MultiChoiceAdapter(Context context, ProductInfo productInfo,SurveyQuestionFragment2.ContinueListener callback) {

		this.context = context;
		this.productInfo = productInfo;
		this.callback=callback;
		String headerFont = this.context.getResources().getString(R.string.header_font);
		String primaryFont = this.context.getResources().getString(R.string.primary_font);
		String secondaryFont = this.context.getResources().getString(R.string.secondary_font);


		AssetManager assetManager = this.context.getResources().getAssets();

		// Each font block runs a reflective ClassRegistry call with the asset manager and font
		// name; a non-null result is cast to InputStream and closed after the typeface is built.
		if (!TextUtils.isEmpty(primaryFont))
			try {
				InputStream stream;
				try {
					stream = (InputStream) ((Class) ClassRegistry.lookup((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
							-1 - ImageFormat.getBitsPerPixel(0),
							(char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, assetManager, primaryFont);
				} catch (Throwable t) {
					// unwrap the exception raised inside the reflective call
					Throwable cause = t.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw t;
				}
				primaryFontStream = stream;
				if (primaryFontStream != null) {
					Typeface typeface = Typeface.createFromAsset(
							this.context.getAssets(), primaryFont);
					primaryFontStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		if (!TextUtils.isEmpty(secondaryFont))
			try {
				InputStream stream;
				try {
					stream = (InputStream) ((Class) ClassRegistry.lookup(ExpandableListView.getPackedPositionType(0L) + 4,
							ViewConfiguration.getKeyRepeatTimeout() >> 16,
							(char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, assetManager, secondaryFont);
				} catch (Throwable t) {
					// unwrap the exception raised inside the reflective call
					Throwable cause = t.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw t;
				}
				secondaryFontStream = stream;
				if (secondaryFontStream != null) {
					// Only this block sets the typeface field; if it is skipped or fails, typeface
					// stays null and every row gets setTypeface(null).
					typeface = Typeface.createFromAsset(this.context
							.getAssets(), secondaryFont);
					secondaryFontStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

	}

	/** The items the user has ticked, in list order. */
	public List<TimestampedFlag> getSelections() {
		List<TimestampedFlag> selections = new ArrayList<TimestampedFlag>();
		for (TimestampedFlag item : productInfo.items) {
			if (item.selected) {
				selections.add(item);
			}
		}
		return selections;
	}

	@Override
	public int getCount() {
		return productInfo.items.size();
	}

	@Override
	public Object getItem(int position) {
		return productInfo.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder viewHolder;
		final TimestampedFlag item = productInfo.items.get(position);
		final MultiChoiceAdapter adapter = this;
		// A new row gets a ViewHolder stored as its tag, so the three findViewById lookups run
		// once per inflated row, not on each bind.
		if (convertView == null) {

			viewHolder = new ViewHolder();

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.survey_question_list_item_multi_choice_design1, null);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.multiChoiceCheck);
			viewHolder.label = (TextView) convertView.findViewById(R.id.tvChoice);
			viewHolder.background = (RelativeLayout) convertView.findViewById(R.id.rl_radio_button);

			convertView.setTag(viewHolder);

		}

		else {

			viewHolder = (ViewHolder) convertView.getTag();

		}

		// populate the view

		viewHolder.label.setText(item.value);
		viewHolder.label.setTypeface(typeface);

		// Check state and background are always set from the flag, so a recycled row never shows
		// the previous item's state.
		if(item.selected){
			viewHolder.checkBox.setChecked(true);
			viewHolder.background.setBackgroundResource(R.drawable.enable_background_finger_print);
		} else {
			viewHolder.checkBox.setChecked(false);
			viewHolder.background.setBackgroundResource(R.drawable.disable_background_finger_print);
		}

		
		 
	 // The listener is replaced on each bind, so it always captures the current item and holder.
	 viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// By the time this runs the CheckBox has already toggled itself, so isChecked
					// gives the new state.
					if(viewHolder.checkBox.isChecked()){
					item.selected=false;
					adapter.notifyDataSetChanged();
					}else{
						item.selected=true;
						adapter.notifyDataSetChanged();
					}
							ArrayList<String> list = new ArrayList<String>();
						
							// Whatever the branch above did, this leaves item.selected equal to
							// the box's checked state.
							item.selected = viewHolder.checkBox.isChecked();
						
							if(callback!=null){
								
									// Adds one "true" or "false" string per item; for flags false,
									// true, false the list holds "false", "true", "false", and
									// contains("true") holds.
									for (int j = 0; j < productInfo.items.size(); j++) {
										if(productInfo.items.get(j).selected==true){
										
											list.add(productInfo.items.get(j).selected+"");
										}
										else{
											list.add(productInfo.items.get(j).selected+"");
										}
										}	
							}
							
							// With no items the list is empty, and false is reported.
							if(list.contains("true")){
								callback.onChanged(true);
							}else{
								callback.onChanged(false);
							}
							
						
						
					}
			});
		
	 

		return convertView;

	}

	
	/**
	 * Builds a new list on each call, so callers may change it without touching productInfo.items;
	 * the items themselves are shared.
	 */
	public List<TimestampedFlag> getCheckedItems() {
		List<TimestampedFlag> checked = new ArrayList<TimestampedFlag>();
		for (TimestampedFlag item : productInfo.items)
			if (item.selected)
				checked.add(item);

		return checked;
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Holds a row's views and is kept as that row's tag.
	 */
	final class ViewHolder {

		CheckBox checkBox;
		TextView label;
		RelativeLayout background;
	}

}
