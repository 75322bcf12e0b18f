/*
 * Implements Transformation by wrapping an input bitmap in a RoundedBitmapDrawable, copying the
 * configured radii, scale type, border color and oval flag onto it, and rendering the drawable
 * into a new bitmap. read() returns a description string built from the same settings. Radii are
 * stored per corner, but the drawable supports only one shared radius, so read(Bitmap) collapses
 * them and rejects mixed nonzero values. setCornerRadiusDp sets all four corners to 30 dp
 * converted to pixels with the system display metrics.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView.ScaleType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unused", "UnusedReturnValue", "deprecation", "SameParameterValue"})
public final class RoundedBitmapBuilder implements Transformation
{
	private final DisplayMetrics displayMetrics;
	// Corner order is top-left, top-right, bottom-right, bottom-left, matching the roundedCorners
	// indices set in read(Bitmap).
	private float[] radii = new float[]{0, 0, 0, 0};
	private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
	private ScaleType scaleType = ScaleType.FIT_CENTER;
	public boolean oval = false;

	public RoundedBitmapBuilder()
	{
		super();
		displayMetrics = Resources.getSystem().getDisplayMetrics();
	}

	public RoundedBitmapBuilder setCornerRadiusDp()
	{
		float cornerRadiusPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics);
		radii[0] = cornerRadiusPixels;
		radii[1] = cornerRadiusPixels;
		radii[2] = cornerRadiusPixels;
		radii[3] = cornerRadiusPixels;
		return this;
	}

	@Override
	public String read()
	{
		return "r:" + Arrays.toString(radii) +
				"b:" + 0.0f + "c:" +
				borderColor + "o:" + oval;
	}

	@Override
	public Bitmap read(Bitmap bitmap)
	{
		RoundedBitmapDrawable drawable = null;
		if(bitmap != null)
		{
			drawable = new RoundedBitmapDrawable(bitmap);
		} else
		{
			return null;
		}

		ScaleType actualScaleType = scaleType == null ? ScaleType.FIT_CENTER : scaleType;
		if(drawable.scaleType != actualScaleType)
		{
			drawable.scaleType = actualScaleType;
			drawable.configureBounds();
		}

		float tlr = radii[0];
		float trr = radii[1];
		float brr = radii[2];
		float blr = radii[3];

		Set<Float> set = new HashSet<>(4);
		set.add(tlr);
		set.add(trr);
		set.add(brr);
		set.add(blr);
		set.remove(0f); // Ignore 0 radii.

		// Example: radii {30,30,0,0} leave the set {30}, one radius applied to the two top
		// corners; {30,20,0,0} leave two values and throw.
		if(set.size() > 1)
		{
			throw new IllegalArgumentException("Multiple nonzero corner radii not yet supported.");
		} else if(!set.isEmpty())
		{
			float radius = set.iterator().next();
			if(Float.isInfinite(radius) || Float.isNaN(radius) || radius < 0f)
			{
				throw new IllegalArgumentException("Invalid radius value: " + radius);
			}
			drawable.cornerRadius = radius;
		} else
		{
			drawable.cornerRadius = 0f;
		}

		drawable.roundedCorners[0] = tlr > 0f;
		drawable.roundedCorners[1] = trr > 0f;
		drawable.roundedCorners[2] = brr > 0f;
		drawable.roundedCorners[3] = blr > 0f;

		drawable.borderPaint.setStrokeWidth(0);
		drawable.borderColor = (borderColor != null) ? borderColor : ColorStateList.valueOf(Color.TRANSPARENT);
		drawable.borderPaint.setColor(drawable.borderColor.getColorForState(drawable.getState(), Color.BLACK));

		drawable.oval = oval;

		Bitmap resultBitmap = RoundedBitmapDrawable.drawableToBitmap(drawable);
		// The input is recycled whenever the result is a different object, so callers must not
		// reuse the bitmap they passed in after this returns.
		if(!bitmap.equals(resultBitmap))
		{
			bitmap.recycle();
		}

		return resultBitmap;
	}
}
