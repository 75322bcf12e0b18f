/*
 * Drives the screen where a user personalizes one chosen e-gift card before payment. onCreate
 * first runs a series of RuntimeChecks and throws CheckFailedException on any mismatch. It then
 * inflates the layout, binds the views, sizes the card frame from the screen dimensions, and fills
 * in the card image, name and description from the EGiftCard intent extra. Text watchers on the
 * sender, recipient and email fields re-evaluate the Next button through updateNextButton, and the
 * message watcher keeps a length counter current. A value stored under the key
 * EGiftCardSelectedItems is read in onCreate, where it is merged into selectedCards, and in
 * onResume, where it decides whether Skip is shown; SaveAndContinueListener writes the grown list
 * back under that key.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui.Gson;

/**
 * eGiftCard, selectedCards and the three contact EditTexts are package-visible so that
 * SaveAndContinueListener can fill and append to them, and so that the static updateNextButton can
 * read them.
 */
public class PersonalizeEGiftActivity extends BaseActivity {
    /**
     * Replaced by the EGiftCard intent extra when the launching intent carries any extras;
     * otherwise this empty instance stays, and the continue listener still fills its fields.
     */
    CardItem eGiftCard = new CardItem();
    /**
     * Starts empty and gains the stored cards in onCreate; the continue listener appends the
     * personalized card and uses the list size to number it.
     */
    List<CardItem> selectedCards = new ArrayList<>();
    EditText sendersName, recipientName, recipientEmail;
    private TextView nextButton, skipButton, selectedCardTitle, selectedDesc, recipientInfoTitle, senderInfoTitle, messageCount;
    private AspectRatioView selectedCardImage;
    private EditText messageEdit;
    private RelativeLayout messageLayout;

    /**
     * Static accessor that lets SaveAndContinueListener reach the private message field from
     * outside this class.
     */
    static EditText getMessageEdit(PersonalizeEGiftActivity activity) {
        return activity.messageEdit;
    }

