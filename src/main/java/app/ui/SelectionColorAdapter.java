/*
 * Adapter for the rows of the single-choice dialog. Each row is a new TextView from the dropdown
 * layout. getView tests fieldName against seven form fields in turn (Salutation, isBirthMonth,
 * State, Country, favoriteStore, hintQuestion, customQuestions) through a String method whose name
 * decodeMethodName supplies. For the field that matches, the row at that field's saved index in
 * FormActivity gets the primary background with high-contrast text, and every other row gets a
 * high-contrast background with secondary-color text. The secondary font is then applied when one
 * is configured. Two static counters advance by fixed steps between the checks, and their parity
 * picks between branches.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class SelectionColorAdapter extends ArrayAdapter<String> {
    /**
     * flowCounter and flowValue are static, so every adapter instance and every getView call moves
     * the same pair. Each update stores a sum modulo 128, which keeps both in 0..127.
     */
    private static int flowCounter = 1;
    private static int flowValue;
    /**
     * Source bytes read by decodeMethodName.
     */
    private static byte[] encodedName = {};
    public static final int LIMIT = 77;
    private FormActivity form;
    private List items;
    /**
     * Name of the form field this dialog fills. It decides which saved index in FormActivity marks
     * the highlighted row.
     */
    private String fieldName;

    SelectionColorAdapter(FormActivity form, Context context, List values, List items, String fieldName) {
        // values fills the rows through ArrayAdapter, while items is kept separately for position
        // lookups.
        super(context, R.layout.shipping_dropdown_textview, values);
        this.form = form;
        this.items = items;
        this.fieldName = fieldName;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewgroup) {
        try {
            // convertView is ignored and null is passed, so every call inflates a fresh row.
            // Colors and typeface therefore never carry over from a recycled view.
            View view1 = super.getView(position, null, viewgroup);
            TextView textView = (TextView) view1;
            items.get(position);
            boolean isSalutation;
            try {
                Object[] args = {"Salutation"};
                // The decoded name must resolve to a public String method that takes one String
                // and returns a boolean. fieldName is the receiver and Salutation is the argument.
                // A lookup or call failure reaches the outer catch and leaves through rethrow.
                isSalutation = (Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(fieldName, args);
            } catch (Throwable e) {
                // Method.invoke wraps the called method's exception in InvocationTargetException,
                // so its cause is rethrown to show the real error. Errors with no cause are
                // rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isSalutation) {
                // If flowCounter still holds its starting value of 1, step is 120 and flowValue
                // becomes 120.
                int step = flowCounter + 119;
                flowValue = step % 128;
                int parity = step % 2;
                // The row saved as salutationIndex by ChoiceItemClickListener gets the primary
                // background and high-contrast text. Every other row gets a high-contrast
                // background and secondary text.
                if (position == form.salutationIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                }
            }
            int birthMonthCheck;
            try {
                Object[] args = {"isBirthMonth"};
                // The boolean is turned into the code 89 or 66, and only 66 means no match.
                // Country (72 or 23) and favoriteStore (0 or 20) use the same pattern with their
                // own pairs of codes.
                birthMonthCheck = ((Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(fieldName, args)).booleanValue() ? 89 : 66;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (birthMonthCheck != 66) {
                // birthMonthIndex decides the highlighted month row, with the same color pair as
                // the other fields.
                if (position == form.birthMonthIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                }
            }
            // This step runs on every call whatever the field, so the counters move even when no
            // earlier check matched. Example: flowValue 120 gives stateStep 159, so flowCounter
            // becomes 31.
            int stateStep = flowValue + 39;
            flowCounter = stateStep % 128;
            int stateParity = stateStep % 2;
            boolean isState;
            try {
                Object[] args = {"State"};
                isState = (Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(fieldName, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isState) {
                // stateIndex is also written by ChoiceItemClickListener when a state is picked,
                // before any store lookup starts.
                if (position == form.stateIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                }
            }
            int countryCheck;
            try {
                Object[] args = {"Country"};
                countryCheck = ((Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(fieldName, args)).booleanValue() ? 72 : 23;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For Country, 72 means a match. The branches below test for inequality first, but
            // they set the same colors as the other fields.
            if (countryCheck == 72) {
                int step = flowCounter + 63;
                flowValue = step % 128;
                int parity = step % 2;
                if (position != form.countryIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                }
            }
            int favoriteStoreCheck;
            try {
                Object[] args = {"favoriteStore"};
                // For favoriteStore, a match maps to 0 and no match maps to 20, so the test below
                // is != 20.
                favoriteStoreCheck = ((Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(fieldName, args)).booleanValue() ? 0 : 20;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (favoriteStoreCheck != 20) {
                int step = flowValue + 99;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    int storeIndex = form.favoriteStoreIndex;
                    int length = ((Object[]) null).length;
                    if (position == storeIndex) {
                        view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                        textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                    }
                } else if (position == form.favoriteStoreIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                }
            }
            // This runs on every call. Example: flowCounter 31 gives hintStep 80, so flowValue
            // becomes 80 and hintParity is 0.
            int hintStep = flowCounter + 49;
            flowValue = hintStep % 128;
            int hintParity = hintStep % 2;
            hintCheck: {
                try {
                    if (hintParity != 0) {
                        Object[] args = new Object[0];
                        args[0] = "hintQuestion";
                        Class stringClass = String.class;
                        String methodName = decodeMethodName();
                        Class[] parameterTypes = new Class[0];
                        parameterTypes[1] = String.class;
                        if (!(Boolean) stringClass.getMethod(methodName, parameterTypes).invoke(fieldName, args)) {
                            break hintCheck;
                        }
                    } else {
                        // When fieldName does not match hintQuestion, the code breaks out of the
                        // labelled block and skips the color steps for that field.
                        Object[] args = {"hintQuestion"};
                        if (!(Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(fieldName, args)) {
                            break hintCheck;
                        }
                    }
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = flowCounter + 17;
                flowValue = step % 128;
                int parity = step % 2;
                // The row at hintQuestionIndex gets the primary background with high-contrast
                // text, and innerStep moves the counters first.
                if (position == form.hintQuestionIndex) {
                    int innerStep = flowValue + 33;
                    flowCounter = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                        ((SelectionColorAdapter) null).superHashCode();
                    } else {
                        view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                    }
                } else {
                    // Rows that are not selected get a high-contrast background and secondary
                    // text, then the counters advance once more.
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                    int innerStep = flowCounter + 85;
                    flowValue = innerStep % 128;
                    int innerParity = innerStep % 2;
                }
            }
            boolean isCustomQuestion;
            try {
                Object[] args = {"customQuestions"};
                // customQuestions is the last field checked. ChoiceItemClickListener writes its
                // index when a question is picked.
                isCustomQuestion = (Boolean) String.class.getMethod(decodeMethodName(), String.class)
                        .invoke(fieldName, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isCustomQuestion) {
                int step = flowCounter + 103;
                flowValue = step % 128;
                int parity = step % 2;
                if (position != form.customQuestionsIndex) {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                } else {
                    view1.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                }
            }
            // The asset manager is fetched before the font check because the reflective call below
            // needs it.
            AssetManager assetmanager = getContext().getResources().getAssets();
            String secondaryFont = getContext().getResources().getString(R.string.secondary_font);
            // When the secondary_font string is empty, the row keeps the typeface from its layout.
            if (!TextUtils.isEmpty(secondaryFont)) {
                int fontStep = flowCounter + 9;
                flowValue = fontStep % 128;
                Throwable error;
                applyFont: {
                    if (fontStep % 2 != 0) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = secondaryFont;
                            args[0] = assetmanager;
                            float maxVolume = AudioTrack.getMaxVolume();
                            float maxVolume1 = AudioTrack.getMaxVolume();
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                    1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e1) {
                            // The nested try turns a rethrown Exception into the recorded error
                            // and skips the typeface step. An Error is not caught here and goes to
                            // the outer catch.
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                error = e2;
                                break applyFont;
                            }
                        }
                        try {
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFont));
                        } catch (Exception e1) {
                            error = e1;
                            break applyFont;
                        }
                        try {
                            int length = ((Object[]) null).length;
                            return view1;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    } else {
                        try {
                            // The asset manager and font path go to a static
                            // RemoteActionCompatParcelizer(AssetManager, String) method on the
                            // class that ClassResolver.resolve returns.
                            Object[] args = new Object[2];
                            args[1] = secondaryFont;
                            args[0] = assetmanager;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            ((Class) ClassResolver.resolve(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e1) {
                            // An Exception from the reflective call is kept in error, and control
                            // jumps to printStackTrace. The typeface is not applied in that case.
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                error = e2;
                                break applyFont;
                            }
                        }
                        try {
                            // Typeface.createFromAsset opens the font file from the app's assets.
                            // On success the row returns at once. On failure the exception is
                            // recorded and the row is still returned without the font.
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFont));
                            return view1;
                        } catch (Exception e1) {
                            error = e1;
                        }
                    }
                }
                // Reached only after a failed font step. The error is printed, and the row is
                // returned as it stands.
                error.printStackTrace();
            }
            return view1;
        } catch (Throwable undeclared) {
            // getView declares no checked exceptions, so any throwable from the reflective calls
            // leaves through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Decodes the name of the String method used for the field checks.
    private static String decodeMethodName() {
        // result is a fixed 16-byte buffer, so the returned string always has 16 chars.
        byte[] source = encodedName;
        byte[] result = new byte[16];
        int index = 4;
        decode: {
            int value;
            byte step;
            int pos;
            if (source == null) {
                value = 4;
                step = 15;
                pos = 0;
            } else {
                // The first byte is a fixed start value, and source is read from index 4 onward.
                value = 101;
                index = 4;
                int current = 0;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == 15) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                int current = pos;
                // Each later byte is the previous value minus the current source byte minus 6, cut
                // to a byte. The loop stops after it writes position 15.
                value = value - step - 6;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == 15) {
                    break;
                }
                step = source[index];
            }
        }
        // The String(byte[], int) constructor uses each byte as the low half of a char and 0 as
        // the high byte, so no charset is involved.
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable pass through a method that declares none.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
