/*
 * Phone-number formatting watcher that also clears its field whenever the text, after the platform
 * formatting, starts with "1".
 */
package app.ui;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

/**
 * 电话号码清除监听器
 */
public final class PhoneNumberClearWatcher extends PhoneNumberFormattingTextWatcher {

    private EditText editText;


    public PhoneNumberClearWatcher(EditText ed) {
        this.editText = ed;
    }





    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // The superclass formats the text first. Clearing the field fires the watchers again, but
        // the empty text does not start with "1", so the loop stops.
        super.afterTextChanged(s);
        String num = s.toString();
        if (num.startsWith("1")) {
            editText.setText("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }
}
