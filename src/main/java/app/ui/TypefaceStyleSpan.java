/*
 * Both drawing and measuring go through applyTypeface, so measured widths account for the same
 * faked styles as the drawn text.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a typeface and fakes the bold and italic styles of the previous typeface that the new one lacks.
 */
public final class TypefaceStyleSpan extends TypefaceSpan {
    private final Typeface typeface;

    public TypefaceStyleSpan(String family, Typeface t) {
        super(family);
        this.typeface = t;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private static void applyTypeface(Paint paint, Typeface newTypeface) {
        Typeface oldTypeface = paint.getTypeface();
        // A paint with no typeface counts as style 0, so nothing is faked.
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Keeps the styles the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) and new ITALIC (2) give 3 & ~2 = 1, so only bold is faked.
        int fake = oldStyle & ~newTypeface.getStyle();

        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            // A negative skew slants glyphs to the right to imitate italics.
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(newTypeface);
    }
}
