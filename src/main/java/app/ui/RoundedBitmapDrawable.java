/*
 * Draws a bitmap through a BitmapShader, clipped to a rectangle, rounded rectangle or oval and
 * fitted into the drawable's bounds according to an ImageView scale type. onBoundsChange records
 * the bounds and calls configureBounds, which computes shaderMatrix and drawableRect and marks the
 * shader dirty; draw rebuilds the shader lazily and picks the shape. RoundedBitmapBuilder sets the
 * package-private fields directly; a new scaleType takes effect at the next configureBounds, which
 * any bounds change triggers. drawableToBitmap renders a drawable into a new ARGB_8888 bitmap.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class RoundedBitmapDrawable extends Drawable
{
	private final RectF bounds = new RectF();

	private final RectF drawableRect = new RectF();
	/**
	 * Source rectangle in bitmap pixels, fixed at construction and mapped through shaderMatrix by
	 * the scale cases.
	 */
	private final RectF originalRect = new RectF();
	private final RectF tempRect = new RectF();
	private final Matrix shaderMatrix = new Matrix();

	private final Paint bitmapPaint;
	private final Bitmap bitmap;
	private final RectF borderRect = new RectF();

	private final int bitmapWidth;
	private final int bitmapHeight;

	private Shader.TileMode tileModeX = Shader.TileMode.CLAMP;
	private Shader.TileMode tileModeY = Shader.TileMode.CLAMP;
	/**
	 * Set again by configureBounds, so the shader is rebuilt on the next draw with the current
	 * shaderMatrix, and otherwise reused.
	 */
	private boolean shaderDirty = true;

	final Paint borderPaint;
	/**
	 * One radius shared by every rounded corner; roundedCorners only chooses which corners keep
	 * it, through the square patches drawn in drawBorders.
	 */
	float cornerRadius = 0;
	final boolean[] roundedCorners = new boolean[]{true, true, true, true};
	boolean oval = false;
	ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
	ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

	public RoundedBitmapDrawable(Bitmap bitmap)
	{
		super();

		this.bitmap = bitmap;
		this.bitmapWidth = bitmap.getWidth();
		this.bitmapHeight = bitmap.getHeight();
		originalRect.set(0, 0, bitmapWidth, bitmapHeight);

		bitmapPaint = new Paint();
		bitmapPaint.setStyle(Paint.Style.FILL);
		bitmapPaint.setAntiAlias(true);

		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor.getColorForState(getState(), Color.BLACK));
		borderPaint.setStrokeWidth(0);
	}

	/**
	 * Sizes the bitmap from the intrinsic size with a floor of 2 pixels, so a drawable reporting
	 * -1 or 0 still yields 2x2; setBounds then triggers onBoundsChange before drawing. Returns
	 * null after printing the stack trace if creation or drawing throws.
	 */
	static public Bitmap drawableToBitmap(Drawable drawable)
	{
		int width = Math.max(drawable.getIntrinsicWidth(), 2);
		int height = Math.max(drawable.getIntrinsicHeight(), 2);
		try
		{
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public final boolean isStateful()
	{
		// Only the border color depends on view state, so statefulness follows it.
		return borderColor.isStateful();
	}

	@Override
	protected final boolean onStateChange(int[] state)
	{
		// Returns true only when the resolved border color changed; 0 is used when no state entry
		// matches.
		int newColor = borderColor.getColorForState(state, 0);
		if(borderPaint.getColor() != newColor)
		{
			borderPaint.setColor(newColor);
			return true;
		} else
		{
			return super.onStateChange(state);
		}
	}

	/**
	 * Uses bounds as the target and in every case leaves the final drawing area in tempRect, which
	 * is copied to drawableRect.
	 */
	final void configureBounds()
	{
		switch(scaleType)
		{
			case FIT_XY:
				tempRect.set(bounds);
				tempRect.inset(0, 0);
				shaderMatrix.reset();
				shaderMatrix.setRectToRect(originalRect, tempRect, ScaleToFit.FILL);
				break;

			case CENTER:
				tempRect.set(bounds);
				tempRect.inset(0, 0);
				shaderMatrix.reset();
				// Shifts by half the size difference, rounded to whole pixels: bounds 200 wide and
				// a bitmap 100 wide give 50.5, cut to 50. The drawing area stays the full bounds,
				// and the clamped edges fill the rest.
				shaderMatrix.setTranslate((int) (((tempRect.width() - bitmapWidth) * 0.5f) + 0.5f),
						(int) (((tempRect.height() - bitmapHeight) * 0.5f) + 0.5f));
				break;

			case CENTER_CROP:
				tempRect.set(bounds);
				tempRect.inset(0, 0);
				shaderMatrix.reset();

				float scale;
				float dx = 0;
				float dy = 0;

				// Compares aspect ratios by cross-multiplying; a relatively wider bitmap scales by
				// height and shifts left. Example: 400x200 into 100x100 gives 40000 > 20000, scale
				// 0.5, dx = (100-200)/2 = -50.
				if(bitmapWidth * tempRect.height() > tempRect.width() * bitmapHeight)
				{
					scale = tempRect.height() / (float) bitmapHeight;
					dx = (tempRect.width() - bitmapWidth * scale) * 0.5f;
				} else
				{
					scale = tempRect.width() / (float) bitmapWidth;
					dy = (tempRect.height() - bitmapHeight * scale) * 0.5f;
				}

				shaderMatrix.setScale(scale, scale);
				shaderMatrix.postTranslate((int) (dx + 0.5f) + 0, (int) (dy + 0.5f) + 0);
				break;

			case CENTER_INSIDE:
				shaderMatrix.reset();

				// Never upscales: a bitmap that fits keeps scale 1; otherwise the smaller axis
				// ratio shrinks it, e.g. 400x200 into 100x100 uses min(0.25, 0.5) = 0.25.
				// drawableRect becomes the scaled image area, not the full bounds.
				if(bitmapWidth <= bounds.width() && bitmapHeight <= bounds.height())
				{
					scale = 1.0f;
				} else
				{
					scale = Math.min(bounds.width() / (float) bitmapWidth, bounds.height() / (float) bitmapHeight);
				}

				dx = (int) ((bounds.width() - bitmapWidth * scale) * 0.5f + 0.5f);
				dy = (int) ((bounds.height() - bitmapHeight * scale) * 0.5f + 0.5f);

				shaderMatrix.setScale(scale, scale);
				shaderMatrix.postTranslate(dx, dy);

				tempRect.set(originalRect);
				shaderMatrix.mapRect(tempRect);
				tempRect.inset(0, 0);
				shaderMatrix.setRectToRect(originalRect, tempRect, ScaleToFit.FILL);
				break;

			default:
				// Covers FIT_CENTER and any type not listed, including MATRIX; placing cases after
				// default does not change which case matches.
				tempRect.set(originalRect);
				shaderMatrix.setRectToRect(originalRect, bounds, ScaleToFit.CENTER);
				shaderMatrix.mapRect(tempRect);
				tempRect.inset(0, 0);
				shaderMatrix.setRectToRect(originalRect, tempRect, ScaleToFit.FILL);
				break;

			case FIT_START:
				tempRect.set(originalRect);
				shaderMatrix.setRectToRect(originalRect, bounds, ScaleToFit.START);
				shaderMatrix.mapRect(tempRect);
				tempRect.inset(0, 0);
				shaderMatrix.setRectToRect(originalRect, tempRect, ScaleToFit.FILL);
				break;


			case FIT_END:
				tempRect.set(originalRect);
				shaderMatrix.setRectToRect(originalRect, bounds, ScaleToFit.END);
				shaderMatrix.mapRect(tempRect);
				tempRect.inset(0, 0);
				shaderMatrix.setRectToRect(originalRect, tempRect, ScaleToFit.FILL);
				break;
		}

		drawableRect.set(tempRect);
		shaderDirty = true;
	}

	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);

		this.bounds.set(bounds);

		configureBounds();
	}

	@Override
	public final void draw(Canvas canvas)
	{
		if(shaderDirty)
		{
			Shader shader = new BitmapShader(bitmap, tileModeX, tileModeY);
			if(tileModeX == Shader.TileMode.CLAMP && tileModeY == Shader.TileMode.CLAMP)
			{
				shader.setLocalMatrix(shaderMatrix);
			}
			bitmapPaint.setShader(shader);
			shaderDirty = false;
		}

		if(oval)
		{
			canvas.drawOval(drawableRect, bitmapPaint);
		} else if(anyRounded(roundedCorners))
		{
			// Rounds all four corners with cornerRadius, then drawBorders paints square patches
			// over corners that are flagged off.
			canvas.drawRoundRect(drawableRect, cornerRadius, cornerRadius, bitmapPaint);
			drawBorders(canvas);

		} else
		{
			canvas.drawRect(drawableRect, bitmapPaint);
		}
	}

	/**
	 * Draws no stroke; it restores square corners by filling radius-sized patches with the same
	 * shader, e.g. radius 30 at the top-left covers (left, top) to (left+30, top+30).
	 */
	private void drawBorders(Canvas canvas)
	{
		if(!anyRounded(roundedCorners))
		{
			return;
		}
		if(cornerRadius == 0)
		{
			return;
		}

		final float left = drawableRect.left, top = drawableRect.top;
		final float right = left + drawableRect.width(), bottom = top + drawableRect.height();

		final float radius = cornerRadius;

		// Paint square patches over the corners that should not be rounded
		if(!roundedCorners[0])
		{
			borderRect.set(left, top, left + radius, top + radius);
			canvas.drawRect(borderRect, bitmapPaint);
		}
		if(!roundedCorners[1])
		{
			borderRect.set(right - radius, top, right, top + radius);
			canvas.drawRect(borderRect, bitmapPaint);
		}
		if(!roundedCorners[2])
		{
			borderRect.set(right - radius, bottom - radius, right, bottom);
			canvas.drawRect(borderRect, bitmapPaint);
		}
		if(!roundedCorners[3])
		{
			borderRect.set(left, bottom - radius, left + radius, bottom);
			canvas.drawRect(borderRect, bitmapPaint);
		}
	}

	@Override
	public final int getAlpha()
	{
		return bitmapPaint.getAlpha();
	}

	@Override
	public final void setAlpha(int alpha)
	{
		bitmapPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public final ColorFilter getColorFilter()
	{
		return bitmapPaint.getColorFilter();
	}

	@Override
	public final void setColorFilter(ColorFilter cf)
	{
		bitmapPaint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public final void setDither(boolean dither)
	{
		bitmapPaint.setDither(dither);
		invalidateSelf();
	}

	@Override
	public final void setFilterBitmap(boolean filter)
	{
		bitmapPaint.setFilterBitmap(filter);
		invalidateSelf();
	}

	@Override
	public final int getIntrinsicWidth()
	{
		return bitmapWidth;
	}

	@Override
	public final int getIntrinsicHeight()
	{
		return bitmapHeight;
	}

	static private boolean anyRounded(boolean[] array)
	{
		for(boolean b : array)
		{
			if(b)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final int getOpacity()
	{
		// Rounded or oval clipping leaves transparent pixels whatever the bitmap holds, so the
		// result is reported as translucent.
		return PixelFormat.TRANSLUCENT;
	}
}
