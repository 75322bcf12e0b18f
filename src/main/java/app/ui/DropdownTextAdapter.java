/*
 * Renders the rows of a single-choice dropdown for the field named by fieldName. Each row is
 * inflated fresh from the shared dropdown layout. The row at the activity's stored index for that
 * field is painted in the primary colour, and the other rows get the high-contrast background. A
 * static write method, reached by reflection, receives each row's TextView and a phrase: the label
 * plus "is selected", or "Double-tap to select" plus the label. The configured secondary font is
 * then applied to the row.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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

final class DropdownTextAdapter extends ArrayAdapter<String> {
    /**
     * Key bytes that decodeString walks to build a method name; after the first character, each
     * output character consumes one byte, starting at index 4.
     */
    private static byte[] encoded = {};
    /**
     * Owning activity. Its per-field index fields, such as salutationIndex and stateIndex, decide
     * which row is highlighted, and its resources supply the colours.
     */
    private FormActivity2 activity;
    /**
     * Field key, such as "State" or "favoriteStore". getView tests it against each known key to
     * choose which stored index to compare positions with.
     */
    private String fieldName;
    /**
     * Labels for the announcement text, read by position. They are separate from displayItems,
     * which the superclass draws, so this list needs at least as many entries or get throws
     * IndexOutOfBoundsException.
     */
    private List items;

    DropdownTextAdapter(FormActivity2 activity, Context context, List displayItems, List items, String fieldName) {
        // For each row, the superclass inflates shipping_dropdown_textview and writes
        // displayItems.get(position).toString() into it. No text view id is given, so the layout's
        // root must itself be a TextView, which getView's cast relies on.
        super(context, R.layout.shipping_dropdown_textview, displayItems);
        this.activity = activity;
        this.items = items;
        this.fieldName = fieldName;
    }

    /**
     * Builds one row: inflate it, colour it by whichever field key matches, attach the
     * announcement, apply the font. getView cannot declare checked exceptions, so failures from
     * the reflective calls leave unchanged through sneakyThrow.
     */
    @Override // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes the superclass inflate a new row on each
            // call. A recycled row therefore never carries colours or announcements left over from
            // another position.
            View itemView = super.getView(position, null, parent);
            TextView textView = (TextView) itemView;
            // The label comes from items, not from the text the superclass drew, so the two lists
            // must line up position by position.
            String label = (String) this.items.get(position);
            boolean isSalutation;
            try {
                // Looks up a public String method by the name decodeString returns; it takes one
                // String and yields a Boolean. It is called on fieldName with "Salutation", and
                // the blocks below repeat this pattern with their own literal.
                isSalutation = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "Salutation")).booleanValue();
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException. Rethrowing its cause lets the original exception
                // propagate, and a failure that has no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The field checks below are separate ifs, not an else chain. Every check runs for
            // every row, and a row takes the styling of each key the comparison accepts.
            if (isSalutation) {
                // salutationIndex holds the position last picked for this field, and the row at
                // that position is drawn as selected.
                if (position == this.activity.salutationIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        // The row TextView and the phrase go to a static write method on a class
                        // that ReflectionLoader resolves from the three computed arguments. Each
                        // block below computes those arguments with its own expressions.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 46 - TextUtils.lastIndexOf("", '0'), (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Rows that are not selected use the inverse scheme: high-contrast background
                    // with secondary-colour text. Every field block uses the same pair.
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ReflectionLoader.loadClass(5 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 46, (char) TextUtils.indexOf("", "", 0, 0))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same key check for the birth-month field. Its literal is "isBirthMonth", the same
            // key SelectionItemClickListener tests before it stores birthMonthIndex.
            boolean isBirthMonth;
            try {
                isBirthMonth = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "isBirthMonth")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isBirthMonth) {
                // The row whose position equals birthMonthIndex gets the selected colours and
                // phrase.
                if (position == this.activity.birthMonthIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(5 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0) + 48, (char) KeyEvent.normalizeMetaState(0))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.indexOf("", '0', 0, 0) + 48, (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean isState;
            try {
                // Same check for the "State" key, compared against stateIndex.
                isState = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "State")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isState) {
                if (position == this.activity.stateIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ReflectionLoader.loadClass(5 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 46, (char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        int first = Color.rgb(0, 0, 0) + 16777221;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long laterRealtime = SystemClock.elapsedRealtime();
                        ((Class) ReflectionLoader.loadClass(first, 48 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), (char) (1 - (laterRealtime < 0L ? -1 : (laterRealtime == 0L ? 0 : 1))))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean isCountry;
            try {
                // Same check for the "Country" key, compared against countryIndex.
                isCountry = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "Country")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isCountry) {
                if (position == this.activity.countryIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "") + 5, 47 - View.resolveSize(0, 0), (char) ((-1) - TextUtils.indexOf("", '0', 0, 0)))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 47 - TextUtils.getOffsetAfter("", 0), (char) (1 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1))))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean isFavoriteStore;
            try {
                // "favoriteStore" key. Both SelectionItemClickListener and
                // StoreDropdownItemClickListener write favoriteStoreIndex, so a pick in either
                // dropdown decides which row is highlighted here.
                isFavoriteStore = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "favoriteStore")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isFavoriteStore) {
                if (position == this.activity.favoriteStoreIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(5 - View.MeasureSpec.getSize(0), 47 - TextUtils.getTrimmedLength(""), (char) (48 - android.text.AndroidCharacter.getMirror('0')))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8), 47 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean isCustomQuestions;
            try {
                // "customQuestions" key, compared against customQuestionsIndex, which
                // SelectionItemClickListener sets after a pick in the dropdown opened by
                // CustomQuestionsClickListener.
                isCustomQuestions = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "customQuestions")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isCustomQuestions) {
                if (position == this.activity.customQuestionsIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(4 - MotionEvent.axisFromString(""), (ViewConfiguration.getPressedStateDuration() >> 16) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        float length = PointF.length(0.0f, 0.0f);
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, 47 - TextUtils.getCapsMode("", 0, 0), (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            boolean isHintQuestion;
            try {
                // "hintQuestion" key, compared against hintQuestionIndex.
                isHintQuestion = ((Boolean) String.class.getMethod(decodeString(), String.class).invoke(this.fieldName, "hintQuestion")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isHintQuestion) {
                if (position == this.activity.hintQuestionIndex) {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    try {
                        ((Class) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0), android.text.AndroidCharacter.getMirror('0') - 1, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("write", View.class, String.class).invoke(null, textView, label + "is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ReflectionLoader.loadClass(Color.blue(0) + 5, (ViewConfiguration.getTouchSlop() >> 8) + 47, (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Font handling runs for every row, whichever field key matched.
            AssetManager assets = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);
            // TextUtils.isEmpty is true for both null and empty strings, so a missing font name
            // leaves the layout's default typeface in place.
            if (!TextUtils.isEmpty(fontName)) {
                try {
                    // Before the typeface is created, the asset manager and font name go to a
                    // static RemoteActionCompatParcelizer method on a class resolved by
                    // ReflectionLoader.
                    try {
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 4, TextUtils.getOffsetAfter("", 0), (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assets, fontName);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Typeface.createFromAsset throws a RuntimeException when it cannot load the
                    // asset. The catch below logs it, and the row keeps its default typeface
                    // instead of failing.
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable e) {
            // sneakyThrow always throws. The leading throw only tells the compiler that this path
            // ends here.
            throw sneakyThrow(e);
        }
    }

    // Builds the reflected method name from the key bytes.
    private static String decodeString() {
        // Produces a 16-character string. The first value is 101, and each later value is the
        // previous one minus the next key byte minus 6, with bytes read from index 4 upward. For
        // example, a key byte of 3 after 101 gives 92.
        byte[] key = encoded;
        byte[] out = new byte[16];
        int index = 4;
        int value;
        int pos;
        if (key == null) {
            int start = 15 - index;
            index = 4 + 1;
            value = start - 6;
            pos = 0;
        } else {
            value = 101;
            pos = 0;
        }
        while (true) {
            // The cast to byte keeps only the low eight bits, so a running value outside -128 to
            // 127 wraps around.
            out[pos] = (byte) value;
            if (pos == 15) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), so a byte of
                // -1 becomes char 255, not a negative value.
                return new String(out, 0);
            }
            pos++;
            byte b = key[index];
            index++;
            value = value - b - 6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast goes unchecked and the throwable is thrown unchanged, even a
        // checked one from a method that does not declare it. The RuntimeException return type is
        // never produced; it only lets callers write throw in front.
        throw (T) thrown;
    }
}
