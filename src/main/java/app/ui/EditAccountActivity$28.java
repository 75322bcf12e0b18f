/*
 * Adapter that draws the rows of a single-choice dropdown and highlights the row already chosen
 * for one of seven keys. Each getView inflates a fresh row and tests key against each known key
 * through a reflectively called String method whose name decodeMethodName builds. For the matching
 * key, it paints the selected row with the primary background and high-contrast text and every
 * other row the reverse. A spoken description is passed to a reflectively resolved write method.
 * Last, it applies the secondary font from assets when one is configured; exceptions are unwrapped
 * and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class EditAccountActivity$28 extends ArrayAdapter<String> {
    // branch counters that only steer the control flow
    private static int flowCounter = 1;
    /**
     * Only getView writes these counters. flowCounter starts at 1 and is always rewritten as the
     * even flowToggle plus an odd constant, modulo the even 128, so it stays odd. flowToggle,
     * written as the odd flowCounter plus an odd constant, stays even.
     */
    private static int flowToggle;
    /**
     * Table read by decodeMethodName; its entries alone decide which String method every key test
     * calls.
     */
    private static byte[] encodedName = {};
    public static final int LIMIT = 32;
    private EditAccountActivity activity;
    /**
     * Indexed by row position for the spoken description only. The visible row text comes from the
     * list handed to super, so both lists must line up.
     */
    private List items;
    /**
     * Chooses which activity selection index marks a row. A key matching none of the seven
     * literals leaves every row unstyled apart from the font.
     */
    private String key;

    EditAccountActivity$28(EditAccountActivity editAccountActivity, Context context, List list, List list2, String str) {
        // shipping_dropdown_textview must have a TextView root, because the three-argument
        // ArrayAdapter constructor binds item text straight to the root view.
        super(context, R.layout.shipping_dropdown_textview, list);
        this.activity = editAccountActivity;
        this.items = list2;
        this.key = str;
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes ArrayAdapter inflate a new row each time,
            // so colors set on one row can never show up on a recycled one.
            View itemView = super.getView(position, null, parent);
            // The cast holds because the row layout's root is the TextView that ArrayAdapter
            // fills.
            TextView textView = (TextView) itemView;
            // items needs an entry at every adapter position, or get throws
            // IndexOutOfBoundsException before any styling happens.
            String item = (String) this.items.get(position);
            // the key is compared and the target classes are called reflectively
            String salutationKey = this.key;
            boolean isSalutation;
            try {
                // Looks up the String method named by decodeMethodName with one String parameter
                // and invokes it on key with the literal. Its Boolean result selects the branch.
                Object[] args = {"Salutation"};
                isSalutation = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(salutationKey, args);
            } catch (Throwable e) {
                // Each reflective call here is handled the same way. An InvocationTargetException
                // is replaced by its cause, other failures are rethrown unchanged, and both end in
                // sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isSalutation) {
                // These steps only update the counters. With flowCounter odd the sum is even, so
                // flowToggle stays even; on a first call, 1 + 89 stores 90.
                int next = flowCounter + 89;
                flowToggle = next % 128;
                int parity = next % 2;
                // selectedSalutationIndex is read on each call, so a redraw after a selection
                // shows the new choice.
                if (position == this.activity.selectedSalutationIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    // The description is the row's item followed by the selected suffix, and goes
                    // to write together with the TextView.
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        // The resolver arguments are computed from platform calls. The static
                        // write method receives the TextView and the description, in that order.
                        int first = View.MeasureSpec.getMode(0) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve(first, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (-1 - MotionEvent.axisFromString(""))))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Rows are new on every call, so unselected rows must be painted explicitly
                    // with the inverted colors and a double-tap prompt.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    // The prompt comes first and the item follows.
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        int first = TextUtils.lastIndexOf("", '0') + 6;
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.resolve(first, 47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String birthMonthKey = this.key;
            int birthMonthFlag;
            try {
                Object[] args = {"isBirthMonth"};
                // The Boolean becomes 1 on a match and 0 otherwise; only 1 enters the birth month
                // branch.
                birthMonthFlag = ((Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(birthMonthKey, args))
                        .booleanValue() ? 1 : 0;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (birthMonthFlag == 1) {
                // The same selected and unselected styling as for salutations, compared against
                // selectedBirthMonthIndex.
                if (position == this.activity.selectedBirthMonthIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6,
                                (android.os.Process.myPid() >> 22) + 47, (char) (Color.rgb(0, 0, 0) + 16777216)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Unselected birth month rows get the high-contrast background, secondary text
                    // and the double-tap prompt.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        // As before, the resolver arguments are computed from platform queries
                        // rather than fixed in the code.
                        int first = 5 - Drawable.resolveOpacity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(first,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1))).getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String stateKey = this.key;
            boolean isState;
            try {
                Object[] args = {"State"};
                // Same reflective key test, this time against State.
                isState = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(stateKey, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isState) {
                // Adding 119 to the odd flowCounter keeps flowToggle even.
                int next = flowCounter + 119;
                flowToggle = next % 128;
                int parity = next % 2;
                // Compared against selectedStateIndex, which the item-click handler sets when a
                // state is chosen.
                if (position == this.activity.selectedStateIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 5,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Unselected state rows get the inverted colors and the prompt description.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        int first = KeyEvent.keyCodeFromString("") + 5;
                        int second = 47 - KeyEvent.getDeadChar(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve(first, second,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String countryKey = this.key;
            int countryFlag;
            try {
                Object[] args = {"Country"};
                // The mapping is inverted here: a match yields 0, so the country branch runs when
                // countryFlag is not 1.
                countryFlag = ((Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(countryKey, args))
                        .booleanValue() ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (countryFlag != 1) {
                // Compared against selectedCountryIndex.
                if (position == this.activity.selectedCountryIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        int first = 5 - TextUtils.getOffsetBefore("", 0);
                        int second = 47 - KeyEvent.keyCodeFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(first, second,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Unselected country rows are styled like every other unselected row.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        int first = 53 - android.text.AndroidCharacter.getMirror('0');
                        int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(first, second,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1))).getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String storeKey = this.key;
            // flowCounter is rewritten from the even flowToggle plus 59, which keeps it odd. When
            // no earlier branch ran in a first call, 0 + 59 stores 59.
            int storeNext = flowToggle + 59;
            flowCounter = storeNext % 128;
            int storeParity = storeNext % 2;
            int storeFlag;
            try {
                Object[] args = {"favoriteStore"};
                // The Boolean becomes 79 on a match and 28 otherwise; only 79 enters the favourite
                // store branch.
                storeFlag = ((Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(storeKey, args))
                        .booleanValue() ? 79 : 28;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storeFlag == 79) {
                // Another counter step; 41 plus the odd flowCounter keeps flowToggle even.
                int next = flowCounter + 41;
                flowToggle = next % 128;
                int parity = next % 2;
                // Compared against selectedStoreIndex, which the store item-click handlers set for
                // the favoriteStore key.
                if (position == this.activity.selectedStoreIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                View.getDefaultSize(0, 0) + 47, (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Unselected store rows get the inverted colors and the prompt.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        int first = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassResolver.resolve(first,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                                (char) TextUtils.indexOf("", "", 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String hintKey = this.key;
            boolean isHintQuestion;
            try {
                Object[] args = {"hintQuestion"};
                // Reflective test of key against hintQuestion.
                isHintQuestion = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(hintKey, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A selected row paints itself and leaves hintBlock. break selectedBlock instead jumps
            // to the unselected styling that follows the inner block.
            hintBlock: {
                if (isHintQuestion) {
                    // flowToggle is always even, so next is odd. The expression then yields 0, and
                    // the first arm, a plain comparison with selectedHintQuestionIndex, is the one
                    // that runs. With flowToggle 0, 0 + 33 gives 33.
                    int next = flowToggle + 33;
                    flowCounter = next % 128;
                    selectedBlock: {
                        if ((next % 2 == 0 ? 1 : 0) != 1) {
                            if (position != this.activity.selectedHintQuestionIndex) {
                                break selectedBlock;
                            }
                        } else {
                            int hintIndex = this.activity.selectedHintQuestionIndex;
                            try {
                                int trap = 24 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (position != hintIndex) {
                                break selectedBlock;
                            }
                        }
                        // Reached only when position equals selectedHintQuestionIndex.
                        itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                        String description = new StringBuilder().append(item).append("is selected").toString();
                        try {
                            Object[] args = new Object[2];
                            args[1] = description;
                            args[0] = textView;
                            ((Class) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0),
                                    47 - Drawable.resolveOpacity(0, 0),
                                    (char) ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("write", View.class, String.class).invoke(null, args);
                            // Leaving hintBlock here keeps the selected row from falling into the
                            // unselected styling below.
                            break hintBlock;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reached only through break selectedBlock, when position differs from
                    // selectedHintQuestionIndex.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            String customKey = this.key;
            int customFlag;
            try {
                Object[] args = {"customQuestions"};
                // customQuestions maps to 1 on a match and 0 otherwise.
                customFlag = ((Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(customKey, args))
                        .booleanValue() ? 1 : 0;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (customFlag == 1) {
                // Compared against selectedCustomQuestionIndex, which is set when a custom
                // question is picked.
                if (position == this.activity.selectedCustomQuestionIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    String description = new StringBuilder().append(item).append("is selected").toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                Color.green(0) + 47, (char) ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Unselected custom question rows get the inverted colors and the prompt.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    String description = new StringBuilder().append("Double-tap to select").append(item).toString();
                    try {
                        Object[] args = new Object[2];
                        args[1] = description;
                        args[0] = textView;
                        ((Class) ClassResolver.resolve(View.resolveSize(0, 0) + 5,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                                (char) TextUtils.indexOf("", "", 0)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Runs for every key, including a key that matched nothing.
            AssetManager assets = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);
            // 18 versus 51 only encodes whether secondary_font is non-empty; an empty name skips
            // font loading.
            if ((!TextUtils.isEmpty(fontName) ? 18 : 51) == 18) {
                Throwable error;
                // An Exception from the reflective font call or from createFromAsset is stored in
                // error and printed, and the row is still returned. A non-Exception Throwable
                // escapes the inner catch and ends in sneakyThrow.
                fontBlock: {
                    try {
                        // The AssetManager and the font name go to a static
                        // RemoteActionCompatParcelizer method on a resolved class before the
                        // typeface is created.
                        Object[] args = new Object[2];
                        args[1] = fontName;
                        args[0] = assets;
                        ((Class) ClassResolver.resolve(3 - ImageFormat.getBitsPerPixel(0), View.getDefaultSize(0, 0),
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception inner) {
                            error = inner;
                            break fontBlock;
                        }
                    }
                    try {
                        // Reached only after the reflective call returned. createFromAsset throws
                        // for a font file that is absent from assets or cannot be read.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                        return itemView;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                error.printStackTrace();
            }
            // Also returned when no font is configured or loading failed; the row then keeps its
            // default typeface.
            return itemView;
        } catch (Throwable thrown) {
            // Rethrows the unwrapped Throwable from getView without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // builds the name of the reflectively called method from the encoded bytes
    private static String decodeMethodName() {
        // Fills a 16-byte buffer. The first byte is a seed that depends on whether the table is
        // null, and each later byte is the previous one minus the next table entry minus 6.
        byte[] data = EditAccountActivity$28.encodedName;
        byte[] bytes = new byte[16];
        int index = 3;
        int out = -1;
        int value;
        if (data == null) {
            value = index - 15 - 6;
            index = 3;
            out = -1;
        } else {
            value = 101;
        }
        // Table entries are read from index 4 upward. The loop returns right after writing buffer
        // index 15, so entries 4 through 18 are read.
        while (true) {
            index++;
            out++;
            bytes[out] = (byte) value;
            if (out == 15) {
                // String(byte[], int) with a high byte of 0 turns each byte into one char, so the
                // name is 16 chars long.
                return new String(bytes, 0);
            }
            value = value - data[index] - 6;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is rethrown as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
