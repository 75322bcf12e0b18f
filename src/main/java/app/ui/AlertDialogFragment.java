/*
 * Shows a non-cancelable modal alert whose heading, body, button labels and layout all come from
 * its arguments bundle. The static show factories create a new fragment, store the activity and
 * listener in static fields, fill the arguments with strings and a ModelType, and show the
 * fragment under a fixed tag. onCreateView then reads those arguments, uses ModelType to choose
 * the visible button row and heading, applies fonts and theme colors, and wires all three buttons
 * to onClick. onClick forwards the clicked id to the shared static listener. The factories set
 * isShowing true, onDismiss and onCancel clear it, and onDetach releases the static references
 * only while they still point at this fragment.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;

/**
 * One click handler serves the OK, yes and no buttons, and the view id tells them apart.
 */
public final class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Holds the fragment most recently built by a factory; onDetach clears it only if it still
     * refers to the detaching fragment.
     */
    private static AlertDialogFragment instance;
    private Button okButton;
    private LinearLayout defaultLayout;
    private LinearLayout confirmLayout;
    private Button confirmYesButton;
    private Button confirmNoButton;
    private TextView headView;
    private TextView bodyView;
    private View rootView;
    private String headText;
    private String contentText;
    private String buttonText;
    private String customButtonText;
    private String actionButtonLeftText;
    private String actionButtonRightText;
    private LinearLayout modalContainer;
    /**
     * A null value, from a bundle without "model_type", matches no branch in onCreateView and
     * falls through to the single-button layout, as ALERT does.
     */
    private ModelType modelType;
    private Activity attachedActivity;
    /**
     * Holds the stream from the latest font lookup and is closed right after use.
     */
    private InputStream fontStream;
    /**
     * The secondary font's typeface is set on the body and then replaced by the primary font's
     * typeface, which goes to the heading and buttons.
     */
    private Typeface customTypeface;
    /**
     * Static, so every dialog shares it and the latest factory call wins; a dialog still on screen
     * will report clicks to the newer caller's listener.
     */
    private static DialogActionListener listener;
    /**
     * Set by each factory and cleared in onDetach when it matches the activity this fragment was
     * attached to.
     */
    private static Activity hostActivity;

    /**
     * Set as soon as a factory's show() returns, which can be before the fragment transaction has
     * actually run.
     */
    public static boolean isShowing;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.dialogfragment, container, false);
            defaultLayout = (LinearLayout) rootView.findViewById(R.id.default_layout);
            confirmLayout = (LinearLayout) rootView.findViewById(R.id.confirm_layout);
            okButton = (Button) rootView.findViewById(R.id.okButton);
            confirmYesButton = (Button) rootView.findViewById(R.id.confirm_yes_btn);
            confirmNoButton = (Button) rootView.findViewById(R.id.confirm_no_btn);
            modalContainer = (LinearLayout) rootView.findViewById(R.id.modal_container);
            headView = (TextView) rootView.findViewById(R.id.head);
            bodyView = (TextView) rootView.findViewById(R.id.body);
            // getArguments() must be non-null, and only the factories set it; a fragment created
            // any other way fails here.
            headText = this.getArguments().getString("head");
            contentText = this.getArguments().getString("content");
            buttonText =  this.getArguments().getString("button_text");

            // Only showWithCustomButton puts this key, so in every other case customButtonText
            // stays null and the custom label step later on is skipped.
            if (this.getArguments().getString("custom_button_text") != null) {
                customButtonText =  this.getArguments().getString("custom_button_text");
            }

            modelType =  (ModelType) this.getArguments().getSerializable("model_type");

            // ALERTCONFIRMATION shows the yes/no row and the heading; the labels come from the
            // keys written by showWithActions.
            if (modelType == ModelType.ALERTCONFIRMATION) {
                actionButtonLeftText =  this.getArguments().getString("actionButtonLeftText");
                // The key string must stay character-for-character identical to the one put in
                // showWithActions, or the label reads back as null.
                actionButtonRightText =  this.getArguments().getString("actionButtonRigntText");
                confirmLayout.setVisibility(View.VISIBLE);
                headView.setVisibility(View.VISIBLE);
                defaultLayout.setVisibility(View.GONE);
            } else if (modelType == ModelType.ALERTDELETE) {
                actionButtonLeftText = this.getArguments().getString("actionButtonLeftText");
                actionButtonRightText = this.getArguments().getString("actionButtonRigntText");
                confirmLayout.setVisibility(View.VISIBLE);
                headView.setVisibility(View.GONE);
                defaultLayout.setVisibility(View.GONE);
            } else if (modelType == ModelType.ALERTTITLE) {
                confirmLayout.setVisibility(View.GONE);
                headView.setVisibility(View.VISIBLE);
                defaultLayout.setVisibility(View.VISIBLE);
            } else {
                defaultLayout.setVisibility(View.VISIBLE);
                confirmLayout.setVisibility(View.GONE);
                headView.setVisibility(View.GONE);
            }

            // This asset manager is passed to the reflective font lookup, while the typeface
            // itself is created from the attached activity's assets.
            AssetManager assetManager = getResources().getAssets();
            String secondaryFont = getResources().getString(R.string.secondary_font);
            // An empty font name string skips secondary font loading entirely, so the body keeps
            // the layout's font.
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    InputStream stream;
                    // Font stream lookup through a class resolved at runtime
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The returned stream is used only as a non-null check; the typeface
                        // itself is loaded from the attached activity's assets.
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 3, View.combineMeasuredStates(0, 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, secondaryFont);
                    } catch (Throwable throwable) {
                        // Unwraps the reflective wrapper so the real cause is rethrown. An
                        // Exception is then caught at the outer catch and only printed, whereas an
                        // Error escapes onCreateView.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    fontStream = stream;
                    if (fontStream != null) {
                        try {
                            // createFromAsset runs inside try/finally, so the looked-up stream is
                            // closed even when creating the typeface throws.
                            customTypeface = Typeface.createFromAsset(attachedActivity.getAssets(), secondaryFont);
                            bodyView.setTypeface(customTypeface);
                        } finally {
                            fontStream.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The primary font goes to the heading and all three buttons; an empty name leaves
            // them as the layout defines them.
            String primaryFont = getResources().getString(R.string.primary_font);
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(Color.alpha(0) + 4,
                                View.combineMeasuredStates(0, 0), (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assetManager, primaryFont);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    fontStream = stream;
                    if (fontStream != null) {
                        // The stream is closed before the typeface is created here, so a failure
                        // in createFromAsset is only printed and leaves the views' fonts
                        // unchanged.
                        fontStream.close();
                        customTypeface = Typeface.createFromAsset(attachedActivity.getAssets(), primaryFont);
                        headView.setTypeface(customTypeface);
                        okButton.setTypeface(customTypeface);
                        confirmYesButton.setTypeface(customTypeface);
                        confirmNoButton.setTypeface(customTypeface);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Each theme color is compared with the value that transparent resolves to, and a
            // theme color equal to that value is treated as unset.
            int alertTitleTextColor = ColorResolver.resolveColor(attachedActivity,
                    R.color.theme_one_dialog_title_text_color);
            int alertDialogContentColor = ColorResolver.resolveColor(attachedActivity,
                    R.color.theme_one_dialog_content_text_color);
            int alertDialogButtonColor = ColorResolver.resolveColor(attachedActivity, R.color.theme_one_dialog_button_color);
            int alertDialogTextColor = ColorResolver.resolveColor(attachedActivity, R.color.theme_one_dialog_text_color);
            int alertBackgroundColor = ColorResolver.resolveColor(attachedActivity, R.color.theme_one_alert_background_color);
            int colorDefaultKey = ColorResolver.resolveColor(attachedActivity, android.R.color.transparent);

            // An unset title color falls back to primary_color.
            if (alertTitleTextColor != colorDefaultKey) {
                headView.setTextColor(attachedActivity.getResources().getColor(R.color.theme_one_dialog_title_text_color));
            } else {
                headView.setTextColor(attachedActivity.getResources().getColor(R.color.primary_color));
            }

            // An unset content color falls back to high_contrast_color.
            if (alertDialogContentColor != colorDefaultKey) {
                bodyView.setTextColor(attachedActivity.getResources().getColor(R.color.theme_one_dialog_content_text_color));
            } else {
                bodyView.setTextColor(attachedActivity.getResources().getColor(R.color.high_contrast_color));
            }

            // With no button text color there is no fallback, so the buttons keep the text color
            // from the layout.
            if (alertDialogTextColor != colorDefaultKey) {
                okButton.setTextColor(attachedActivity.getResources().getColor(R.color.theme_one_dialog_text_color));
                confirmNoButton.setTextColor(attachedActivity.getResources().getColor(R.color.theme_one_dialog_text_color));
                confirmYesButton.setTextColor(attachedActivity.getResources().getColor(R.color.theme_one_dialog_text_color));
            }

            // The cast assumes dialog_bg's current drawable is a GradientDrawable; any other
            // drawable type throws ClassCastException, which escapes through sneakyThrow.
            if (alertBackgroundColor != colorDefaultKey) {
                modalContainer.setBackgroundResource(R.drawable.dialog_bg);
                ((GradientDrawable) modalContainer.getBackground().getCurrent()).setColor
                        (ColorResolver.resolveColor(attachedActivity, R.color.theme_one_alert_background_color));
                // Alpha 220 of 255 leaves the background about 86% opaque.
                modalContainer.getBackground().setAlpha(220);

            }

            // Each button gets its own curve_border_button background before being tinted, and
            // each cast carries the same GradientDrawable assumption as the container.
            if (alertDialogButtonColor != colorDefaultKey) {
                okButton.setBackgroundResource(R.drawable.curve_border_button);
                confirmYesButton.setBackgroundResource(R.drawable.curve_border_button);
                confirmNoButton.setBackgroundResource(R.drawable.curve_border_button);
                ((GradientDrawable) okButton.getBackground().getCurrent()).setColor
                       (ColorResolver.resolveColor(attachedActivity, R.color.theme_one_dialog_button_color));
                ((GradientDrawable) confirmYesButton.getBackground().getCurrent()).setColor
                        (ColorResolver.resolveColor(attachedActivity, R.color.theme_one_dialog_button_color));
                ((GradientDrawable) confirmNoButton.getBackground().getCurrent()).setColor
                        (ColorResolver.resolveColor(attachedActivity, R.color.theme_one_dialog_button_color));
            }

            // requestFeature must come before the dialog's content view is set, which
            // DialogFragment does only after onCreateView returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // A missing "head" argument (showContent) gives null, which TextView shows as empty
            // text.
            headView.setText(headText);
            bodyView.setText(contentText);
            // Input and accessibility focus go to the heading first, so screen readers announce
            // the title before the body.
            headView.requestFocus();
            headView.setFocusable(true);
            headView.setFocusableInTouchMode(true);
            headView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            headView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            headView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Unlike the font lookups, this call has no local catch, so any exception it raises
            // aborts view creation through sneakyThrow.
            try {
                ((Class<?>) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                        47 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, headView, headText, "", true);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            bodyView.requestFocus();
            bodyView.setFocusable(true);
            bodyView.setFocusableInTouchMode(true);
            bodyView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            bodyView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // The body is wrapped in a View[] and then in new Object[] so that invoke passes the
            // array as one argument instead of spreading it.
            View[] views = { bodyView };
            try {
                int offset = TextUtils.getTrimmedLength("") + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        (char) Drawable.resolveOpacity(0, 0)))
                        .getMethod("IconCompatParcelizer", View[].class)
                        .invoke(null, new Object[] { views });
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Runs only for a non-empty custom label, which only showWithCustomButton supplies; a
            // failure in this call propagates out of onCreateView.
            if (customButtonText != null && customButtonText.length() > 0) {
                try {
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 6;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve(offset,
                            47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, okButton, customButtonText);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // With no heading text, for example after showContent, the body gets a click listener
            // that does nothing.
            if(headView.getText().toString().equals("")){
                bodyView.setOnClickListener(new NoOpClickListener());
            }

            // Puts the confirmation labels on the yes and no buttons.
            if  (modelType == ModelType.ALERTCONFIRMATION) {
                confirmYesButton.setText(actionButtonLeftText);
                confirmNoButton.setText(actionButtonRightText);
            }

            // For ALERTCONFIRMATION the else branch runs as well and labels the OK button, which
            // sits in the hidden single-button row.
            if  (modelType == ModelType.ALERTDELETE) {
                confirmYesButton.setText(actionButtonLeftText);
                confirmNoButton.setText(actionButtonRightText);
            } else {
                okButton.setText(buttonText);
            }

            // Applies again to whichever background the container has, so the layout's own
            // background is also made translucent when no theme background color is set.
            modalContainer.getBackground().setAlpha(220);
            // All three buttons share this fragment as their click handler, whichever row is
            // visible.
            okButton.setOnClickListener(this);
            confirmYesButton.setOnClickListener(this);
            confirmNoButton.setOnClickListener(this);
            // A transparent window background leaves the container's own background as the only
            // visible frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return rootView;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Shows a dialog with no heading. setCancelable(false) stops back presses and outside touches
     * from closing it, so only the listener can dismiss it. On an exception the stack trace is
     * printed and the new, possibly unshown fragment is returned.
     */
    public static AlertDialogFragment showContent(Activity activity, String contentText,
                                                  String buttonText, ModelType type, DialogActionListener dInterface) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            listener = dInterface;
            Bundle args = new Bundle();
            args.putString("content", contentText);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", type);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /** A listener that only hears that the dialog's button dismissed it. */
    public interface OnDismissActionListener extends DialogActionListener {
        /**
         * Called after the dialog has been dismissed by any of its buttons.
         */
        void onDismissAction();

        /**
         * Dismisses whichever dialog was passed, whatever the button id, and that dismissal
         * reaches the fragment's onDismiss, which clears isShowing.
         */
        @Override
        default void onDialogAction(int dialogId, android.app.Dialog dialog) {
            dialog.dismiss();
            onDismissAction();
        }
    }

    /**
     * Like showContent, but it adds the "head" argument so the title appears for types that show
     * the heading.
     */
    public static AlertDialogFragment show(Activity activity, String headText, String contentText,
                                           String buttonText, ModelType type, DialogActionListener dInterface) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            listener = dInterface;
            Bundle args = new Bundle();
            args.putString("head", headText);
            args.putString("content", contentText);
            args.putString("button_text", buttonText);
            args.putSerializable("model_type", type);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Adds "custom_button_text"; onCreateView passes it, together with the OK button, to a
     * reflective call.
     */
    public static AlertDialogFragment showWithCustomButton(Activity activity, String headText, String contentText,
                                                           String buttonText, ModelType type, DialogActionListener dInterface, String customButtonText) {

        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new AlertDialogFragment();
            hostActivity = activity;
            listener = dInterface;
            Bundle args = new Bundle();
            args.putString("head", headText);
            args.putString("content", contentText);
            args.putString("button_text", buttonText);
            args.putString("custom_button_text", customButtonText);
            args.putSerializable("model_type", type);
            instance.setCancelable(false);
            instance.setArguments(args);
            instance.show(fm, "Modelpoup");
            isShowing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }


    /**
     * Unlike the other factories it has no try/catch, so failures reach the caller. It sets no
     * "button_text", so the OK label reads back as null.
     */
    public static AlertDialogFragment showWithActions(Activity activity, String headText, String contentText
            ,String actionButtonLeftText, String actionButtonRightText, ModelType type, DialogActionListener dInterface) {
        FragmentManager fm = activity.getFragmentManager();
        instance = new AlertDialogFragment();
        hostActivity = activity;
        listener = dInterface;
        Bundle args = new Bundle();
        args.putString("head", headText);
        args.putString("content", contentText);
        args.putString("actionButtonLeftText", actionButtonLeftText);
        args.putString("actionButtonRigntText", actionButtonRightText);
        args.putSerializable("model_type", type);
        instance.setCancelable(false);
        instance.setArguments(args);
        instance.show(fm, "Modelpoup");
        isShowing = true;
        return instance;
    }






    /**
     * ADJUST_RESIZE makes the dialog window shrink rather than be covered when the soft keyboard
     * opens.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * getDialog() is null when the fragment is not shown as a dialog, and then no sizing is done.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The factor is truncated before being multiplied by 56, so a 1080 px wide screen
            // gives int(16.524) = 16 and a width of 896 px, about 83% of the screen.
            int width = (int) (metrics.widthPixels * 0.0153);
            dialog.getWindow().setLayout(56 * width, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0.8 darkens the content behind the dialog strongly, and
            // FLAG_DIM_BEHIND is required for the dim to apply.
            params.dimAmount = 0.8f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Color lookups and font loading use this activity.
        attachedActivity = activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Checking identity stops an older fragment that detaches late from clearing references
        // that belong to a newer dialog; listener is left as it is.
        if (hostActivity == attachedActivity) {
            hostActivity = null;
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.okButton) {
            if (listener != null) {
                listener.onDialogAction(view.getId(), getDialog());
            }
        } else if (view.getId() == R.id.confirm_yes_btn) {
            if (listener != null) {
                listener.onDialogAction(view.getId(), getDialog());
            }
        } else if (view.getId() == R.id.confirm_no_btn) {
            if (listener != null) {
                listener.onDialogAction(view.getId(), getDialog());
            }
        }
    }

    /**
     * Selects the layout in onCreateView: ALERT has OK only, ALERTTITLE has heading plus OK,
     * ALERTCONFIRMATION has heading plus yes/no, and ALERTDELETE has yes/no only.
     */
    public enum ModelType {
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE,
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        isShowing = false;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
