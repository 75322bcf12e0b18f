/*
 * Moves a child's price-entry choice one step back when its left arrow is clicked. Like the
 * forward listener, it shows the new label and "($ value)" text and stores both for the group in
 * OrderActivity's shared maps.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

final class PreviousOptionClickListener implements View.OnClickListener {

	private Location3 child;
	private TextView optionLevelTextView;
	private ArrayList<PriceEntry> priceEntryArrayList;
	private int groupPosition;
	private TextView optionLevelPriceTextView;

	PreviousOptionClickListener(Location3 child, TextView optionLevelTextView, ArrayList<PriceEntry> priceEntryArrayList, int groupPosition, TextView optionLevelPriceTextView) {

		this.child = child;
		this.optionLevelTextView = optionLevelTextView;
		this.priceEntryArrayList = priceEntryArrayList;
		this.groupPosition = groupPosition;
		this.optionLevelPriceTextView = optionLevelPriceTextView;

	}

	@Override
	public void onClick(View v) {

		int index = child.selectedIndex;
		index--;
		// Stops at the first entry: index 1 becomes 0, and at 0 or at the reset value -1 the click
		// does nothing.
		if(index >= 0) {

			child.selectedIndex = index;
			optionLevelTextView.setText(priceEntryArrayList.get(index).label);
			OrderActivity.selectedOptionNames.put(groupPosition, priceEntryArrayList.get(index).label);
			OrderActivity.selectedPrices.put(groupPosition, String.valueOf("($ " + priceEntryArrayList.get(index).value + ")"));
			optionLevelPriceTextView.setText(String.valueOf("($ " + priceEntryArrayList.get(index).value + ")"));

		}

	}
}