    /**
     * The whole body sits in one try block whose catch passes any throwable through rethrow, so
     * checked exceptions from checks and reflective calls leave onCreate unwrapped. The checks run
     * before super.onCreate, and every findViewById below runs after setContentView, which it
     * needs in order to find views in this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runtime integrity checks before the screen is built
            Context baseContext = getBaseContext();
            // Each check needs an application context; when the base context or its application
            // context is null, that check is skipped rather than failed.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The check returns an expected and an actual value, here computed with this
                // object's hashCode as the seed; a mismatch throws CheckFailedException and stops
                // onCreate before super.onCreate runs.
                CheckResult result = RuntimeChecks.checkWithSeed(appContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new CheckFailedException("-1759482214");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // Same compare-and-throw pattern, this time without a seed.
                CheckResult result = RuntimeChecks.checkContext(appContext2, 0, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 2);
                    throw new CheckFailedException("-1759482214");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (appContext3 != null) {
                CheckResult result = RuntimeChecks.checkWithKey(appContext3, -1759482214);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new CheckFailedException("-1759482214");
                }
            }
            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (appContext4 != null) {
                // checkFiles receives the number of entries that fileList reports for the app's
                // private files directory, together with the context.
                ListCheckResult result = RuntimeChecks.checkFiles(appContext4, appContext4.fileList().length);
                int expected = result.expected();
                // Any mismatch ends in CheckFailedException, so the screen is not built.
                if (result.actual() != expected) {
                    List<String> entries = new ArrayList<>();
                    String first = "";
                    if (result.expectedEntries() != null) {
                        Iterator<String> iterator = result.expectedEntries().iterator();
                        while (iterator.hasNext()) {
                            first = first + iterator.next();
                            if (iterator.hasNext()) {
                                first = first + ", ";
                            }
                        }
                    }
                    entries.add("(" + first + ")");
                    String second = "";
                    if (result.actualEntries() != null) {
                        Iterator<String> iterator = result.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            second = second + iterator.next();
                            if (iterator.hasNext()) {
                                second = second + ", ";
                            }
                        }
                    }
                    entries.add("(" + second + ")");
                    throw new CheckFailedException("-1759482214");
                }
            }

            // super.onCreate runs only after every check that had a context has passed; any failed
            // check throws first, so base-class setup never happens in that case.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_personalize_ecard);
            // The shared title view is hidden here, yet its text is still set further down from
            // the screen title string.
            titleView.setVisibility(View.GONE);

            // 1: locked closed
            drawerLayout.setDrawerLockMode(1);
            // The home button is forced visible on this screen, and its click leaves through a
            // reflective call rather than a plain finish.
            homeButton.setVisibility(View.VISIBLE);
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Resets the static BaseActivity.splitBackground to -1 before leaving; the
                        // field is shared across the class, so any screen that reads it sees the
                        // reset.
                        BaseActivity.splitBackground = -1;
                        try {
                            // Hands this activity to a static write(Activity) method on the class
                            // that ClassResolver.resolve returns; the resolve arguments are
                            // computed from platform queries each time the button is clicked.
                            Object[] args = {PersonalizeEGiftActivity.this};
                            long elapsed = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(4 - ImageFormat.getBitsPerPixel(0),
                                    48 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("write", Activity.class).invoke(null, args);
                            // Returning here skips the catch path; only a failing lookup or invoke
                            // reaches it.
                            return;
                        } catch (Throwable e) {
                            // invoke wraps an exception thrown by the target in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // target's own exception; a throwable without a cause, such as
                            // NoSuchMethodException, is rethrown as it is. Every reflective call
                            // below uses this same unwrapping.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // rethrow lets the checked Throwable escape onClick, which declares no
                        // exceptions.
                        throw rethrow(undeclared);
                    }
                }
            });

            // Margins scale with the screen size
            int sideMargin = (int) (screenWidth * 0.0153);
            // Example: on a 1080 by 1920 screen, sideMargin is (int) 16.524 = 16 and topMargin is
            // (int) 17.088 = 17.
            int topMargin = (int) (screenHeight * 0.0089);

            messageLayout = findViewById(R.id.rl_etMessage);
            selectedCardTitle = findViewById(R.id.tvSelectedCardTitle);
            // Used only here, to adjust its layout parameters below.
            androidx.cardview.widget.CardView cardLayout = findViewById(R.id.cvSelectedCardParentLayout);
            selectedCardImage = findViewById(R.id.ivSelectedCardImg);
            selectedDesc = findViewById(R.id.tvSelectedDesc);
            messageEdit = findViewById(R.id.etMessage);
            messageCount = findViewById(R.id.messageTotalCount);
            recipientInfoTitle = findViewById(R.id.tvRecipientInfoTitle);
            senderInfoTitle = findViewById(R.id.tvSenderInfoTitle);
            sendersName = findViewById(R.id.etSendersName);
            recipientName = findViewById(R.id.etRecipientName);
            recipientEmail = findViewById(R.id.etRecipientEmail);
            nextButton = findViewById(R.id.tvNextBtn);
            skipButton = findViewById(R.id.tvSkipBtn);

            // The cast requires the card view's parent to be a LinearLayout; any other parent type
            // throws ClassCastException at this line.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            // With the 1080 by 1920 example, the left and right margins become 48, the top margin
            // 34 and the bottom margin 0.
            params.setMargins(sideMargin * 3, topMargin * 2, sideMargin * 3, 0);
            // Integer division runs first: 1080 / 10 = 108, times 7 gives 756, about 70 percent of
            // the width; a width of 1089 also gives 756.
            params.width = screenWidth / 10 * 7;

            // All three contact fields share one watcher, so an edit in any of them re-evaluates
            // the Next button against all three.
            sendersName.addTextChangedListener(nameWatcher);
            recipientName.addTextChangedListener(nameWatcher);
            recipientEmail.addTextChangedListener(nameWatcher);
            // The message has its own watcher, which never calls updateNextButton, so the message
            // never affects whether Next is enabled.
            messageEdit.addTextChangedListener(messageWatcher);
            // Set to disabled state initially until a user has completed filling in fields
            nextButton.setEnabled(false);
            String disabledDescription = getResources().getString(R.string.ada_label_for_egift_personalize_card_next_button_disabled);
            try {
                // Passes the button and the disabled-state label to a reflectively resolved static
                // write(View, String); updateNextButton later passes the enabled or disabled label
                // to a method of the same name in the same way.
                Object[] args = {nextButton, disabledDescription};
                ((Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0), 47 - Color.green(0),
                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The low-contrast background goes with the disabled state; updateNextButton switches
            // it to primary_color when the button is enabled.
            nextButton.setBackgroundResource(R.color.low_contrast_color);

            // SaveAndContinueListener reads this activity's fields at click time, so it sees
            // whatever was typed by then.
            nextButton.setOnClickListener(new SaveAndContinueListener(this));

            // Skip opens the payment screen without adding this card to selectedCards or to the
            // stored selection.
            skipButton.setOnClickListener(new NavigateBackListener(this));

            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The key object comes from a static field of a reflectively resolved class and is
            // passed below as the String parameter of read.
            Object titleViewsKey = ((Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                    48 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            // titleView is grouped with the other title-style views even though it was hidden
            // above.
            View[] titleViews = {titleView, selectedCardTitle, recipientInfoTitle, senderInfoTitle, nextButton, skipButton};
            try {
                // The field value read above must be a String, or invoke fails with
                // IllegalArgumentException before read runs.
                Object[] args = {this, titleViewsKey, titleViews};
                long threadTime = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class) ClassResolver.resolve(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        95 - AndroidCharacter.getMirror('0'),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A second key is fetched the same way, this time for the body text views.
            Object bodyViewsKey = ((Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 5,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                    (char) (AndroidCharacter.getMirror('0') - 48)))
                    .getField("MediaMetadataCompat").get(null);
            // The three contact fields and the message view go in this group, together with the
            // description and the counter.
            View[] bodyViews = {selectedDesc, messageCount, messageEdit, sendersName, recipientName, recipientEmail};
            try {
                Object[] args = {this, bodyViewsKey, bodyViews};
                long uptime = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(5 - View.MeasureSpec.getMode(0), 46 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the message container is passed, and to a one-argument
            // IconCompatParcelizer(View[]) rather than to read.
            View[] layoutViews = {messageLayout};
            try {
                Object[] args = {layoutViews};
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                        (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // This check runs partway through view setup, so a mismatch throws
            // CheckFailedException after the views above are already configured.
            EnvironmentCheckResult envResult = RuntimeChecks.checkEnvironment(0);
            int envExpected = envResult.expected();
            if (envResult.actual() != envExpected) {
                new ArrayList<>().add(envResult.details());
                throw new CheckFailedException("-1805111722");
            }
            // The placeholder string and the optional-message label are joined directly, with no
            // separator between them.
            String placeholder = getResources().getString(R.string.e_gift_card_personalize_message_placeholder) + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text);
            try {
                // The placeholder text goes with the message container, not with the EditText
                // itself.
                Object[] args = {messageLayout, placeholder};
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // messageEdit alone goes to a one-argument read(View[]).
            View[] messageViews = {messageEdit};
            try {
                Object[] args = {messageViews};
                ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0), 47 - TextUtils.indexOf("", "", 0),
                        (char) (MotionEvent.axisFromString("") + 1)))
                        .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The transparent background is applied only when the activity has an action bar.
            if (getActionBar() != null)
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));

            titleView.setText(getResources().getString(R.string.e_gift_card_personalize_screen_title));
            // If a list of selected cards has been stored, add its cards to the current selection
            Object storedSelection;
            try {
                Object[] args = {this, "EGiftCardSelectedItems"};
                // Looks up the value stored under EGiftCardSelectedItems; a null result skips the
                // restore block below entirely.
                storedSelection = ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.resolveSize(0, 0) + 47, (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For a non-null result the same lookup runs a second time, and this time its value is
            // cast to String for parsing.
            if (null != storedSelection) {
                Gson gson = new Gson();
                String value;
                try {
                    Object[] args = {this, "EGiftCardSelectedItems"};
                    // The stored value must be a String that holds a JSON array of CardItem, as
                    // SaveAndContinueListener writes it; any other type fails this cast with
                    // ClassCastException.
                    value = (String) ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777221,
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                CardItem[] cardItems = gson.fromJson(value, CardItem[].class);
                // addAll appends, so on a fresh activity the list mirrors the stored order.
                // Example: with two stored cards the list has size 2, and the next card saved gets
                // id 3.
                selectedCards.addAll(Arrays.asList(cardItems));
            }

            // Handle setting selected card information on screen
            if ((this.getIntent().getExtras() != null)) {
                // Any extras at all lead here, so the EGiftCard extra is a precondition; without
                // it eGiftCard becomes null and the next line throws NullPointerException.
                eGiftCard = (CardItem) this.getIntent().getSerializableExtra("EGiftCard");
                // Only the first entry of items is shown; items must be non-empty, or get(0)
                // throws IndexOutOfBoundsException.
                String imageURL = eGiftCard.items.get(0).imageUrl;
                // Add associated image
                try {
                    // The URL, the target image view and the placeholder drawable id go to a
                    // four-argument IconCompatParcelizer; the int id is boxed into the Object
                    // array to match the int parameter.
                    Object[] args = {this, imageURL, selectedCardImage, R.drawable.e_gift_placeholder_img};
                    ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6,
                            (ViewConfiguration.getTapTimeout() >> 16) + 47, (char) (TextUtils.lastIndexOf("", '0') + 1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Add associated name
                String title = getResources().getString(R.string.e_gift_card_personalize_screen_selected_card_txt) + " " + eGiftCard.items.get(0).name;
                // The visible title is the selected-card prefix, a space and the card name.
                selectedCardTitle.setText(title);
                // The label passed to write uses a separate resource prefix with the same card
                // name.
                String titleDescription = getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_card_text) + " " + eGiftCard.items.get(0).name;
                try {
                    Object[] args = {selectedCardTitle, titleDescription};
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5,
                            47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Here the card name comes first and the label resource follows it.
                String imageDescription = eGiftCard.items.get(0).name + " " + getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image);
                try {
                    Object[] args = {selectedCardImage, imageDescription};
                    ((Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0),
                            (android.os.Process.myTid() >> 22) + 47, (char) View.getDefaultSize(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Add associated description
                selectedDesc.setText(eGiftCard.items.get(0).description);
                // String.valueOf turns a null description into the text "null" for the label,
                // while setText above receives the raw value.
                String descDescription = String.valueOf(eGiftCard.items.get(0).description);
                try {
                    Object[] args = {selectedDesc, descDescription};
                    ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8),
                            KeyEvent.keyCodeFromString("") + 47,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The "to" and "from" label resources are set on the recipient and sender section
                // titles only when the screen was opened with extras.
                String toLabel = getResources().getString(R.string.ada_label_for_egift_personalize_to_input_label);
                try {
                    Object[] args = {recipientInfoTitle, toLabel};
                    ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                            47 - TextUtils.indexOf("", ""), (char) (48 - AndroidCharacter.getMirror('0'))))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String fromLabel = getResources().getString(R.string.ada_label_for_egift_personalize_from_input_label);
                try {
                    Object[] args = {senderInfoTitle, fromLabel};
                    long uptime = SystemClock.uptimeMillis();
                    ((Class) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionType(0L),
                            46 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrown unchanged, so a failed check surfaces as CheckFailedException rather than
            // wrapped.
            throw rethrow(undeclared);
        }
    }
    /**
     * Although it appears after onCreate in the source, this field is initialized during
     * construction, before onCreate runs, so it is ready when the fields register it.
     */
    private final TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Ignore
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every change in any of the three fields, before afterTextChanged rebuilds
            // their labels.
            updateNextButton(PersonalizeEGiftActivity.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // All three fields are checked on every edit, not only the one that changed; an
                // empty field is skipped, so no new label is passed for it.
                if (sendersName.getText().toString().length() > 0) {
                    // Example: sender text "abc" gives the sender hint label followed directly by
                    // "abc", with no separator.
                    String description = getResources().getString(R.string.ada_label_e_gift_sender_name_hint) + sendersName.getText();
                    try {
                        Object[] args = {sendersName, description};
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                47 - TextUtils.getOffsetBefore("", 0),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The recipient name gets its own hint label with the same concatenation.
                if (recipientName.getText().toString().length() > 0) {
                    String description = getResources().getString(R.string.ada_label_e_gift_recipient_name_hint) + recipientName.getText();
                    try {
                        Object[] args = {recipientName, description};
                        float length = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The email label is built the same way, whether or not the address is valid yet.
                if (recipientEmail.getText().toString().length() > 0) {
                    String description = getResources().getString(R.string.ada_label_e_gift_recipient_email_hint) + recipientEmail.getText();
                    try {
                        Object[] args = {recipientEmail, description};
                        ((Class) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0),
                                47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                // Lets checked throwables from the reflective calls escape afterTextChanged, which
                // declares none.
                throw rethrow(undeclared);
            }
        }
    };

    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Ignore
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: 12 characters and an integer resource of 250 show "12/250". The count is
            // the full new text length, and this watcher does not enforce the limit.
            String messageCountString = s.length() + "/" + getResources().getInteger(R.integer.e_gift_card_personalize_screen_message_txt_length);
            messageCount.setText(messageCountString);
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Reads the field directly instead of s, with the same result, because the watcher
                // is registered only on messageEdit.
                if (PersonalizeEGiftActivity.this.messageEdit.getText().toString().length() > 0) {
                    // getHint returns null when no hint is set, which would make toString throw
                    // NullPointerException here.
                    String description = PersonalizeEGiftActivity.this.messageEdit.getHint().toString() + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text);
                    try {
                        Object[] args = {PersonalizeEGiftActivity.this.messageEdit, description};
                        ((Class) ClassResolver.resolve(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                47 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }
    };


    /**
     * Static, so the name watcher can call it with the enclosing activity. The button is enabled
     * only when all three trimmed fields are non-empty and the email passes a reflective
     * IconCompatParcelizer(CharSequence) check; every other path disables it. Each path also sets
     * the background colour and passes the matching label to write.
     */
    static void updateNextButton(PersonalizeEGiftActivity screen) {
        try {
            // trim makes whitespace-only input count as empty; for example "  " becomes "" and
            // keeps Next disabled.
            String sender = screen.sendersName.getText().toString().trim();
            String recipient = screen.recipientName.getText().toString().trim();
            String email = screen.recipientEmail.getText().toString().trim();
            if (!sender.equals("") && !recipient.equals("") && !email.equals("")) {
                boolean validEmail;
                try {
                    Object[] args = {email};
                    // The Boolean result is unboxed; a null return would throw
                    // NullPointerException, and a non-Boolean result would throw
                    // ClassCastException.
                    validEmail = (Boolean) ((Class) ClassResolver.resolve(5 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.getTrimmedLength("") + 47,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", CharSequence.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (validEmail) {
                    screen.nextButton.setEnabled(true);
                    screen.nextButton.setBackgroundResource(R.color.primary_color);
                    String enabledDescription = screen.getResources().getString(R.string.ada_label_for_egift_personalize_card_next_button_enabled);
                    try {
                        Object[] args = {screen.nextButton, enabledDescription};
                        ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
                                (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                        // Returning here skips both disable blocks that follow.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reached when all three fields are filled but the email check fails, so the
                // button still ends up disabled.
                screen.nextButton.setEnabled(false);
                screen.nextButton.setBackgroundResource(R.color.low_contrast_color);
                String disabledDescription = screen.getResources().getString(R.string.ada_label_for_egift_personalize_card_next_button_disabled);
                try {
                    Object[] args = {screen.nextButton, disabledDescription};
                    ((Class) ClassResolver.resolve(5 - Drawable.resolveOpacity(0, 0),
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) TextUtils.indexOf("", "")))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                    // Returning here skips the outer disable block, which would otherwise repeat
                    // the same steps.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached when any of the three trimmed fields is empty.
            screen.nextButton.setEnabled(false);
            screen.nextButton.setBackgroundResource(R.color.low_contrast_color);
            String disabledDescription = screen.getResources().getString(R.string.ada_label_for_egift_personalize_card_next_button_disabled);
            try {
                Object[] args = {screen.nextButton, disabledDescription};
                float length = PointF.length(0.0F, 0.0F);
                float length1 = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                        (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 47, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Two checks run before super.onResume; a mismatch throws CheckFailedException, and the Skip
     * update below is never reached.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // This check receives the application context wrapped in a ContextHolder, rather
                // than the context itself.
                ContextCheckResult result = RuntimeChecks.checkWrappedContext(new ContextHolder(appContext), 0);
                int expected = result.expected();
                if (result.actual() != expected) {
                    new ArrayList<>().add(result.details());
                    throw new CheckFailedException("-228948791");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                CheckResult result = RuntimeChecks.checkWithKey(appContext2, -228948791);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new CheckFailedException("-228948791");
                }
            }
            // Runs only after both checks that had a context have passed.
            super.onResume();

            Object storedSelection;
            try {
                Object[] args = {this, "EGiftCardSelectedItems"};
                float length = PointF.length(0.0F, 0.0F);
                long elapsed = SystemClock.elapsedRealtime();
                // Looked up on every resume, so Skip's visibility follows what is stored at that
                // moment rather than at creation time.
                storedSelection = ((Class) ClassResolver.resolve((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 46,
                        (char) TextUtils.indexOf("", "")))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If there is no set of selected cards, do not show the Skip button that enables a user to preserve their previous selections without adding new ones
            if (storedSelection == null) {
                skipButton.setVisibility(View.GONE);
            } else {
                skipButton.setVisibility(View.VISIBLE);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Back hands RESULT_OK with RefreshCreateScreen set to true to an activity that started this
     * one for a result. setResult has to come before super.onBackPressed, which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("RefreshCreateScreen", true);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type exists only so that callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
