/*
 * Holds six display strings for a text field (text, hint, label, prefix, suffix and unit), which
 * the full constructor assigns in that order. findEditText looks for the text box inside a
 * NumberPicker.
 */
package app.ui;

import android.widget.EditText;
import android.widget.NumberPicker;

public final class TextFieldValues {
    public java.lang.String text;
    public java.lang.String hint;
    public java.lang.String label;
    public java.lang.String prefix;
    public java.lang.String suffix;
    public java.lang.String unit;

    public TextFieldValues(){

    }

    public TextFieldValues(java.lang.String text, java.lang.String hint,java.lang.String label,java.lang.String prefix,java.lang.String suffix,java.lang.String unit){
        this.text=text;
        this.hint=hint;
        this.label=label;
        this.prefix=prefix;
        this.suffix=suffix;
        this.unit=unit;
    }

    public static EditText findEditText(NumberPicker picker) {

        // Only direct children are scanned; the first EditText found is returned, and null is
        // returned when none exists.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) {
                return (EditText) picker.getChildAt(i);
            }
        }
        return null;
    }
}
