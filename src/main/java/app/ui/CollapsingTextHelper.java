/*
 * Animates a label between an expanded and a collapsed state by interpolating its position, text
 * size, color and shadow. Public fields hold the two bounds rects, sizes, gravities, colors and
 * text. recalculate needs the view to have a nonzero size, and it turns those fields into baseline
 * draw points for both states. setExpansionFraction then calls interpolate, which lerps between
 * the two states into currentDrawX, currentDrawY, currentBounds and textPaint and asks the view to
 * redraw. Text is only ever laid out at the collapsed or the expanded size; in-between sizes are
 * carried by scale, and below API 18 a scaled frame also gets a pre-rendered bitmap.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import org.json.JSONObject;

public final class CollapsingTextHelper {
    // Older platforms draw the scaled text from a bitmap instead of scaling the paint.
    private static final boolean BELOW_API_18 = (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2);
    private static final Paint DEBUG_DRAW_PAINT = null;
    /**
     * True only below API 18 while scale differs from 1; recomputed on every updateForScale.
     */
    public boolean useTexture;
    /**
     * Expanded-size rendering of textToDraw, built lazily by createTextBitmap and recycled in
     * recalculate.
     */
    public Bitmap textBitmap;
    public ColorStateList expandedTextColor;
    /**
     * Forces the next calculateTextLayout with a positive width to re-ellipsize; that call clears
     * it.
     */
    public boolean boundsChanged;
    /**
     * Ratio of the requested size to expandedTextSize, or 1 at either end size; e.g. expanded 30
     * and request 20 give 0.667.
     */
    public float scale;
    public int shadowColor;
    public Typeface collapsedTypeface;
    public ColorStateList collapsedTextColor;
    public float shadowRadius;
    public float currentDrawY;
    public float currentDrawX;
    public boolean drawTitle;
    public TimeInterpolator positionInterpolator;
    public Typeface expandedTypeface;
    /**
     * 0 means fully expanded and 1 fully collapsed; setExpansionFraction keeps it in that range.
     */
    public float expansionFraction;
    public float shadowDx;
    public float shadowDy;
    public float textureAscent;
    public Paint texturePaint;
    public TimeInterpolator textSizeInterpolator;
    /**
     * Drawable state used to pick colors from both color lists; null selects each list's default
     * color.
     */
    public int[] state;
    /**
     * text after ellipsizing to the available width; while null, the next layout always rebuilds
     * it.
     */
    public CharSequence textToDraw;
    private float expandedDrawY;
    /**
     * Only ever set to collapsedTextSize or expandedTextSize, never an in-between value.
     */
    private float currentTextSize;
    public CharSequence text;
    private float collapsedDrawX;
    private float collapsedDrawY;
    private float textureDescent;
    private boolean isRtl;
    private Typeface currentTypeface;
    private float expandedDrawX;
    public int expandedTextGravity;
    public int collapsedTextGravity;
    public float expandedTextSize;
    public float collapsedTextSize;
    public View view;
    public TextPaint textPaint;
    /**
     * Scratch paint for collapsed measurements, so textPaint's current size and typeface stay as
     * they are.
     */
    private TextPaint tmpPaint;
    public Rect collapsedBounds;
    public Rect expandedBounds;
    /**
     * Its top runs between the two baselines rather than between the rects' top edges.
     */
    private RectF currentBounds;

    public CollapsingTextHelper() {}

    /**
     * Both states start vertically centered at 15 units.
     */
    public CollapsingTextHelper(View view) {
        this.expandedTextGravity = Gravity.CENTER_VERTICAL;
        this.collapsedTextGravity = Gravity.CENTER_VERTICAL;
        this.expandedTextSize = 15.0f;
        this.collapsedTextSize = 15.0f;
        this.view = view;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        this.tmpPaint = new TextPaint(this.textPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
    }

    /**
     * Blends each ARGB channel linearly and truncates the result: ratio 0 gives color1 and 1 gives
     * color2. Example: alphas 255 and 0 at ratio 0.25 give 255*0.75 = 191.25, truncated to 191.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0f - ratio;
        return Color.argb((int) ((((float) Color.alpha(color1)) * inverseRatio) + (((float) Color.alpha(color2)) * ratio)), (int) ((((float) Color.red(color1)) * inverseRatio) + (((float) Color.red(color2)) * ratio)), (int) ((((float) Color.green(color1)) * inverseRatio) + (((float) Color.green(color2)) * ratio)), (int) ((((float) Color.blue(color1)) * inverseRatio) + (((float) Color.blue(color2)) * ratio)));
    }

    /**
     * Text must be non-null. When the view's layout direction is right-to-left, the right-to-left
     * first-strong heuristic is used.
     */
    private boolean calculateIsRtl(CharSequence charSequence) {
        return (androidx.core.view.ViewCompat.getLayoutDirection(this.view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL
                ? androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR)
                .isRtl(charSequence, 0, charSequence.length());
    }

    /**
     * Moves every animated value to the given fraction. Bounds and draw points use
     * positionInterpolator's eased fraction, the text size uses textSizeInterpolator's, and color
     * and shadow use the raw fraction; a null interpolator means linear. Example: expandedDrawX
     * 16, collapsedDrawX 72 and fraction 0.5, linear, give currentDrawX 44.
     */
    private void interpolate(float fraction) {
        float expandedLeft = this.expandedBounds.left;
        float collapsedLeft = this.collapsedBounds.left;
        TimeInterpolator interpolator = this.positionInterpolator;
        this.currentBounds.left = expandedLeft + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (collapsedLeft - expandedLeft);
        interpolator = this.positionInterpolator;
        this.currentBounds.top = this.expandedDrawY + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (this.collapsedDrawY - this.expandedDrawY);
        float expandedRight = this.expandedBounds.right;
        float collapsedRight = this.collapsedBounds.right;
        interpolator = this.positionInterpolator;
        this.currentBounds.right = expandedRight + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (collapsedRight - expandedRight);
        float expandedBottom = this.expandedBounds.bottom;
        float collapsedBottom = this.collapsedBounds.bottom;
        interpolator = this.positionInterpolator;
        this.currentBounds.bottom = expandedBottom + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (collapsedBottom - expandedBottom);
        interpolator = this.positionInterpolator;
        this.currentDrawX = this.expandedDrawX + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (this.collapsedDrawX - this.expandedDrawX);
        interpolator = this.positionInterpolator;
        this.currentDrawY = this.expandedDrawY + (interpolator != null ? interpolator.getInterpolation(fraction) : fraction) * (this.collapsedDrawY - this.expandedDrawY);
        TimeInterpolator sizeInterpolator = this.textSizeInterpolator;
        // Example: sizes 30 expanded and 15 collapsed at fraction 0.4 give 24, which
        // calculateTextLayout lays out at 30 with scale 0.8.
        updateForScale(this.expandedTextSize + (sizeInterpolator != null ? sizeInterpolator.getInterpolation(fraction) : fraction) * (this.collapsedTextSize - this.expandedTextSize));
        ColorStateList collapsedColors = this.collapsedTextColor;
        ColorStateList expandedColors = this.expandedTextColor;
        // The same list object in both states needs no blending; otherwise both lists must be
        // non-null, and their colors for state are mixed by fraction.
        if (collapsedColors != expandedColors) {
            int expandedColor = this.state != null ? expandedColors.getColorForState(this.state, 0) : expandedColors.getDefaultColor();
            int collapsedColor = this.state != null ? this.collapsedTextColor.getColorForState(this.state, 0) : this.collapsedTextColor.getDefaultColor();
            this.textPaint.setColor(blendColors(expandedColor, collapsedColor, fraction));
        } else {
            this.textPaint.setColor(this.state != null ? collapsedColors.getColorForState(this.state, 0) : collapsedColors.getDefaultColor());
        }
        // Shadow radius and offsets grow from 0 when expanded to full when collapsed, and the
        // shadow color fades in from 0, fully transparent, to shadowColor.
        this.textPaint.setShadowLayer(this.shadowRadius * fraction + 0.0f, this.shadowDx * fraction + 0.0f, this.shadowDy * fraction + 0.0f, blendColors(0, this.shadowColor, fraction));
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * Picks the size, typeface, scale and ellipsized text for a requested size. A size within
     * 0.001 of collapsedTextSize is laid out at that size with scale 1. Any other size is laid out
     * at expandedTextSize, with the ratio kept in scale, so in-between frames scale the expanded
     * layout instead of measuring again. Does nothing while text is null.
     */
    private void calculateTextLayout(float textSize) {
        if (this.text == null) {
            return;
        }
        float availableWidth = ((float) this.collapsedBounds.width());
        float expandedWidth = ((float) this.expandedBounds.width());
        float newTextSize;
        boolean updateDrawText = false;
        if (Math.abs(textSize - this.collapsedTextSize) < 0.001f) {
            newTextSize = this.collapsedTextSize;
            this.scale = 1.0f;
            Typeface typeface = this.currentTypeface;
            Typeface typeface2 = this.collapsedTypeface;
            if (typeface != typeface2) {
                this.currentTypeface = typeface2;
                updateDrawText = true;
            }
        } else {
            newTextSize = this.expandedTextSize;
            Typeface typeface3 = this.currentTypeface;
            Typeface typeface4 = this.expandedTypeface;
            if (typeface3 != typeface4) {
                this.currentTypeface = typeface4;
                updateDrawText = true;
            }
            if (Math.abs(textSize - this.expandedTextSize) < 0.001f) {
                this.scale = 1.0f;
            } else {
                this.scale = textSize / this.expandedTextSize;
            }
            // The width is chosen so that the expanded text, once scaled down to collapsed size,
            // still fits the collapsed bounds. Example: widths 100 collapsed and 300 expanded,
            // sizes 15 and 30: ratio 0.5, 300*0.5 = 150 > 100, so the width is min(200, 300) =
            // 200.
            float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
            availableWidth = expandedWidth * textSizeRatio > availableWidth ? Math.min(availableWidth / textSizeRatio, expandedWidth) : expandedWidth;
        }
        // A zero or negative width leaves currentTextSize and boundsChanged unchanged; the
        // ellipsize step below can still run for a first layout or a typeface change.
        if (availableWidth > 0.0f) {
            updateDrawText = this.currentTextSize != newTextSize || this.boundsChanged || updateDrawText;
            this.currentTextSize = newTextSize;
            this.boundsChanged = false;
        }
        if (this.textToDraw == null || updateDrawText) {
            this.textPaint.setTextSize(this.currentTextSize);
            this.textPaint.setTypeface(this.currentTypeface);
            this.textPaint.setLinearText(this.scale != 1.0f);
            // Only a change in the ellipsized string replaces textToDraw and recomputes isRtl from
            // it.
            CharSequence title = TextUtils.ellipsize(this.text, this.textPaint, availableWidth, TextUtils.TruncateAt.END);
            if (!TextUtils.equals(title, this.textToDraw)) {
                this.textToDraw = title;
                this.isRtl = calculateIsRtl(title);
            }
        }
    }

    /**
     * Renders textToDraw once at expanded size into an ARGB bitmap, for scaled drawing on old
     * platforms. Runs only when no bitmap exists, expandedBounds is non-empty and there is text. A
     * zero measured width or height leaves textBitmap null.
     */
    private void createTextBitmap() {
        if (this.textBitmap == null && !this.expandedBounds.isEmpty() && !TextUtils.isEmpty(this.textToDraw)) {
            // interpolate(0) lays the paint out at expandedTextSize with scale 1, so the nested
            // updateForScale does not call back into this method.
            interpolate(0.0f);
            this.textureAscent = this.textPaint.ascent();
            this.textureDescent = this.textPaint.descent();
            int width = Math.round(this.textPaint.measureText(this.textToDraw, 0, this.textToDraw.length()));
            int height = Math.round(this.textureDescent - this.textureAscent);
            if (width > 0 && height > 0) {
                this.textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The baseline sits at height minus descent; e.g. ascent -20 and descent 5 give a
                // height of 25 and a baseline at 20.
                new Canvas(this.textBitmap).drawText(this.textToDraw, 0, this.textToDraw.length(), 0.0f, ((float) height) - this.textPaint.descent(), this.textPaint);
                if (this.texturePaint == null) {
                    this.texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                }
            }
        }
    }

    /**
     * Looks up android:fontFamily in the given text appearance style and creates a normal-style
     * typeface from it, or returns null when the style sets none. The finally block recycles the
     * TypedArray on both return paths and also when Typeface.create throws.
     */
    public final Typeface readFontFamilyTypeface(int textAppearance) {
        TypedArray obtainStyledAttributes = this.view.getContext().obtainStyledAttributes(textAppearance, new int[]{android.R.attr.fontFamily});
        try {
            String string = obtainStyledAttributes.getString(0);
            if (string != null) {
                return Typeface.create(string, Typeface.NORMAL);
            }
            return null;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static boolean rectEquals(Rect rect, int left, int top, int right, int bottom) {
        return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
    }

    /**
     * Lays out the text first, then uses a bitmap only below API 18 and only when the layout is
     * scaled. The view is asked to redraw on the next animation frame in every case.
     */
    private void updateForScale(float textSize) {
        calculateTextLayout(textSize);
        this.useTexture = BELOW_API_18 && this.scale != 1.0f;
        if (this.useTexture) {
            createTextBitmap();
        }
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(this.view);
    }

    /**
     * Measures the whole text, not the ellipsized textToDraw, at collapsed size and typeface;
     * returns 0 when text is null.
     */
    private float calculateCollapsedTextWidth() {
        if (this.text == null) {
            return 0.0f;
        }
        this.tmpPaint.setTextSize(this.collapsedTextSize);
        this.tmpPaint.setTypeface(this.collapsedTypeface);
        return this.tmpPaint.measureText(this.text, 0, this.text.length());
    }

    /**
     * Fills rectF with the collapsed text's box, aligned to the left edge for left-to-right text
     * and to the right edge for right-to-left text. Example: bounds 0..200 and a width of 80 give
     * 0..80 or 120..200. The height covers only the ascent. text must be non-null, because
     * calculateIsRtl runs on it first.
     */
    public final void getCollapsedTextActualBounds(RectF rectF) {
        boolean rtl = calculateIsRtl(this.text);
        rectF.left = !rtl ? (float) this.collapsedBounds.left : ((float) this.collapsedBounds.right) - calculateCollapsedTextWidth();
        rectF.top = (float) this.collapsedBounds.top;
        rectF.right = !rtl ? rectF.left + calculateCollapsedTextWidth() : (float) this.collapsedBounds.right;
        rectF.bottom = ((float) this.collapsedBounds.top) + getCollapsedTextHeight();
    }

    /**
     * Returns the distance from the baseline up to the ascent line at collapsed size, e.g. 20 for
     * an ascent of -20; descent is not included.
     */
    public final float getCollapsedTextHeight() {
        this.tmpPaint.setTextSize(this.collapsedTextSize);
        this.tmpPaint.setTypeface(this.collapsedTypeface);
        return -this.tmpPaint.ascent();
    }

    /**
     * drawTitle is true only when both bounds have positive width and height; boundsChanged is
     * left as it is.
     */
    public final void onBoundsChanged() {
        this.drawTitle = this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0
                && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0;
    }

    /**
     * Recomputes the baseline draw points for both states, then restores the current frame;
     * nothing happens until the view has a positive width and height. Each layout call rewrites
     * textPaint and textToDraw, so every measurement follows its own layout pass. currentTextSize
     * is saved first because both passes overwrite it.
     */
    public final void recalculate() {
        if (this.view.getHeight() <= 0 || this.view.getWidth() <= 0) {
            return;
        }
        float currentSize = this.currentTextSize;
        calculateTextLayout(this.collapsedTextSize);
        CharSequence charSequence = this.textToDraw;
        // Width of the ellipsized collapsed text, or 0 when there is none; used for centered and
        // right alignment.
        float collapsedWidth = charSequence != null ? this.textPaint.measureText(charSequence, 0, charSequence.length()) : 0.0f;
        // Resolves start/end gravity against the text direction.
        int collapsedGravity = androidx.core.view.GravityCompat.getAbsoluteGravity(this.collapsedTextGravity, this.isRtl ? androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL : androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR);
        // Top, bottom, anything else centered. All draw Y values are baselines; ascent -20 and
        // descent 5 put the centered baseline 7.5 below centerY.
        int vertical = collapsedGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.TOP) {
            this.collapsedDrawY = this.collapsedBounds.top - this.textPaint.ascent();
        } else if (vertical != Gravity.BOTTOM) {
            this.collapsedDrawY = this.collapsedBounds.centerY() + ((this.textPaint.descent() - this.textPaint.ascent()) / 2.0f - this.textPaint.descent());
        } else {
            // Bottom gravity puts the baseline on the bottom edge of the bounds, so descenders
            // extend below it.
            this.collapsedDrawY = (float) this.collapsedBounds.bottom;
        }
        // The mask keeps horizontal bits plus the relative flag: anything other than centered or
        // right aligns left.
        int horizontal = collapsedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            this.collapsedDrawX = this.collapsedBounds.centerX() - (collapsedWidth / 2.0f);
        } else if (horizontal != Gravity.RIGHT) {
            this.collapsedDrawX = (float) this.collapsedBounds.left;
        } else {
            // Example: a right edge of 300 and a width of 120 put the draw X at 180.
            this.collapsedDrawX = ((float) this.collapsedBounds.right) - collapsedWidth;
        }
        // Same steps for the expanded state, measured at expandedTextSize.
        calculateTextLayout(this.expandedTextSize);
        CharSequence expandedText = this.textToDraw;
        float expandedWidth = expandedText != null ? this.textPaint.measureText(expandedText, 0, expandedText.length()) : 0.0f;
        int expandedGravity = androidx.core.view.GravityCompat.getAbsoluteGravity(this.expandedTextGravity, this.isRtl ? androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL : androidx.core.view.ViewCompat.LAYOUT_DIRECTION_LTR);
        int expandedVertical = expandedGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (expandedVertical == Gravity.TOP) {
            this.expandedDrawY = this.expandedBounds.top - this.textPaint.ascent();
        } else if (expandedVertical != Gravity.BOTTOM) {
            this.expandedDrawY = this.expandedBounds.centerY() + ((this.textPaint.descent() - this.textPaint.ascent()) / 2.0f - this.textPaint.descent());
        } else {
            this.expandedDrawY = (float) this.expandedBounds.bottom;
        }
        int expandedHorizontal = expandedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
        if (expandedHorizontal == Gravity.CENTER_HORIZONTAL) {
            this.expandedDrawX = this.expandedBounds.centerX() - (expandedWidth / 2.0f);
        } else if (expandedHorizontal != Gravity.RIGHT) {
            this.expandedDrawX = (float) this.expandedBounds.left;
        } else {
            this.expandedDrawX = ((float) this.expandedBounds.right) - expandedWidth;
        }
        // The bitmap's size depends on the old layout, so it is dropped here; updateForScale
        // rebuilds it if still needed.
        Bitmap bitmap = this.textBitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.textBitmap = null;
        }
        // Restores the paint for the saved size, then interpolate puts every value back at the
        // current fraction.
        updateForScale(currentSize);
        interpolate(this.expansionFraction);
    }

    /**
     * Clamps to [0,1], so 1.4 becomes 1, and skips interpolate when the clamped value equals the
     * current one.
     */
    public final void setExpansionFraction(float f) {
        if (f < 0.0f) {
            f = 0.0f;
        } else if (f > 1.0f) {
            f = 1.0f;
        }
        if (f != this.expansionFraction) {
            this.expansionFraction = f;
            interpolate(f);
        }
    }
}
