package app.ui;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalvivio.client.android.app.andysfrozencustard.R;

public class ReceiptActivity extends BaseActivity {
    enum ShareType {NONE, POST_PHOTO, POST_STATUS_UPDATE}

    private Button cancelButton;
    private Button addButton;
    EditText emailEdit;
    RelativeLayout emailBox;
    private TextView titleText, alertText;
    TextView labelView, emailLabel;
    LinearLayout alertLayout;
    SheetDialog dialog;
    boolean contentSet;
    private Typeface fontFace;

    
    public final void initViews() {
        try {
            // Integrity check of the application context before the dialog is built.
            {
                android.content.Context _bindCtx = getBaseContext();
                android.content.Context _bindApp = (_bindCtx != null) ? _bindCtx.getApplicationContext() : null;
                if (_bindApp != null) {
                    VersionInfo _bindResult = IntegrityChecker.verify(_bindApp, 1342697929);
                    int _bindExpectedCode = _bindResult.expectedCode();
                    int _bindActualCode = _bindResult.actualCode();
                    // A mismatch between the two codes throws before any dialog is built, and the
                    // outer catch rethrows it unchanged. If the base or application context is
                    // null, the check is skipped.
                    if (_bindActualCode != _bindExpectedCode) {
                        new ErrorInfo(_bindActualCode, _bindExpectedCode, 512);
                        throw new IntegrityException("1342697929");
                    }
                }
            }
            LayoutInflater inflater = getLayoutInflater();
            View dialoglayout = inflater.inflate(R.layout.refer_friend_add_now, null);

            dialog = new SheetDialog(ReceiptActivity.this);
            // The content must be set first. Only after setContentView does dialoglayout have a
            // parent, and BottomSheetBehavior.from needs that parent to carry a bottom-sheet
            // behavior or it throws.
            dialog.setContentView(dialoglayout);
            // Margins scale with the screen. For example, a 1920-pixel height gives 19 (1920 *
            // 0.0099 = 19.008, truncated) and a 1080-pixel width gives 11 (11.772, truncated).
            int margin_thirty = (int) (screenHeight * 0.0099);
            int margin_fortyone = (int) (screenWidth * 0.0109);
            View bottomSheet = (View) dialoglayout.getParent();

            // With the 1920-pixel example this passes 1900.
            BottomSheetBehavior.from(bottomSheet).read(margin_thirty * 100);
            emailBox = (RelativeLayout) dialoglayout.findViewById(R.id.rl_addrecipienteditbox);
            emailEdit = (EditText) dialoglayout.findViewById(R.id.et_email);
            cancelButton = (Button) dialoglayout.findViewById(R.id.btn_cancel);
            addButton = (Button) dialoglayout.findViewById(R.id.btn_add);
            LinearLayout layout_add_email = (LinearLayout) dialoglayout.findViewById(R.id.ll_add_email_layout);
            titleText = (TextView) dialoglayout.findViewById(R.id.tv_add_now_title);
            alertText = (TextView) dialoglayout.findViewById(R.id.tv_add_alert);
            alertLayout = (LinearLayout) dialoglayout.findViewById(R.id.ll_alert_layout);
            ImageView tickImage = (ImageView) dialoglayout.findViewById(R.id.img_tick);
            emailLabel = (TextView) dialoglayout.findViewById(R.id.addNowEmailrLabelTV);

            String secondaryFont = getResources().getString(R.string.secondary_font);
            String primaryFont = getResources().getString(R.string.primary_font);


            /***********For Custom Fonts***************/

            AssetManager mgr = getResources().getAssets();
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    // Reflective helper call; a null result leaves the default font in place.
                    Object fontCheck;
                    try {
                        Object[] args = new Object[]{mgr, primaryFont};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The resolve arguments are computed from platform calls. Keep that
                        // arithmetic exactly as it is, because any change selects a different
                        // class. The same applies to every ClassResolver.resolve call below.
                        fontCheck = ((Class<?>) ClassResolver.resolve(
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                                (char) Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps a thrown exception in another one, so the cause
                        // is rethrown to surface the real failure. An Exception is then caught
                        // below, printed, and the default font is kept. An Error escapes to the
                        // outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (fontCheck != null) {
                        Typeface font = Typeface.createFromAsset(getAssets(), primaryFont);
                        // applying the font to the textviews and edittexts etc...
                        titleText.setTypeface(font);
                        addButton.setTypeface(font);
                        cancelButton.setTypeface(font);
                        titleText.setTypeface(font);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // An empty secondary font string leaves the alert text and email field in the default
            // typeface.
            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    Object fontCheck;
                    try {
                        Object[] args = new Object[]{mgr, secondaryFont};
                        fontCheck = ((Class<?>) ClassResolver.resolve(
                                4 - Color.argb(0, 0, 0, 0),
                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (fontCheck != null) {
                        Typeface font = Typeface.createFromAsset(getAssets(), secondaryFont);
                        alertText.setTypeface(font);
                        emailEdit.setTypeface(font);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            /***********For Custom Fonts***************/

            /**************Button Listeners*************************/

            cancelButton.setOnClickListener(new EmailListClickListener(ReceiptActivity.this));
            addButton.setOnClickListener(new EmailSendClickListener(ReceiptActivity.this));

            /***********For Tick Image****************/

            int img_height = (int) (screenHeight * 0.045);
            int img_width = (int) (screenHeight * 0.045);
            // The cast requires the tick image to sit directly in a LinearLayout in
            // refer_friend_add_now. Otherwise it throws ClassCastException.
            android.widget.LinearLayout.LayoutParams lp_tickImage = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            lp_tickImage.width = img_width;
            lp_tickImage.height = img_height;
            tickImage.setLayoutParams(lp_tickImage);

            /***********For ragular email edittext****************/

            android.widget.RelativeLayout.LayoutParams lp_emailEdit = (RelativeLayout.LayoutParams) emailEdit.getLayoutParams();
            // With the example margins this is 11 on each side and 95 on top.
            lp_emailEdit.setMargins(margin_fortyone, margin_thirty * 5, margin_fortyone, 0);
            emailEdit.setLayoutParams(lp_emailEdit);

            /*****************accessibilty for if email editbox selected******************/

            emailBox.setFocusable(true);
            emailBox.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            // The field is hidden from accessibility so that emailBox is the single node a screen
            // reader lands on. That is why the box, not the field, is passed to the reflective
            // calls below.
            emailEdit.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            View[] focusViews = {emailBox};
            try {
                Object[] args = {focusViews};
                int classIndex = Color.red(0) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve(classIndex,
                        48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This hint text is set on the box at start. The watcher sets it again whenever the
            // field becomes empty, so the two must use the same resource.
            String emailHint = getResources().getString(R.string.add_now_email);
            try {
                Object[] args = new Object[]{emailBox, emailHint, "editbox double tap to activate", false};
                int classIndex = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int classOffset = View.resolveSize(0, 0) + 47;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve(classIndex, classOffset,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            /***********For Title Label****************/

            android.widget.LinearLayout.LayoutParams lp_title = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            lp_title.setMargins(margin_fortyone, 0, 0, 0);
            titleText.setLayoutParams(lp_title);

            /***********For Alert Label****************/

            LinearLayout.LayoutParams layout_margin = (LinearLayout.LayoutParams) alertText.getLayoutParams();
            layout_margin.setMargins(margin_fortyone, 0, 0, 0);
            alertText.setLayoutParams(layout_margin);

            /*****************Email Editbox****************/

            LinearLayout.LayoutParams lp_layout = (LinearLayout.LayoutParams) layout_add_email.getLayoutParams();
            // With the example values this gives left 66, top 133 and right 55.
            lp_layout.setMargins(margin_fortyone * 6, margin_thirty * 7, margin_fortyone * 5, 0);
            layout_add_email.setLayoutParams(lp_layout);

            LinearLayout.LayoutParams lp_tick = (LinearLayout.LayoutParams) tickImage.getLayoutParams();
            lp_tick.setMargins(margin_fortyone, 0, 0, 0);
            tickImage.setLayoutParams(lp_tick);

            /*****************For Buttons **********************/

            LinearLayout.LayoutParams lp_cancel = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            // With the example values this gives top 190 and right 22. The add button mirrors it
            // with a left margin of 22.
            lp_cancel.setMargins(0, margin_thirty * 10, margin_fortyone * 2, 0);
            cancelButton.setLayoutParams(lp_cancel);

            LinearLayout.LayoutParams lp_add = (LinearLayout.LayoutParams) addButton.getLayoutParams();
            lp_add.setMargins(margin_fortyone * 2, margin_thirty * 10, 0, 0);
            addButton.setLayoutParams(lp_add);

            /********************For Accessiblity Title Label*****************/

            titleText.requestFocus();
            titleText.setFocusable(true);
            titleText.setFocusableInTouchMode(true);
            titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            titleText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            String titleDescription = getResources().getString(R.string.add_now_title);
            try {
                Object[] args = new Object[]{titleText, titleDescription, "", true};
                int classIndex = android.os.Process.getGidForName("") + 6;
                int classOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(classIndex, classOffset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            /********************For Accessiblity email Alert*****************/
            String prompt = getResources().getString(R.string.add_now_email);
            AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            manager.isEnabled();

            // Long prompts shrink the field text to 11. The single-argument setTextSize is in
            // scaled pixels.
            if (prompt.length() > 30)
                emailEdit.setTextSize(11);

            /********************For Accessiblity email Label*****************/

            emailEdit.addTextChangedListener(new TextWatcher() {

                // This runs after every edit. It keeps the box's spoken description in step with
                // the typed address: "Email address " plus the text when non-empty, and the hint
                // string when empty.
                public void afterTextChanged(Editable sb) {
                    try {
                        // The floating label is toggled only on API 25 and below. On newer
                        // versions its visibility is never changed here.
                        if (Build.VERSION.SDK_INT <= 25)

                        {
                            if (!emailEdit.getText().toString().equals("")) {
                                emailLabel.setVisibility(View.VISIBLE);
                            } else {
                                emailLabel.setVisibility(View.GONE);
                            }

                        }


                        if (!emailEdit.getText().toString().equals("")) {

                            if (!sb.equals(" ")) {
                                String description = "Email address " + sb;
                                try {
                                    Object[] args = new Object[]{emailBox, description, "editbox double tap to activate", false};
                                    ((Class<?>) ClassResolver.resolve(4 - MotionEvent.axisFromString(""),
                                            47 - TextUtils.getOffsetAfter("", 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {

                            String emptyDescription = getResources().getString(R.string.add_now_email);
                            try {
                                Object[] args = new Object[]{emailBox, emptyDescription, "editbox double tap to activate", false};
                                ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                        46 - TextUtils.lastIndexOf("", '0'),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        // afterTextChanged cannot declare checked exceptions, so the failures of
                        // the reflective calls are rethrown through sneakyThrow unwrapped.
                        throw sneakyThrow(undeclared);
                    }

                }


                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Rethrows a checked throwable without declaring it.
                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // With the dialog not cancelable, the back key and touches outside it do not close it.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Throwable undeclared) {
            // Any failure in setup, including the code mismatch above, is rethrown without
            // wrapping.
            throw sneakyThrow(undeclared);
        }


    }

}
