/*
 * Moves a child's price-entry choice one step forward when its right arrow is clicked. The new
 * label and a "($ value)" text are shown in the two text views and stored for the group in
 * OrderActivity's shared maps. It holds the same child and filtered list as
 * PreviousOptionClickListener, so both move the same selectedIndex.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

final class NextOptionClickListener implements View.OnClickListener {

	private ArrayList<PriceEntry> priceEntryArrayList;
	private Location3 child;
	private TextView optionLevelTextView;
	private int groupPosition;
	private TextView optionLevelPriceTextView;

	NextOptionClickListener(ArrayList<PriceEntry> priceEntryArrayList, Location3 child, TextView optionLevelTextView, int groupPosition, TextView optionLevelPriceTextView) {

		this.priceEntryArrayList = priceEntryArrayList;
		this.child = child;
		this.optionLevelTextView = optionLevelTextView;
		this.groupPosition = groupPosition;
		this.optionLevelPriceTextView = optionLevelPriceTextView;
	}

	@Override
	public void onClick(View v) {

		int size = priceEntryArrayList != null ? priceEntryArrayList.size() : -1;
		int index = child.selectedIndex;
		index++;
		// Stops at the last entry: with three entries, index 1 becomes 2, and at 2 the click does
		// nothing. A null list gives size -1, so nothing moves. The price text uses each entry's
		// value field, where the adapter's first text uses price.
		if(index < size) {

			child.selectedIndex = index;
			optionLevelTextView.setText(priceEntryArrayList.get(index).label);
			OrderActivity.selectedOptionNames.put(groupPosition, priceEntryArrayList.get(index).label);
			OrderActivity.selectedPrices.put(groupPosition, String.valueOf("($ " + priceEntryArrayList.get(index).value + ")"));
			optionLevelPriceTextView.setText(String.valueOf("($ " + priceEntryArrayList.get(index).value + ")"));

		}

	}
}
