/*
 * Copies every edit of a special-instruction field into OrderActivity.specialInstructionTexts
 * under the child's key, so the adapter can restore the text when it rebuilds the row.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class SpecialInstructionWatcher implements TextWatcher {

	private String key;

	SpecialInstructionWatcher(String key) {

		this.key = key;

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		OrderActivity.specialInstructionTexts.put(key, s.toString());

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable s) {}
}
