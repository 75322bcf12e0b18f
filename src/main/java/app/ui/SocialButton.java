/*
 * Base Button that styles itself from XML and theme attributes, logs analytics events, and centers
 * its compound drawable together with its text. The constructor picks a style and runs
 * applyAttributes, which applies background, drawables, padding, text color, gravity and text,
 * then installs a ClickHandler as the real View listener. Listeners passed to setOnClickListener
 * are only stored, so ClickHandler can log loggingName before forwarding. During onDraw the
 * compound padding getters return temporary values that shift left padding to the right.
 */
package app.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public abstract class SocialButton extends Button
{
    /**
     * Read by ClickHandler at click time, so setting it after applyAttributes in the constructor
     * is enough.
     */
    String loggingName;

    public Wrappers.FragmentWrapper fragmentWrapper;

    /**
     * When non-null, ClickHandler calls this instead of clickListener.
     */
    public OnClickListener overrideClickListener;

    public OnClickListener clickListener;

    private String eventName;

    /**
     * Shifted compound paddings computed in onDraw; the getters return them only while
     * overridePadding is true.
     */
    private int leftPaddingOverride;
    private int rightPaddingOverride;

    private boolean overridePadding;

    public SocialButton(Context context, AttributeSet attrs, int defStyle, String eventName, String loggingName)
    {
        // defStyle is not passed to the superclass; it is used only as defStyleAttr in
        // applyAttributes.
        super(context, attrs, 0);

        // Subclasses may supply a style through getDefaultStyle; 0 means none, so the fallback
        // button style is used.
        int styleResourceId = getDefaultStyle();
        if (styleResourceId == 0)
            styleResourceId = R.style.com_facebook_button;

        applyAttributes(context, attrs, defStyle, styleResourceId);

        this.eventName = eventName;
        this.loggingName = loggingName;
        setClickable(true);
        setFocusable(true);
    }

    public void setFragment(SupportFragment fragment) {
        fragmentWrapper =  new Wrappers.FragmentWrapper(fragment);
        }
    public void setFragment(Fragment fragment) {
        fragmentWrapper =  new Wrappers.FragmentWrapper(fragment);
       }
    @Override
    public void setOnClickListener(OnClickListener l)
    {
        // Only stores the listener; the View keeps the ClickHandler installed in applyAttributes,
        // which forwards to this one.
        clickListener = l;
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Skipped when isInEditMode is true, so editor previews log nothing.
        if (!isInEditMode())
        {
            Analytics analytics = Analytics.getInstance(getContext());
            analytics
                .logEvent(this.eventName, null, null, true, AppSettings.createParams());
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        boolean isGravityCentered = ((getGravity() & Gravity.CENTER_HORIZONTAL) != 0);

        // Move padding from the left to the right so the drawable and the text are centered together.
        if (isGravityCentered)
        {
            int compoundPaddingLeft = getCompoundPaddingLeft();
            int compoundPaddingRight = getCompoundPaddingRight();
            int compoundPadding = getCompoundDrawablePadding();

            int width = getWidth();
            String text = getText().toString();
            int textSize = (int) Math.ceil(getPaint().measureText(text));

            int widthMinusContent = width - (compoundPaddingLeft + compoundPadding) - compoundPaddingRight - textSize;
            // getCompoundPaddingLeft includes the plain left padding, the drawable and its
            // padding, so this is the width taken by the drawable side.
            int availableRoomInPadding = (compoundPaddingLeft - getPaddingLeft());

            // Example: width 300, compound left 60 with plain padding 10, drawable padding 10,
            // right 10, text 100 give widthMinusContent 120 and availableRoomInPadding 50, so
            // toRemove is min(60, 25) = 25 and both sides become 35.
            int toRemove = Math.min(widthMinusContent / 2, availableRoomInPadding / 2);
            leftPaddingOverride = compoundPaddingLeft - toRemove;
            rightPaddingOverride = compoundPaddingRight + toRemove;
            // Makes getCompoundPaddingLeft and getCompoundPaddingRight return the shifted values
            // while the superclass draws.
            overridePadding = true;
        }

        super.onDraw(canvas);

        // Reset after drawing so measurement and layout, which also call the compound padding
        // getters, see the normal values.
        overridePadding = false;
    }

    protected int getDefaultStyle()
    {
        return 0;
    }

    @Override
    public int getCompoundPaddingLeft()
    {
        return overridePadding ? leftPaddingOverride : super.getCompoundPaddingLeft();
    }

    @Override
    public int getCompoundPaddingRight()
    {
        return overridePadding ? rightPaddingOverride : super.getCompoundPaddingRight();
    }

    public final Activity getActivity()
    {
        // Unwraps nested ContextWrappers until an Activity is found; if the chain ends in a
        // non-wrapper that is not an Activity, SdkException is thrown.
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) throw new SdkException("Unable to get Activity.");
        return (Activity) context;
    }

    /**
     * Reads each attribute group from attrs, defStyleAttr and defStyleRes through the context
     * theme; every TypedArray is recycled in a finally block, so a failing setter still releases
     * it.
     */
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        // Throws IntegrityException when IntegrityChecker reports a minor value different from its
        // major value; skipped when there is no application context.
        Context appContext = context != null ? context.getApplicationContext() : null;
        if(appContext != null)
        {
            VersionInfo versionInfo = IntegrityChecker.validate(appContext, 0, 0);
            int major = versionInfo.getMajor();
            int minor = versionInfo.getMinor();
            if(minor != major)
            {
                new ErrorInfo(minor, major, 2);
                throw new IntegrityException("-1940492668");
            }
        }

        if(!this.isInEditMode())
        {
            TypedArray backgroundArray = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, defStyleRes);

            try
            {
                // A resource reference is applied as a resource and a plain color value as a
                // color; with no background attribute, the theme-resolved default color is used.
                if(backgroundArray.hasValue(0))
                {
                    int resourceId = backgroundArray.getResourceId(0, 0);
                    if(resourceId != 0)
                    {
                        this.setBackgroundResource(resourceId);
                    } else
                    {
                        this.setBackgroundColor(backgroundArray.getColor(0, 0));
                    }
                } else
                {
                    this.setBackgroundColor(ThemeColors.resolveColor(context, R.color.com_facebook_blue));
                }
            }
            finally
            {
                backgroundArray.recycle();
            }
        }

        int[] drawableAttrs = new int[]{android.R.attr.drawableLeft, android.R.attr.drawableTop,
                android.R.attr.drawableRight, android.R.attr.drawableBottom, android.R.attr.drawablePadding};
        TypedArray drawableArray = context.getTheme().obtainStyledAttributes(attrs, drawableAttrs, defStyleAttr, defStyleRes);

        try
        {
            // Resource id 0 for an unset side means no drawable on that side.
            this.setCompoundDrawablesWithIntrinsicBounds(drawableArray.getResourceId(0, 0),
                    drawableArray.getResourceId(1, 0), drawableArray.getResourceId(2, 0),
                    drawableArray.getResourceId(3, 0));
            this.setCompoundDrawablePadding(drawableArray.getDimensionPixelSize(4, 0));
        }
        finally
        {
            drawableArray.recycle();
        }

        // Repeats the same version check before padding and text attributes are applied.
        appContext = context != null ? context.getApplicationContext() : null;
        if(appContext != null)
        {
            VersionInfo versionInfo = IntegrityChecker.validate(appContext, 0, 0);
            int major = versionInfo.getMajor();
            int minor = versionInfo.getMinor();
            if(minor != major)
            {
                new ErrorInfo(minor, major, 2);
                throw new IntegrityException("-1424634089");
            }
        }

        int[] paddingAttrs = new int[]{android.R.attr.paddingLeft, android.R.attr.paddingTop,
                android.R.attr.paddingRight, android.R.attr.paddingBottom};
        TypedArray paddingArray = context.getTheme().obtainStyledAttributes(attrs, paddingAttrs, defStyleAttr, defStyleRes);

        try
        {
            this.setPadding(paddingArray.getDimensionPixelSize(0, 0), paddingArray.getDimensionPixelSize(1, 0),
                    paddingArray.getDimensionPixelSize(2, 0), paddingArray.getDimensionPixelSize(3, 0));
        }
        finally
        {
            paddingArray.recycle();
        }

        TypedArray textColorArray = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, defStyleRes);
        try
        {
            ColorStateList textColors = textColorArray.getColorStateList(0);
            this.setTextColor(textColors);
        }
        finally
        {
            textColorArray.recycle();
        }

        TypedArray gravityArray = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity}, defStyleAttr, defStyleRes);
        try
        {
            // Default 17 equals Gravity.CENTER, which includes CENTER_HORIZONTAL, so onDraw's
            // recentering applies unless gravity is set otherwise.
            this.setGravity(gravityArray.getInt(0, 17));
        }
        finally
        {
            gravityArray.recycle();
        }

        TypedArray textArray = context.getTheme().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.text}, defStyleAttr, defStyleRes);

        try
        {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel size read here.
            this.setTextSize(0, textArray.getDimensionPixelSize(0, 0));
            // Default style 1 is Typeface.BOLD when textStyle is unset.
            this.setTypeface(Typeface.defaultFromStyle(textArray.getInt(1, 1)));
            String text = textArray.getString(2);
            setText(text);
       }
        finally
        {
            textArray.recycle();
        }

        // Must call the superclass method, since this class's setOnClickListener only stores the
        // listener in clickListener.
        super.setOnClickListener(new ClickHandler(this));
    }
}
