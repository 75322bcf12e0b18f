/*
 * Shows one cross-sell product in a bottom-sheet dialog built on a host activity, with expandable
 * option groups, an optional special-instruction field and an add-to-order button, and reports the
 * outcome back to whichever of three host activity types opened it. createCrossSellBottomSheet
 * stores the caller's product, groups and flags, then lays out the views from stored screen sizes,
 * wires the adapter, shows the dialog and runs buttonValidation. Option data passes through RxJava
 * pipelines on a background scheduler that post their results to a main-looper Handler, which
 * fills sizesOptionMap and refreshes the adapter; a CountDownLatch holds back the final update
 * until every size has reported. Minimum and maximum selection rules decide whether the button is
 * enabled and what onClick does. Many helper calls are resolved reflectively once and kept in a
 * shared method cache keyed by integer ids, and attachBaseContext runs two timed checks whose
 * results are cached in static fields.
 */
package com.jalvivio.client.android.app.orderahead.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.BaseActivity;
import app.ui.CachedFlag;
import app.ui.FormStep;
import app.ui.MenuItem;
import app.ui.OptionChoice;
import app.ui.PreferenceStore;
import app.ui.ProductOption;
import common.BackgroundScheduler;
import common.CartActivity;
import common.CrossSellProduct;
import common.DecodeState;
import common.GuardClassLoader;
import common.HelperClassLoader;
import common.ItemDetailsActivity;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import common.MainThreadScheduler;
import common.MenuActivity;
import common.OptionGroupAdapter;
import common.R;

/**
 * Extends BaseActivity for its context and lifecycle overrides, but the dialog itself is built on
 * the host Activity passed to createCrossSellBottomSheet and kept in the activity field; this
 * class is also the click listener for the close icon and the order button, telling them apart by
 * view id in onClick.
 */
public class OdCrossSellPopupBottomSheet extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "OrderAhead";
    /**
     * Static, so every instance shares it; createCrossSellBottomSheetObject replaces it with a new
     * empty list on each build, discarding whatever an earlier sheet left in it.
     */
    public static ArrayList<String> odOptionSelectedList;
    /**
     * Fallback table for decodeString, read only when byteTable is null; like byteTable, each
     * entry is XOR-ed with the 64-bit mask before use and the character run walks it from a high
     * index downward.
     */
    private static short[] shortTable;
    /**
     * Delta bytes for decodeMethodName, which subtracts each one from the running character value;
     * with the length of 1 that every call in this class asks for, no delta is ever read.
     */
    public static final byte[] decodeSeedD = {};
    public static final int decodeSeedE;
    /**
     * Delta bytes for decodeFieldName; attachBaseContext also reads the entries at indexes 6, 10,
     * 14 and 15 and turns them into that method's index, length and start seeds, so those
     * positions have to exist.
     */
    public static final byte[] encodedNamesA;
    public static final int decodeSeedB;
    /**
     * Delta bytes for decodeClassName; attachBaseContext derives the index, length and start seeds
     * it passes to that method from the entry at index 5.
     */
    public static final byte[] classNameBytes;
    public static final int classNameSeed;
    /**
     * These three keys are kept masked and only unmasked at use, by XOR with the 64-bit constant
     * in decodeString: tableOffsetKey shifts table positions, lengthKey goes to the length helper
     * and is added to a table-read length, and charKey goes to the helper that supplies the first
     * character.
     */
    private static int tableOffsetKey;
    private static int lengthKey;
    private static int charKey;
    /**
     * Primary table for decodeString; when non-null it is preferred over shortTable both for
     * reading a length and for the character run.
     */
    private static byte[] byteTable;

    static {
        decodeSeedE = 98;
        encodedNamesA = new byte[]{};
        decodeSeedB = 7;
        classNameBytes = new byte[]{};
        classNameSeed = 160;
        tableOffsetKey = -258087533;
        lengthKey = -899619271;
        charKey = -1246012556;
        byteTable = new byte[]{};
    }

    /**
     * Created with the instance but attached to the adapter only when the validate_on_selection
     * boolean resource is true; it then re-runs buttonValidation after each selection.
     */
    private OptionGroupAdapter.OnItemSelectedListener onItemSelectedListener = new OdCrossSellPopupBottomSheet.ItemSelectedListener();
    /**
     * Source of the option groups and the groups map; when null,
     * showOptionGroupItemFromOpenDiningAPI loads nothing and enables the order button at once.
     */
    FormStep modifiers;
    /**
     * Pixel sizes read from the ScreenWidth and ScreenHeight preferences with 0 as default; every
     * margin and height set in the sheet is a fraction of these, so missing preferences shrink
     * them all to 0.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Groups supplied by the caller: storeSizesOptionGroupData reads the options of its first
     * entry, so it must be non-empty whenever modifiers has options, and updateAdapterUI marks its
     * entries selected and copies them into updatedOptionList.
     */
    ArrayList<ProductOption> data;
    boolean isHeaderEnabled;
    boolean isCaloriesEnabled;
    boolean isItemNameEnabled;
    boolean isSpecialInsEnabled;
    /**
     * Holds the limit exactly as passed; the substitution of 255 for 0 is made on the method
     * parameter, so this field still reads 0 in that case.
     */
    long specialInsMaxLenght;
    /**
     * Only afterTextChanged does work, rebuilding the instruction description after each edit; it
     * is attached after the initial texts are set, so setup does not trigger it.
     */
    private TextWatcher mTextWatcher = new OdCrossSellPopupBottomSheet.CustomTextWatcher();
    CrossSellProduct product;
    private List<String> selectedIds;
    /**
     * Groups per size name, written by handler message 258 and read by 259 and 260; besides real
     * sizes it holds the key "size" for the extra item that storeSizesOptionGroupData appends.
     */
    private ConcurrentHashMap<String, List<ProductOption>> sizesOptionMap;
    /**
     * Groups that carry sections, passed to the adapter as option conditions by message 263;
     * filled first with an unfiltered clone and later replaced by the filtered list.
     */
    private List<ProductOption> optionConditionsItemList;
    OptionGroupAdapter addItemQuantityAdapter;
    /**
     * Bound to the main looper, so the adapter refreshes and map updates triggered by messages run
     * on the main thread even though the pipelines that post them run in the background.
     */
    private Handler uiHandler;
    /**
     * Created with one count per size item plus the extra "size" item and counted down once per
     * message 258; the background completion step waits on it before posting 259, so the final
     * update sees every size's groups.
     */
    private CountDownLatch countDownLatch;
    private BottomSheetDialog bottomSheetDialog = null;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * The adapter receives this same list at construction, so clearing or filling it changes what
     * the list shows; the validation methods walk it by group position s and pass the same s to
     * the adapter.
     */
    private ArrayList<ProductOption> optionList;
    /**
     * Working copy of the current groups: cloneOptionGroup serializes it for each pipeline,
     * updateAdapterUI refills it from data, and isValidForMandatoryFields refills it from
     * optionList before validating.
     */
    private List<ProductOption> updatedOptionList;
    private ArrayList<ProductOption> odOptionList;
    PreferenceStore myPref;
    /**
     * Created in functionality, which therefore has to run before storeSizesOptionGroupData or the
     * filter methods add subscriptions to it.
     */
    private CompositeDisposable compositeDisposable = null;
    Activity activity;
    private RelativeLayout crossSellMainLayout;
    private RelativeLayout crossSellDetilsLayout;
    private TextView crossSellPopupTitleTextView;
    private TextView crossSellNameTextView, crossSellPriceTextView;
    private TextView crossSellOrderTextView;
    private TextView crossSellInstructionNameTextView;
    private TextView crossSellPopupItemAddedTextView;
    private TextView crossSellDescriptionTextView;
    private TextView crossSellInstructionTextView;
    private EditText crossSellInstructionNameEditText;
    private EditText crossSellInstructionEditText;
    private ImageView crossSellPopupItemAddedCloseImageView;
    private LinearLayout specialInstruction_lay;
    private LinearLayout crossSellImageLinearLayout;
    private RelativeLayout crossSellPopupRelativeLayout;
    private RelativeLayout crossSellPopupItemAddedLayout;
    private ImageView crossSellImageView;
    private ExpandableListView itemQuantityRecyclerView;

    /**
     * Builds a string into result[0] from masked tables with methods resolved through
     * GuardClassLoader. A first helper turns lengthSeed and lengthKey into a length; a result of
     * -1 switches to reading the length from byteTable, or shortTable when byteTable is null, at a
     * position another helper derives from tableIndex. When the length is positive, a further
     * helper supplies the first character through state, and each later character is the previous
     * one plus the masked entry adjusted by offset and xorKey, reading the table downward. Any
     * failure leaves through rethrowUnchecked.
     */
    private static void decodeString(int lengthSeed, byte xorKey, int startSeed, short offset, int tableIndex, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            int length;
            try {
                Object[] args = {lengthSeed, lengthKeyValue};
                // The helper is looked up once and cached in GuardClassLoader.methodCache under
                // this id; later calls skip the class load and the name decoding.
                Object method = GuardClassLoader.methodCache.get(-2000315207);
                if (method == null) {
                    char loaderKey = (char) (TextUtils.getOffsetAfter("", 0) + 30639);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class helperClass = (Class) GuardClassLoader.loadClass(loaderKey,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                            565 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte nameSeed = (byte) 0;
                    byte nameIndex = nameSeed;
                    Object[] methodName = new Object[1];
                    decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex + 1), methodName);
                    method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                    GuardClassLoader.methodCache.put(-2000315207, method);
                }
                // The helper returns either the length itself or -1 to ask for the length to be
                // read from a table.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException; rethrowing its cause hands the original exception to
                // the outer catch, which rethrows it unchecked. Every reflective call in this
                // class follows the same pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int lengthFromTable;
            if (length == -1) {
                // Serves both as the flag for the table branch and as an extra 1 added to the
                // start index further down.
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                // The unmasked copy built here only decides whether this branch reads byteTable;
                // the length itself is read from the raw byteTable and unmasked inline.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        byte encoded = table[position];
                        byte decodedByte;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = GuardClassLoader.methodCache.get(16413693);
                            if (method == null) {
                                Class helperClass = (Class) GuardClassLoader.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        2 - MotionEvent.axisFromString(""),
                                        744 - ExpandableListView.getPackedPositionChild(0L));
                                byte nameSeed = (byte) 0;
                                byte nameIndex = nameSeed;
                                Object[] methodName = new Object[1];
                                decodeMethodName(nameSeed, nameIndex, nameIndex, methodName);
                                method = helperClass.getMethod((String) methodName[0], int.class);
                                GuardClassLoader.methodCache.put(16413693, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = decodedByte;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] sourceTable = byteTable;
                    int offsetKey = tableOffsetKey;
                    int tablePosition;
                    try {
                        Object[] args = {tableIndex, offsetKey};
                        Object method = GuardClassLoader.methodCache.get(-2000315207);
                        if (method == null) {
                            char loaderKey = (char) (View.resolveSizeAndState(0, 0, 0) + 30639);
                            int classIndex = 51 - AndroidCharacter.getMirror('0');
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class helperClass = (Class) GuardClassLoader.loadClass(loaderKey, classIndex,
                                    566 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameSeed = (byte) 0;
                            byte nameIndex = nameSeed;
                            Object[] methodName = new Object[1];
                            decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex + 1), methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class);
                            GuardClassLoader.methodCache.put(-2000315207, method);
                        }
                        // This helper turns tableIndex and tableOffsetKey into the position of the
                        // entry that holds the length.
                        tablePosition = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Length is the unmasked entry plus the unmasked lengthKey, truncated to byte
                    // so it falls within -128..127; the shortTable branch truncates to short
                    // instead.
                    length = (byte) ((byte) (int) (sourceTable[tablePosition] ^ 0xd75203b1ca60e619L)
                            + (int) (lengthKey ^ 0xd75203b1ca60e619L));
                } else {
                    length = (short) ((short) (int) (shortTable[tableIndex
                            + (int) (tableOffsetKey ^ 0xd75203b1ca60e619L)] ^ 0xd75203b1ca60e619L)
                            + (int) (lengthKey ^ 0xd75203b1ca60e619L));
                }
            }
            // A length of zero or less skips all decoding, and result[0] becomes the empty string.
            if (length > 0) {
                // The table is read downward from this index. Tracing with an unmasked offset of 0
                // and lengthFromTable 0: tableIndex 10 and length 4 give 12, and the loop then
                // reads entries 12, 11 and 10 for the three characters after the first.
                state.index = tableIndex + length - 2 + (int) (tableOffsetKey ^ 0xd75203b1ca60e619L) + lengthFromTable;
                int charKeyValue = charKey;
                Object builderResult;
                try {
                    Object[] args = {state, startSeed, charKeyValue, builder};
                    Object method = GuardClassLoader.methodCache.get(-1256552529);
                    if (method == null) {
                        Class helperClass = (Class) GuardClassLoader.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                + 50835), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29,
                                MotionEvent.axisFromString("") + 298);
                        byte nameSeed = (byte) 0;
                        byte nameIndex = nameSeed;
                        Object[] methodName = new Object[1];
                        decodeMethodName(nameSeed, nameIndex, (byte) (nameIndex + 2), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                        GuardClassLoader.methodCache.put(-1256552529, method);
                    }
                    builderResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) builderResult).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int position = 0; position < tableLength; position++) {
                        decoded[position] = (byte) (int) (table[position] ^ 0xd75203b1ca60e619L);
                    }
                    table = decoded;
                }
                // Again the unmasked copy is only a null test; the loop unmasks each entry itself
                // as it reads it.
                int useByteTable = table != null ? 1 : 0;
                state.count = 1;
                // count starts at 1 because the first character is already in the builder, so the
                // loop adds length - 1 more.
                while (state.count < length) {
                    if (useByteTable != 0) {
                        byte encoded = (byte) (int) (byteTable[state.index--] ^ 0xd75203b1ca60e619L);
                        // Each character is the previous one plus ((entry + offset) XOR xorKey),
                        // truncated to a 16-bit char; for example a previous 97 with entry +
                        // offset equal to 3 and xorKey 0 gives 100.
                        state.current = (char) (state.previous + ((byte) (encoded + offset) ^ xorKey));
                    } else {
                        short encoded = (short) (int) (shortTable[state.index--] ^ 0xd75203b1ca60e619L);
                        state.current = (char) (state.previous + ((short) (encoded + offset) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Results are returned through the one-element array rather than a return value, like
            // the other decode methods.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rebuilds a name into result[0] as a running sum over encodedNamesA: the first character is
     * valueSeed + 99, and each following one is the previous value minus the next delta plus 6,
     * with deltas read forward from indexSeed * 5 + 4 for 13 - lengthSeed * 7 characters. For
     * example valueSeed 0 starts at 99, and deltas 2 and 10 then give 103 and 99.
     */
    private static void decodeFieldName(int indexSeed, short lengthSeed, byte valueSeed, Object[] result) {
        byte[] source = encodedNamesA;
        // Each step of indexSeed moves the delta start by 5 bytes, so indexSeed 2 starts at
        // position 14.
        int sourceIndex = indexSeed * 5 + 4;
        int start = valueSeed + 99;
        // lengthSeed 0 gives 13 characters and 1 gives 6; 2 or more yields a negative size and a
        // NegativeArraySizeException.
        int length = 13 - lengthSeed * 7;
        byte[] out = new byte[length];
        int last = length - 1;
        fill:
        {
            int delta;
            int written;
            int value;
            if (source == null) {
                delta = start;
                written = 0;
                value = last;
            } else {
                int position = 0;
                out[position] = (byte) start;
                written = position + 1;
                if (position == last) {
                    break fill;
                }
                delta = source[sourceIndex];
                value = start;
            }
            while (true) {
                sourceIndex++;
                int position = written;
                // Next value is previous - delta + 6, so a delta of 6 repeats the character and a
                // delta of 4 raises it by 2.
                value = value + -delta + 6;
                out[position] = (byte) value;
                written = position + 1;
                if (position == last) {
                    break;
                }
                delta = source[sourceIndex];
            }
        }
        // The String(byte[], int hibyte) constructor sets each char's high byte to 0, so each byte
        // b becomes the char b & 0xff.
        result[0] = new String(out, 0);
    }

    /**
     * Rebuilds a name into result[0] from classNameBytes: the first character is 106 - valueSeed,
     * and each next one adds the next delta plus 2, reading forward from 19 - indexSeed * 15 for
     * lengthSeed * 4 + 16 characters. For example valueSeed 6 starts at 100, and a delta of 3 then
     * gives 105.
     */
    private static void decodeClassName(int indexSeed, byte lengthSeed, int valueSeed, Object[] result) {
        // lengthSeed 0 gives 16 characters and 1 gives 20.
        int length = lengthSeed * 4 + 16;
        int value = 106 - valueSeed;
        // indexSeed 0 starts at position 19 and indexSeed 1 at 4; negative seeds start further
        // along the array.
        int sourceIndex = 19 - indexSeed * 15;
        byte[] source = classNameBytes;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            sourceIndex++;
            position = -1;
            value = value + last + 2;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            // The byte cast when storing keeps only the low 8 bits of the running value, so sums
            // above 255 wrap.
            value = value + delta + 2;
        }
    }

    /**
     * Rebuilds a name into result[0] from decodeSeedD: the first character is 119 - valueSeed and
     * each next one subtracts the next delta, reading forward from 4 - indexSeed * 4, for 1 -
     * lengthSeed * 3 characters; a lengthSeed of 1 or more yields a negative size.
     */
    private static void decodeMethodName(short lengthSeed, int indexSeed, byte valueSeed, Object[] result) {
        byte[] source = decodeSeedD;
        int value = 119 - valueSeed;
        int sourceIndex = 4 - indexSeed * 4;
        // Every call in this class passes 0 here, so the length is 1 and the loop stores the first
        // value and returns without reading source.
        int length = 1 - lengthSeed * 3;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            sourceIndex++;
            position = 0;
            value = -length + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so checked
     * exceptions pass through unchanged. The RuntimeException return type only lets callers write
     * throw rethrowUnchecked(t), so the compiler treats the catch block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Public entry point; it forwards to createCrossSellBottomSheetObject, swapping data and
     * modifiers into that method's parameter order, and returns a dialog that is already shown and
     * validated.
     */
    public BottomSheetDialog createCrossSellBottomSheet(Activity activity, CrossSellProduct category, FormStep modifiers, ArrayList<ProductOption> data, boolean isCaloriesEnabled, boolean isItemNameEnabled, boolean isSpecialInsEnabled, long specialInsMaxLenght, boolean isHeaderEnabled) {
        return createCrossSellBottomSheetObject(activity, category, data, modifiers, isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled, specialInsMaxLenght, isHeaderEnabled);
    }

    /**
     * Stores the caller's product, groups and flags, inflates the sheet with a separate header and
     * footer, scales margins from the stored screen size, fills the header texts, image and
     * instruction field, then attaches the adapter, loads options through functionality, sets the
     * dialog content and behaviour, and finally shows the dialog and runs buttonValidation.
     * Checked exceptions from the reflective helper calls are rethrown unchecked.
     */
    private BottomSheetDialog createCrossSellBottomSheetObject(Activity activity, CrossSellProduct category, ArrayList<ProductOption> data, FormStep modifiers, boolean isCaloriesEnabled, boolean isItemNameEnabled, boolean isSpecialInsEnabled, long specialInsMaxLenght, boolean isHeaderEnabled) {
        try {
            this.activity = activity;
            this.data = data;
            this.product = category;
            this.modifiers = modifiers;
            this.isCaloriesEnabled = isCaloriesEnabled;
            this.isItemNameEnabled = isItemNameEnabled;
            this.isSpecialInsEnabled = isSpecialInsEnabled;
            this.specialInsMaxLenght = specialInsMaxLenght;
            this.isHeaderEnabled = isHeaderEnabled;

            // The dialog is built on the host activity, not on this instance, so it uses the
            // host's window and theme.
            bottomSheetDialog = new BottomSheetDialog(this.activity);
            this.myPref = new PreferenceStore(this.activity);
            // With 0 as default, a screen size never stored makes every derived margin below 0 as
            // well.
            this.screenWidth = myPref.prefs.getInt("ScreenWidth", 0);
            this.screenHeight = myPref.prefs.getInt("ScreenHeight", 0);
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = View.inflate(this.activity, R.layout.od_cross_sell_popup, null);
            // With cancel disabled, back presses and outside taps do not dismiss the sheet; the
            // close icon handled in onClick is the shown way out.
            bottomSheetDialog.setCancelable(false);
            // Header and footer are inflated without a parent and later added to the expandable
            // list, so they scroll together with the option groups.
            View header = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_header, null);
            View footer = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_footer, null);
            crossSellPopupRelativeLayout = view.findViewById(R.id.cross_sell_popup_layout);
            crossSellPopupItemAddedLayout = view.findViewById(R.id.cross_sell_item_added_layout);
            crossSellPopupItemAddedTextView = view.findViewById(R.id.cross_sell_item_added_text);
            crossSellPopupItemAddedCloseImageView = view.findViewById(R.id.cross_sell_item_added_close);
            itemQuantityRecyclerView = view.findViewById(R.id.cross_sell_option_list);
            crossSellOrderTextView = view.findViewById(R.id.cross_sell_order_button);
            crossSellMainLayout = header.findViewById(R.id.cross_sell_main_layout);
            crossSellPopupTitleTextView = header.findViewById(R.id.cross_sell_popup_title);
            crossSellImageLinearLayout = header.findViewById(R.id.cross_sell_image_layout);
            crossSellImageView = header.findViewById(R.id.cross_sell_image);
            crossSellDetilsLayout = header.findViewById(R.id.cross_sell_details_layout);
            crossSellNameTextView = header.findViewById(R.id.cross_sell_name);
            crossSellDescriptionTextView = header.findViewById(R.id.cross_sell_description);
            crossSellPriceTextView = header.findViewById(R.id.cross_sell_price);
            crossSellInstructionNameTextView = footer.findViewById(R.id.cross_sell_instruction_name_label);
            crossSellInstructionNameEditText = footer.findViewById(R.id.cross_sell_instruction_name_input);
            crossSellInstructionTextView = footer.findViewById(R.id.cross_sell_instruction_label);
            crossSellInstructionEditText = footer.findViewById(R.id.cross_sell_instruction_input);
            specialInstruction_lay = footer.findViewById(R.id.special_instruction_layout);

            // Margins are fractions of the screen, truncated by the int cast: a 1080-pixel width
            // gives 59 and 93, and a 1920-pixel height gives 172 and 157.
            int verticalMargin_10 = (int) (this.screenWidth * 0.055);
            int horizontalMargin_16 = (int) (this.screenWidth * 0.0864);
            int verticalMargin_26 = (int) (this.screenHeight * 0.0899);
            int height_24 = (int) (this.screenHeight * 0.0821);

            // On a 1920-pixel height these give 23 and 34; size_22 is 82 on a 1080-pixel width.
            int margin_4 = (int) (this.screenHeight * 0.012);
            int margin_6 = (int) (this.screenHeight * 0.018);

            int size_22 = (int) (this.screenWidth * 0.0764);

            // Each cast must match the view's parent in the layout files; a parent of another type
            // would raise a ClassCastException here.
            RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) crossSellPopupRelativeLayout.getLayoutParams();
            llParams.setMargins(horizontalMargin_16, verticalMargin_26, horizontalMargin_16, verticalMargin_26);
            crossSellPopupRelativeLayout.setLayoutParams(llParams);
            RelativeLayout.LayoutParams llPParams = (RelativeLayout.LayoutParams) crossSellPopupItemAddedLayout.getLayoutParams();
            llPParams.height = height_24;
            crossSellPopupItemAddedLayout.setLayoutParams(llPParams);
            RelativeLayout.LayoutParams llAddedParams = (RelativeLayout.LayoutParams) crossSellPopupItemAddedTextView.getLayoutParams();
            llAddedParams.setMargins(margin_4 * 2, 0, margin_4, 0);
            crossSellPopupItemAddedTextView.setLayoutParams(llAddedParams);
            RelativeLayout.LayoutParams llCloseParams = (RelativeLayout.LayoutParams) crossSellPopupItemAddedCloseImageView.getLayoutParams();
            llCloseParams.setMargins(margin_4, 0, margin_4, 0);
            llCloseParams.width = size_22;
            llCloseParams.height = size_22;
            crossSellPopupItemAddedCloseImageView.setLayoutParams(llCloseParams);
            RelativeLayout.LayoutParams llDetilsParams = (RelativeLayout.LayoutParams) crossSellDetilsLayout.getLayoutParams();
            llDetilsParams.setMargins(margin_4 * 2, 0, margin_4 * 2, 0);
            crossSellDetilsLayout.setLayoutParams(llDetilsParams);
            RelativeLayout.LayoutParams llTitleParams = (RelativeLayout.LayoutParams) crossSellPopupTitleTextView.getLayoutParams();
            // verticalMargin_26 / 4 is integer division, so 172 gives a top margin of 43.
            llTitleParams.setMargins(margin_4 * 2, verticalMargin_26 / 4, 0, 0);
            crossSellPopupTitleTextView.setLayoutParams(llTitleParams);
            RelativeLayout.LayoutParams llNameParams = (RelativeLayout.LayoutParams) crossSellNameTextView.getLayoutParams();
            llNameParams.setMargins(0, margin_6 / 2, 0, 0);
            crossSellNameTextView.setLayoutParams(llNameParams);
            LinearLayout.LayoutParams llInstructionParams = (LinearLayout.LayoutParams) crossSellInstructionTextView.getLayoutParams();
            llInstructionParams.setMargins(margin_4 * 2, margin_6 / 2, margin_4 * 2, 0);
            crossSellInstructionTextView.setLayoutParams(llInstructionParams);
            LinearLayout.LayoutParams ll2InstructionParams = (LinearLayout.LayoutParams) crossSellInstructionEditText.getLayoutParams();
            ll2InstructionParams.setMargins(margin_4 * 2, margin_6 / 2, margin_4 * 2, margin_6 / 2);
            crossSellInstructionEditText.setLayoutParams(ll2InstructionParams);
            RelativeLayout.LayoutParams llthreeParams = (RelativeLayout.LayoutParams) crossSellOrderTextView.getLayoutParams();
            llthreeParams.setMargins(0, margin_6 / 2, 0, 0);
            llthreeParams.height = height_24;
            crossSellOrderTextView.setLayoutParams(llthreeParams);

            // Helper methods are resolved through reflection once and cached by id
            float titleFriction = ViewConfiguration.getScrollFriction();
            // A static String field read from a class loaded through HelperClassLoader becomes the
            // String argument of the helper cached as 1379236077, passed along with the activity
            // and a group of views; the same helper is called twice more below with other fields
            // and view groups.
            Object primaryValue = ((Class) HelperClassLoader.loadClass((titleFriction > 0.0F ? 1 : titleFriction == 0.0F ? 0 : -1) + 20,
                    Gravity.getAbsoluteGravity(0, 0) + 127,
                    (char) (58680 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))).getField("ParcelableVolumeInfo")
                    .get(null);
            View[] primaryViews = {crossSellPopupTitleTextView, crossSellNameTextView, crossSellOrderTextView};
            try {
                Object[] args = {this.activity, primaryValue, primaryViews};
                Object method = HelperClassLoader.methodCache.get(1379236077);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass(Drawable.resolveOpacity(0, 0) + 21,
                            MotionEvent.axisFromString("") + 128, (char) (58680 - (KeyEvent.getMaxKeyCode() >> 16))))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    HelperClassLoader.methodCache.put(1379236077, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double bodyDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float bodyMinVolume = AudioTrack.getMinVolume();
            Object secondaryValue = ((Class) HelperClassLoader.loadClass(21 - View.MeasureSpec.getMode(0),
                    (bodyDegrees > 0.0 ? 1 : bodyDegrees == 0.0 ? 0 : -1) + 127,
                    (char) (58680 - (bodyMinVolume > 0.0F ? 1 : bodyMinVolume == 0.0F ? 0 : -1))))
                    .getField("removeOnTrimMemoryListener").get(null);
            View[] secondaryViews = {crossSellDescriptionTextView, crossSellPriceTextView, crossSellInstructionEditText};
            try {
                Object[] args = {this.activity, secondaryValue, secondaryViews};
                Object method = HelperClassLoader.methodCache.get(1379236077);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 21,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 127, (char) (TextUtils.indexOf("", "", 0) + 58680)))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    HelperClassLoader.methodCache.put(1379236077, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            double labelDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object labelValue = ((Class) HelperClassLoader.loadClass(69 - AndroidCharacter.getMirror('0'),
                    127 - (labelDegrees > 0.0 ? 1 : labelDegrees == 0.0 ? 0 : -1),
                    (char) (58680 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                    .getField("removeOnNewIntentListener").get(null);
            View[] labelViews = {crossSellInstructionTextView, crossSellPopupItemAddedTextView};
            try {
                Object[] args = {this.activity, labelValue, labelViews};
                Object method = HelperClassLoader.methodCache.get(1379236077);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 21,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127,
                            (char) (58680 - View.MeasureSpec.getMode(0))))
                            .getMethod("valueOf", Context.class, String.class, View[].class);
                    HelperClassLoader.methodCache.put(1379236077, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Both clickable views route to onClick, which tells them apart by id.
            crossSellPopupItemAddedCloseImageView.setOnClickListener(this);
            crossSellOrderTextView.setOnClickListener(this);

            // All working lists are replaced on each build, so a rebuilt sheet starts with no
            // options or conditions left from a previous one.
            optionList = new ArrayList<>();
            updatedOptionList = new ArrayList<>();
            odOptionList = new ArrayList<>();
            odOptionSelectedList = new ArrayList<>();
            optionConditionsItemList = new ArrayList<>();
            selectedIds = new ArrayList<>();
            String name = category.getName();
            String description = category.getDescription();
            String price = category.getPrice();
            List<String> imageUrls = category.getImages();

            crossSellNameTextView.setText(name);
            crossSellDescriptionTextView.setText(description);
            // An empty or null price hides the price view with GONE, so it takes no room in the
            // header.
            if (!(TextUtils.isEmpty(price) || price == null)) {
                crossSellPriceTextView.setVisibility(View.VISIBLE);
                crossSellPriceTextView.setText(Html.fromHtml(price));
                // The helper receives the plain text of the rendered price, with markup stripped.
                String priceDescription = Html.fromHtml(price).toString();
                try {
                    Object[] args = {crossSellPriceTextView, priceDescription};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass(12 - Color.blue(0), KeyEvent.normalizeMetaState(0) + 148,
                                (char) (Color.rgb(0, 0, 0) + 16777216)))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                crossSellPriceTextView.setVisibility(View.GONE);
            }

            final LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) crossSellImageView.getLayoutParams();
            // Every URL is handed to the same ImageView with the placeholder resource; with a null
            // or empty list the placeholder is set directly and the image loses its side margins.
            if (imageUrls != null && !imageUrls.isEmpty()) {
                for (String url : imageUrls) {
                    try {
                        Object[] args = {this.activity, url, crossSellImageView, R.drawable.cross_sell_placeholder};
                        Object method = HelperClassLoader.methodCache.get(951391075);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) HelperClassLoader.loadClass((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 20, 127 - Color.green(0),
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 58680)))
                                    .getMethod("values", Context.class, String.class, ImageView.class, int.class);
                            HelperClassLoader.methodCache.put(951391075, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                imgParams.setMargins(verticalMargin_26 / 2, margin_6 / 2, verticalMargin_26 / 2, 0);
            } else {
                crossSellImageView.setImageDrawable(this.activity.getDrawable(R.drawable.cross_sell_placeholder));
                imgParams.setMargins(0, margin_6 / 2, 0, 0);
            }
            crossSellImageView.setLayoutParams(imgParams);
            // The name label and input are hidden in every case; only the instruction label and
            // input follow isSpecialInsEnabled.
            crossSellInstructionNameTextView.setVisibility(View.GONE);
            crossSellInstructionNameEditText.setVisibility(View.GONE);
            if (isSpecialInsEnabled) {
                crossSellInstructionTextView.setVisibility(View.VISIBLE);
                crossSellInstructionEditText.setVisibility(View.VISIBLE);
                // A limit of 0 means none was given, and 255 is then used for both the label and
                // the length passed to the helper; the field keeps the value the caller passed.
                if (specialInsMaxLenght == 0) {
                    specialInsMaxLenght = 255;
                    crossSellInstructionTextView.setText(this.activity.getResources().getString(R.string.special_instructions_limit,
                            String.valueOf(255)));
                } else {
                    crossSellInstructionTextView.setText(this.activity.getResources().getString(R.string.special_instructions_limit,
                            String.valueOf(specialInsMaxLenght)));
                }
                // The long limit is narrowed to int for the helper, so values above
                // Integer.MAX_VALUE would wrap.
                int maxLength = (int) specialInsMaxLenght;
                try {
                    Object[] args = {crossSellInstructionEditText, maxLength};
                    Object method = HelperClassLoader.methodCache.get(4410944);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) HelperClassLoader.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 20, TextUtils.getCapsMode("", 0, 0) + 127,
                                (char) (58680 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("valueOf", EditText.class, int.class);
                        HelperClassLoader.methodCache.put(4410944, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                crossSellInstructionTextView.setVisibility(View.GONE);
                crossSellInstructionEditText.setVisibility(View.GONE);
            }
            // Header mode colours the banner with the accent, shows the header title and the
            // separate popup title; otherwise the banner uses the item-added colours, shows the
            // cross-sell title and hides the popup title.
            if (isHeaderEnabled) {
                crossSellPopupItemAddedLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.accent));
                crossSellPopupItemAddedTextView.setText(this.activity.getResources().getText(R.string.cross_sell_header_title));
                crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources().getColor(R.color.header_text));
                crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.close_icon_header));
                // Tinting must follow setBackground, because setCloseIconBackgroundColor wraps and
                // tints whatever background is current at that moment.
                setCloseIconBackgroundColor(crossSellPopupItemAddedCloseImageView, R.color.header_text);
                crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources().getDimension(R.dimen.header_text_size));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object headerValue = ((Class) HelperClassLoader.loadClass((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 20, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (TextUtils.getOffsetAfter("", 0) + 58680))).getField("removeOnNewIntentListener")
                        .get(null);
                View[] headerViews = {crossSellPopupItemAddedTextView};
                try {
                    Object[] args = {this.activity, headerValue, headerViews};
                    Object method = HelperClassLoader.methodCache.get(1379236077);
                    if (method == null) {
                        int classIndex = 21 - (ViewConfiguration.getTapTimeout() >> 16);
                        int classOffset = View.getDefaultSize(0, 0) + 127;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                (char) (58680 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        HelperClassLoader.methodCache.put(1379236077, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The same helper gets 20 here and 50 in the other branch; the value is the
                    // only difference between the two calls.
                    Object[] args = {crossSellPopupItemAddedTextView, 20};
                    Object method = HelperClassLoader.methodCache.get(-1625390372);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass(12 - Color.alpha(0), 196 - AndroidCharacter.getMirror('0'),
                                (char) TextUtils.indexOf("", "", 0))).getMethod("valueOf", TextView.class, int.class);
                        HelperClassLoader.methodCache.put(-1625390372, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                crossSellPopupTitleTextView.setVisibility(View.VISIBLE);
                String addedDescription = this.activity.getResources().getString(R.string.cross_sell_header_title);
                try {
                    Object[] args = {crossSellPopupItemAddedTextView, addedDescription};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) HelperClassLoader.loadClass((quartSecDegrees > 0.0 ? 1
                                : quartSecDegrees == 0.0 ? 0 : -1) + 12,
                                148 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String titleDescription = this.activity.getResources().getString(R.string.cross_sell_title);
                try {
                    Object[] args = {crossSellPopupTitleTextView, titleDescription};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass(12 - ExpandableListView.getPackedPositionType(0L),
                                (KeyEvent.getMaxKeyCode() >> 16) + 148, (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                crossSellPopupItemAddedLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.item_added_background));
                crossSellPopupItemAddedTextView.setText(this.activity.getResources().getText(R.string.cross_sell_title));
                crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources().getColor(R.color.accent));
                crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.close_icon));
                setCloseIconBackgroundColor(crossSellPopupItemAddedCloseImageView, R.color.disabled);
                float maxVolume = AudioTrack.getMaxVolume();
                Object headerValue = ((Class) HelperClassLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20,
                        127 - View.MeasureSpec.getMode(0), (char) (TextUtils.indexOf("", '0', 0, 0) + 58681)))
                        .getField("ParcelableVolumeInfo").get(null);
                View[] headerViews = {crossSellPopupItemAddedTextView};
                try {
                    Object[] args = {this.activity, headerValue, headerViews};
                    Object method = HelperClassLoader.methodCache.get(1379236077);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass(21 - (android.os.Process.myPid() >> 22),
                                127 - TextUtils.indexOf("", "", 0),
                                (char) (58680 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                .getMethod("valueOf", Context.class, String.class, View[].class);
                        HelperClassLoader.methodCache.put(1379236077, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {crossSellPopupItemAddedTextView, 50};
                    Object method = HelperClassLoader.methodCache.get(-1625390372);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) HelperClassLoader.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11,
                                148 - Color.red(0), (char) (AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("valueOf", TextView.class, int.class);
                        HelperClassLoader.methodCache.put(-1625390372, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources().getDimension(R.dimen.item_added_text_size));
                crossSellPopupTitleTextView.setVisibility(View.GONE);
                String addedDescription = this.activity.getResources().getString(R.string.cross_sell_title);
                try {
                    Object[] args = {crossSellPopupItemAddedTextView, addedDescription};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        int classIndex = KeyEvent.keyCodeFromString("") + 12;
                        int classOffset = 148 - Color.alpha(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The adapter is given optionList while it is still empty; functionality fills it and
            // later handler messages call refresh.
            addItemQuantityAdapter = new OptionGroupAdapter(this.activity, optionList, isCaloriesEnabled, isItemNameEnabled, isSpecialInsEnabled, screenWidth, screenHeight);
            itemQuantityRecyclerView.setAdapter(addItemQuantityAdapter);
            itemQuantityRecyclerView.addHeaderView(header);
            itemQuantityRecyclerView.addFooterView(footer);
            // functionality needs the adapter to exist, since it hands the adapter the UI handler
            // and collapses its groups, and it runs before the dialog is shown.
            functionality();
            bottomSheetDialog.setContentView(view);
            ((View) view.getParent()).setBackgroundColor(this.activity.getResources().getColor(R.color.bottom_sheet_background));

            bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Peek height is verticalMargin_10 times 95, so a 1080-pixel width gives 59 * 95 =
            // 5605 pixels.
            bottomSheetBehavior.setPeekHeight(verticalMargin_10 * 95);

            // Only with this resource set does each selection re-run buttonValidation; otherwise
            // this class computes the button state after show and checks the rules again in
            // onClick.
            if (this.activity.getResources().getBoolean(R.bool.validate_on_selection)) {
                addItemQuantityAdapter.setOnItemSelectedListener(onItemSelectedListener);
            }

            View[] editViews = {crossSellInstructionEditText};
            try {
                Object[] args = {editViews};
                Object method = HelperClassLoader.methodCache.get(502468800);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classIndex = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 148;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                            .getMethod("invoke", View[].class);
                    HelperClassLoader.methodCache.put(502468800, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            View[] instructionViews = {specialInstruction_lay};
            try {
                Object[] args = {instructionViews};
                Object method = HelperClassLoader.methodCache.get(-1664864790);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 12,
                            ExpandableListView.getPackedPositionChild(0L) + 149,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("values", View[].class);
                    HelperClassLoader.methodCache.put(-1664864790, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            crossSellImageView.setFocusableInTouchMode(true);
            // The descriptions are built from the texts already set on the views, so these calls
            // have to come after the setText calls above.
            String closeDescription = " Double tap to close " + crossSellNameTextView.getText().toString();
            try {
                Object[] args = {crossSellPopupItemAddedCloseImageView, closeDescription};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass((android.os.Process.myTid() >> 22) + 12,
                            148 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String imageDescription = crossSellNameTextView.getText().toString() + " imagery";
            try {
                Object[] args = {crossSellImageView, imageDescription};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    int classIndex = KeyEvent.keyCodeFromString("") + 12;
                    int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 148;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String nameDescription = crossSellNameTextView.getText().toString();
            try {
                Object[] args = {crossSellNameTextView, nameDescription};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass(TextUtils.indexOf("", "") + 12,
                            KeyEvent.keyCodeFromString("") + 148, (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String descriptionText = crossSellDescriptionTextView.getText().toString();
            try {
                Object[] args = {crossSellDescriptionTextView, descriptionText};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 12;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) HelperClassLoader.loadClass(classIndex,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 147,
                            (char) (android.os.Process.myPid() >> 22)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Name and price are joined with no separator between them.
            String priceText = crossSellNameTextView.getText().toString() + crossSellPriceTextView.getText().toString();
            try {
                Object[] args = {crossSellPriceTextView, priceText};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    method = ((Class) HelperClassLoader.loadClass(Color.red(0) + 12, 148 - TextUtils.getOffsetBefore("", 0),
                            (char) (TextUtils.indexOf("", '0') + 1)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String instructionText = crossSellInstructionTextView.getText().toString();
            try {
                Object[] args = {crossSellInstructionTextView, instructionText};
                Object method = HelperClassLoader.methodCache.get(-2034218335);
                if (method == null) {
                    int classIndex = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) HelperClassLoader.loadClass(classIndex,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 147,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("invokeSuspend", View.class, String.class);
                    HelperClassLoader.methodCache.put(-2034218335, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Added after all initial texts are set, so setup itself does not fire
            // afterTextChanged.
            crossSellInstructionEditText.addTextChangedListener(mTextWatcher);

            // Called once directly, because the watcher only fires on later edits.
            callADAForSpecialInstruction();
            // optionList was filled synchronously inside functionality, so this first validation
            // already sees every group while the size pipelines are still running.
            bottomSheetDialog.show();
            buttonValidation();
            return bottomSheetDialog;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Wraps the view's current background with DrawableCompat, tints it with the resolved colour
     * resource and sets it back; it does nothing for a null view and has to be called after the
     * background is set.
     */
    private void setCloseIconBackgroundColor(ImageView imageView, int closeIconColor) {
        if (imageView != null) {
            Drawable myIcon = DrawableCompat.wrap(imageView.getBackground());
            DrawableCompat.setTint(myIcon, activity.getResources().getColor(closeIconColor));
            imageView.setBackground(myIcon);
        }

    }

    /**
     * Builds a description of the special-instruction area from the current input and hands it,
     * with " " and false, to the helper cached as -502779467; an empty input gets an invitation
     * text, anything else is spelled out.
     */
    private void callADAForSpecialInstruction() {
        try {
            boolean isEmpty = crossSellInstructionEditText.getText().toString().equals("");
            if (!isEmpty) {
                String description = "Your have entered " + activity.getResources().getString(R.string.special_instructions)
                        + " for " + crossSellInstructionEditText.getText().toString().replace("", " ").trim();
                try {
                    Object[] args = {specialInstruction_lay, description, " ", false};
                    Object method = HelperClassLoader.methodCache.get(-502779467);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) HelperClassLoader.loadClass(13
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 148 - Color.red(0),
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("valueOf", View.class, String.class, String.class, boolean.class);
                        HelperClassLoader.methodCache.put(-502779467, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                String description = "Double tap to enter " + activity.getResources().getString(R.string.special_instructions);
                try {
                    Object[] args = {specialInstruction_lay, description, " ", false};
                    Object method = HelperClassLoader.methodCache.get(-502779467);
                    if (method == null) {
                        int classIndex = Color.blue(0) + 12;
                        int classOffset = 148 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("valueOf", View.class, String.class, String.class, boolean.class);
                        HelperClassLoader.methodCache.put(-502779467, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Prepares the option list: a scroll listener that clears focus, the disposable container,
     * sizes map and UI handler, then loads the groups, collapses them all and installs listeners
     * that keep at most one group expanded. Must run after the adapter is created.
     */
    private void functionality() {
        itemQuantityRecyclerView.setOnScrollListener(new FocusClearingScrollListener());
        compositeDisposable = new CompositeDisposable();
        sizesOptionMap = new ConcurrentHashMap<>();
        createUIHandler();
        addItemQuantityAdapter.setUiHandler(uiHandler);
        showOptionGroupItemFromOpenDiningAPI();
        // This first listener is replaced by the one set below, since an ExpandableListView keeps
        // a single OnGroupClickListener.
        OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // Start with every group collapsed
        for (int i = 0; i < addItemQuantityAdapter.getGroupCount(); i++) {
            itemQuantityRecyclerView.collapseGroup(i);
        }

        OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ArrayList<ProductOption> optionListdata = new ArrayList<>();
                // Before a collapsed group expands, deferNotifyDataSetChanged asks the list to
                // refresh its items; returning false lets the default expand or collapse go ahead.
                if (!parent.isGroupExpanded(groupPosition)) {
                    OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.deferNotifyDataSetChanged();
                }
                return false;
            }
        });

        // Keep only one group expanded at a time
        OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Starts at -1, meaning no group has been expanded yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Re-expanding the group that was open last skips the collapse; any other group
                // closes the previous one.
                if (groupPosition != previousItem) {
                    OdCrossSellPopupBottomSheet.this.itemQuantityRecyclerView.collapseGroup(previousItem);
                }
                previousItem = groupPosition;
            }
        });

    }

    /**
     * Enables the order button with the accent colour when no group fails its minimum, otherwise
     * disables it with the disabled colour; each state also sends the button a matching
     * description. Maximum rules are not checked here, only in onClick.
     */
    public void buttonValidation() {
        try {
            if (inValidMiniSelectionProductName() == null) {
                crossSellOrderTextView.setEnabled(true);
                crossSellOrderTextView.setBackgroundColor(activity.getResources().getColor(R.color.accent));
                // The description is built from the button's current label text.
                String orderDescription = " Double tap to " + crossSellOrderTextView.getText().toString();
                try {
                    Object[] args = {crossSellOrderTextView, orderDescription};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        int classIndex = 12 - KeyEvent.keyCodeFromString("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) HelperClassLoader.loadClass(classIndex,
                                149 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                crossSellOrderTextView.setEnabled(false);
                crossSellOrderTextView.setBackgroundColor(activity.getResources().getColor(R.color.disabled));
                try {
                    Object[] args = {crossSellOrderTextView, " Add to order disabled, required all fields to be selected "};
                    Object method = HelperClassLoader.methodCache.get(-2034218335);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) HelperClassLoader.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 11, Gravity.getAbsoluteGravity(0, 0) + 148,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("invokeSuspend", View.class, String.class);
                        HelperClassLoader.methodCache.put(-2034218335, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Loads the groups from modifiers into the adapter's lists and starts the size pipeline, or,
     * with no modifiers, enables the order button directly.
     */
    private void showOptionGroupItemFromOpenDiningAPI() {
        if (modifiers != null) {
            addItemQuantityAdapter.setPizzaGroups(modifiers.optionsMap);

            // optionList and updatedOptionList are cleared before refilling, while odOptionList is
            // only appended to.
            optionList.clear();
            updatedOptionList.clear();
            if (modifiers.options != null) {
                optionList.addAll(modifiers.options);
                odOptionList.addAll(modifiers.options);
                updatedOptionList.addAll(modifiers.options);
            }

            // Non-empty options start the asynchronous per-size pipeline; null or empty options go
            // straight to updateAdapterUI, which for an empty list only refreshes the adapter and
            // copies data into updatedOptionList.
            if (modifiers.options != null && modifiers.options.size() > 0) {
                storeSizesOptionGroupData();
            } else {
                updateAdapterUI(optionList);
            }

        } else {
            // Without modifiers there is nothing to validate, so the button is enabled at once.
            crossSellOrderTextView.setEnabled(true);
            crossSellOrderTextView.setBackgroundColor(activity.getResources().getColor(R.color.accent));
        }
    }

    /**
     * Creates the main-looper handler that turns pipeline results into map and adapter updates;
     * messages arrive as 257 per size, 258 per filtered size, 259 once at the end and 263 for
     * conditions.
     */
    private void createUIHandler() {
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // 257: options of one size loaded, 258: filtered options of one size ready,
                // 259: all sizes processed, 260: size selection changed, 263: option conditions ready
                switch (msg.what) {
                    case 257:
                        // 257 starts the filter pipeline for one size; its result comes back later
                        // as 258.
                        SizeOptionResult result = (SizeOptionResult) msg.obj;
                        filterOptionGroupAndUpdateUI(result.sizeName, result.optionGroups);
                        break;
                    case 258:
                        result = (SizeOptionResult) msg.obj;
                        // Storing before counting down ensures the map already holds this size
                        // when the waiting thread is released.
                        sizesOptionMap.put(result.sizeName, result.optionGroups);
                        countDownLatch.countDown();
                        break;
                    case 259:
                        // After all sizes, the groups stored under the extra "size" key drive the
                        // selection marks.
                        updateAdapterUI(sizesOptionMap.get("size"));
                        break;
                    case 260:
                        String selectedSizeItem = (String) msg.obj;
                        // arg1 of 261 picks the groups of the named size; any other arg1 falls
                        // back to the "size" entry.
                        updateAdapterUI(sizesOptionMap.get(msg.arg1 == 261 ? selectedSizeItem : "size"));
                        break;
                    case 263:
                        // With no object the list keeps what it already holds and is only pushed
                        // to the adapter again; with an object it is replaced first.
                        if (msg.obj != null) {
                            optionConditionsItemList.clear();
                            optionConditionsItemList.addAll((List<ProductOption>) msg.obj);
                        }
                        addItemQuantityAdapter.setOptionConditions(optionConditionsItemList);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Runs one pass per size of the first data entry plus an extra "size" pass: each pass clones
     * the current groups and posts 257, the handler filters them into sizesOptionMap through 258,
     * and once the latch shows every pass has reported, 259 marks the selections. Conditions are
     * loaded in parallel when the pipeline is subscribed.
     */
    public void storeSizesOptionGroupData() {
        // An empty data list throws IndexOutOfBoundsException here.
        List<MenuItem> options = data.get(0).getOptions();

        List<MenuItem> sizesConditionItemList = new ArrayList<>();
        for (MenuItem option : options) {
            // Each option is copied with the MenuItem copy constructor, so the pipeline works on
            // separate objects.
            sizesConditionItemList.add(new MenuItem(option));
        }
        // The extra item named "size" with a fresh CachedFlag adds one more pass, whose groups are
        // stored under that key.
        MenuItem optionConditionsItem = new MenuItem();
        CachedFlag availability = new CachedFlag();
        optionConditionsItem.availability = availability;
        optionConditionsItem.name = "size";
        sizesConditionItemList.add(optionConditionsItem);

        // One count per item including the extra one: with 3 sizes the latch starts at 4 and 259
        // waits for four 258 messages.
        countDownLatch = new CountDownLatch(sizesConditionItemList.size());

        compositeDisposable.add(Observable.fromIterable(sizesConditionItemList).
                subscribeOn(BackgroundScheduler.get()).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable handle) throws Exception {
                        // On subscribe, the conditions list is filled with a fresh clone, a filter
                        // pipeline is started for it, and 263 is posted right away, so the adapter
                        // has conditions before the filtered list replaces them.
                        optionConditionsItemList.addAll(cloneOptionGroup());
                        filterOptionConditionsItemList(optionConditionsItemList);
                        Message.obtain(uiHandler, 263).sendToTarget();
                    }
                }).
                map(new Function<MenuItem, MenuItem>() {

                    @Override
                    public MenuItem apply(MenuItem item) throws Exception {
                        // Each pass gets its own deep copy of updatedOptionList, so filtering one
                        // size never changes another size's groups.
                        List<ProductOption> optionList = cloneOptionGroup();
                        Message.obtain(uiHandler, 257,
                                new SizeOptionResult(item.getName(), optionList)).sendToTarget();
                        return item;
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        try {
                            // The wait happens on the background thread that emitted the items,
                            // not on the main thread, because the counts are released by the
                            // main-thread handler; waiting on that thread would block the very
                            // messages that count down. An interrupt is only logged and 259 is
                            // still posted.
                            countDownLatch.await();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message.obtain(uiHandler, 259).sendToTarget();
                    }
                }).observeOn(BackgroundScheduler.
                get()).subscribe());

    }

    /**
     * Keeps only groups that have sections, sets each kept group's selection from its conditions
     * on a background thread, and posts the kept groups as message 263 on completion.
     */
    private void filterOptionConditionsItemList(List<ProductOption> optionList) {
        List<ProductOption> newOptionList = new ArrayList<>();
        compositeDisposable.add(Observable.fromIterable(optionList).
                filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption option) throws Exception {
                        return option.sections != null && !option.sections.isEmpty();
                    }
                }).subscribeOn(BackgroundScheduler.
                        get()).map(new Function<ProductOption, ProductOption>() {

                    @Override
                    public ProductOption apply(ProductOption item) throws Exception {
                        // After the loops, selection holds the value of the last condition in the
                        // last section, since each group assignment is overwritten by the value on
                        // the next line.
                        for (List<OptionChoice> conditionsList : item.sections) {
                            for (OptionChoice condition : conditionsList) {
                                item.selection = condition.group;
                                item.selection = condition.value;
                            }
                        }
                        // Kept groups are collected by side effect into newOptionList, which
                        // doOnComplete then posts.
                        newOptionList.add(item);
                        return item;
                    }
                }).doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                Message.obtain(uiHandler, 263, newOptionList).sendToTarget();
            }
        }).subscribe());

    }

    /**
     * Deep-copies updatedOptionList by writing it through Java serialization and reading it back,
     * so every group and item it references must be Serializable; on an IO or class error the
     * stack trace is printed and null is returned.
     */
    private ArrayList<ProductOption> cloneOptionGroup() {
        ArrayList<ProductOption> list = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(updatedOptionList);
            ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            list = (ArrayList<ProductOption>) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Marks the data entries whose description matches a group in the given list, refreshes the
     * adapter and copies data into updatedOptionList. For example, given [Size, Cheese] and data
     * [Crust, Size, Cheese], entries 1 and 2 become selected and Crust keeps its state.
     */
    public void updateAdapterUI(List<ProductOption> data) {
        // A null list, as when a size key is missing from sizesOptionMap, leaves the adapter and
        // lists untouched.
        if (data == null) return;

        for (int i = 0; i < data.size(); i++) {
            String description = data.get(i).getDescription();
            for (int j = 0; j < OdCrossSellPopupBottomSheet.this.data.size(); j++) {
                // Only the first data entry with an equal description is marked, and nothing is
                // ever unmarked, so marks from earlier calls remain.
                if (description.equals(OdCrossSellPopupBottomSheet.this.data.get(j).getDescription())) {
                    OdCrossSellPopupBottomSheet.this.data.get(j).setSelected(true);
                    break;
                }
            }
        }

        // After the refresh, updatedOptionList takes the contents of data, so later clones reflect
        // the new marks.
        addItemQuantityAdapter.refresh();
        updatedOptionList.clear();
        updatedOptionList.addAll(OdCrossSellPopupBottomSheet.this.data);
    }

    /**
     * Filters one size's groups in the background down to those with options and no sections,
     * then, on the main thread, posts the result with the size name as message 258.
     */
    private void filterOptionGroupAndUpdateUI(String singleItemName, List<ProductOption> optionGroupField) {
        List<ProductOption> newOptionGroupField = new ArrayList<>();
        compositeDisposable.add(Observable.fromIterable(optionGroupField).
                filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption option) throws Exception {
                        return option.getOptions() != null && !option.getOptions().isEmpty();
                    }
                }).
                map(new Function<ProductOption, ProductOption>() {
                    @Override
                    public ProductOption apply(ProductOption item) throws Exception {
                        item.getOptions();
                        List<MenuItem> options = new ArrayList<>();
                        return item;
                    }
                }).
                filter(new Predicate<ProductOption>() {
                    @Override
                    public boolean test(ProductOption item) throws Exception {
                        // Groups with sections are dropped here because
                        // filterOptionConditionsItemList handles them as conditions.
                        return item.getOptions() != null && !item.getOptions().isEmpty()
                                && (item.sections == null || item.sections.isEmpty());
                    }
                }).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get()).toList().
                subscribe(new Consumer<List<ProductOption>>() {
                    @Override
                    public void accept(List<ProductOption> filterOption) throws Exception {
                        newOptionGroupField.addAll(filterOption);
                        Message.obtain(uiHandler, 258,
                                new SizeOptionResult(singleItemName, filterOption)).sendToTarget();
                    }
                }));

    }

    /**
     * The close icon dismisses the sheet and notifies the host. The order button checks minimums
     * first and then maximums; when both pass it sets the host's crossSellAdded flag and hands
     * over the trimmed instruction text, otherwise it passes a message naming the first failing
     * group to a helper.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.cross_sell_item_added_close) {
                // The dialog is dismissed before the host is told; a host of none of the three
                // types gets no callback.
                bottomSheetDialog.dismiss();
                if (activity instanceof CartActivity)
                    ((CartActivity) activity).onCrossSellDismissed();
                else if (activity instanceof MenuActivity)
                    ((MenuActivity) activity).onCrossSellDismissed();
                else if (activity instanceof ItemDetailsActivity)
                    ((ItemDetailsActivity) activity).onCrossSellDismissed();
            } else if (id == R.id.cross_sell_order_button) {

                // Minimum rules are checked first; the maximum result only matters when every
                // minimum is met.
                ProductOption minSelectionGroup = inValidMiniSelectionProductName();
                ProductOption maxSelectionGroup = invalidMaxSelectionProductName();
                String hilightMessage = " ";
                if (minSelectionGroup == null) {
                    if (maxSelectionGroup == null) {
                        if (activity instanceof CartActivity) {
                            // The static flag is set before the trimmed instruction is passed on;
                            // the cart host, unlike the other two, does not receive the
                            // mandatory-field result.
                            CartActivity.crossSellAdded = true;
                            ((CartActivity) activity).addCrossSellToOrder(crossSellInstructionEditText.getText().toString().trim());
                        } else if (activity instanceof MenuActivity) {
                            MenuActivity.crossSellAdded = true;
                            ((MenuActivity) activity).addCrossSellToOrder(crossSellInstructionEditText.getText().toString().trim(),
                                    isValidForMandatoryFields());
                        } else if (activity instanceof ItemDetailsActivity) {
                            ItemDetailsActivity.crossSellAdded = true;
                            ((ItemDetailsActivity) activity).addCrossSellToOrder(crossSellInstructionEditText.getText().toString().trim(),
                                    isValidForMandatoryFields());
                        }
                    } else {

                        // An empty minimum shows as 1, so no minimum and maximum "3" for "Sauces"
                        // gives "Please select between 1 and 3 options for Sauces".
                        if (TextUtils.isEmpty(maxSelectionGroup.getMinSelects())) {
                            hilightMessage = "1";
                        } else {
                            hilightMessage = maxSelectionGroup.getMinSelects();
                        }
                        hilightMessage = "Please select between " + hilightMessage + " and " + maxSelectionGroup.getMaxSelects() + " options for " + maxSelectionGroup.getDescription();
                        try {
                            // The message goes to the helper cached as 1845554375 together with
                            // the activity.
                            Object[] args = {activity, hilightMessage};
                            Object method = HelperClassLoader.methodCache.get(1845554375);
                            if (method == null) {
                                int classIndex = 21 - TextUtils.getTrimmedLength("");
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) HelperClassLoader.loadClass(classIndex,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                                        (char) (58679 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("write", Context.class, String.class);
                                HelperClassLoader.methodCache.put(1845554375, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Empty text or the text "null" counts as 1, so minimum "2" for "Toppings"
                    // gives "Please select minimum 2 options for Toppings".
                    if (TextUtils.isEmpty(minSelectionGroup.getMinSelects()) || minSelectionGroup.getMinSelects().equalsIgnoreCase("null")) {
                        hilightMessage = "1";
                    } else {
                        hilightMessage = minSelectionGroup.getMinSelects();
                    }
                    hilightMessage = "Please select minimum " + hilightMessage + " options for " + minSelectionGroup.getDescription();
                    try {
                        Object[] args = {activity, hilightMessage};
                        Object method = HelperClassLoader.methodCache.get(1845554375);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
                            int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                    (char) (58679
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                    .getMethod("write", Context.class, String.class);
                            HelperClassLoader.methodCache.put(1845554375, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the first group, in adapter order, whose selections exceed its maximum, or null when
     * none does.
     */
    private ProductOption invalidMaxSelectionProductName() {
        try {
            ProductOption selectedOptionGroup = null;
            ProductOption moqList = null;
            for (int s = 0; s < optionList.size(); s++) {

                selectedOptionGroup = optionList.get(s);
                // A group is checked only if selected, either mandatory or active in the adapter,
                // and with a maximum that is neither empty nor the text "null".
                if (selectedOptionGroup.isSelected() && (selectedOptionGroup.isMandatory() || addItemQuantityAdapter.isGroupActive(s)) && !(TextUtils.isEmpty(selectedOptionGroup.getMaxSelects()))
                        && selectedOptionGroup.getMaxSelects() != null && !selectedOptionGroup.getMaxSelects().equalsIgnoreCase("null")) {

                    if (selectedOptionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        int selectedTotalQuantity = 0;
                        int maxquestion;
                        try {
                            Object[] args = {selectedOptionGroup.getMaxSelects()};
                            Object method = HelperClassLoader.methodCache.get(511865574);
                            if (method == null) {
                                method = ((Class) HelperClassLoader.loadClass(android.os.Process.getGidForName("") + 22,
                                        126 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58680)))
                                        .getMethod("valueOf", String.class);
                                HelperClassLoader.methodCache.put(511865574, method);
                            }
                            // The helper parses the maximum text into an Integer.
                            maxquestion = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Quantity groups compare the sum of positive quantities: maximum 2 with
                        // quantities 1, 2 and 0 totals 3 and fails.
                        for (MenuItem optionItem : selectedOptionGroup.getOptions()) {

                            if (optionItem.getQuantity() > 0) {
                                selectedTotalQuantity += optionItem.getQuantity();
                            }
                        }

                        if (selectedTotalQuantity > maxquestion) {
                            moqList = selectedOptionGroup;
                            break;
                        }
                    } else {

                        int maxquestion;
                        try {
                            Object[] args = {selectedOptionGroup.getMaxSelects()};
                            Object method = HelperClassLoader.methodCache.get(511865574);
                            if (method == null) {
                                int classIndex = 20 - TextUtils.indexOf("", '0', 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) HelperClassLoader.loadClass(classIndex,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 126,
                                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58679)))
                                        .getMethod("valueOf", String.class);
                                HelperClassLoader.methodCache.put(511865574, method);
                            }
                            maxquestion = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Other groups compare the adapter's selected count, and a negative
                        // maximum disables the check: maximum 2 with 3 selected fails, while -1
                        // never does.
                        if (maxquestion > -1 && maxquestion < addItemQuantityAdapter.getSelectedCount(s)) {
                            moqList = selectedOptionGroup;
                            break;
                        }
                    }
                }
            }
            // null means no group exceeds its maximum.
            return moqList;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the first group, in adapter order, that falls short of its minimum, or null when all
     * pass. It first finds the chosen size, then checks size-conditioned groups only for that size
     * and every other group under the general rule.
     */
    public ProductOption inValidMiniSelectionProductName() {
        try {
            String size = "";
            boolean hasSelectedSize = false;
            // Find the checked option of the first "Size" group
            for (int s = 0; s < optionList.size(); s++) {
                // Only the first group described exactly "Size" is looked at; its first option
                // whose checkedText is "true", in any case, names the chosen size.
                if (optionList.get(s).getDescription().equals("Size")) {
                    if (optionList.get(s).getOptions() != null && optionList.get(s).getOptions().size() > 0) {
                        for (MenuItem option : optionList.get(s).getOptions()) {
                            if (option.checkedText.equalsIgnoreCase("true")) {
                                size = option.getName();
                                hasSelectedSize = true;
                                break;
                            }
                        }
                    }
                    break;
                }
            }

            ProductOption selectedOptionGroup;
            ProductOption moqList = null;
            outer:
            for (int s = 0; s < optionList.size(); s++) {
                selectedOptionGroup = optionList.get(s);
                int selectedTotalQuantity = 0;
                int minquestion;
                if (!TextUtils.isEmpty(selectedOptionGroup.getMinSelects()) && !selectedOptionGroup.getMinSelects().equalsIgnoreCase("null")) {
                    // Integer.valueOf throws NumberFormatException for non-numeric text, which
                    // leaves the method through rethrowUnchecked.
                    minquestion = Integer.valueOf(selectedOptionGroup.getMinSelects());
                } else {
                    minquestion = 0;
                }
                // Size-conditioned groups are checked only when a size is chosen and one of their
                // conditions names it, ignoring case; with no chosen size they fall to the general
                // branch below.
                if (hasSelectedSize && selectedOptionGroup.getSizeConditions() != null && selectedOptionGroup.getSizeConditions().size() > 0) {
                    for (int i = 0; i < selectedOptionGroup.getSizeConditions().size(); i++) {
                        if (selectedOptionGroup.getSizeConditions().get(i).equalsIgnoreCase(size)
                                && selectedOptionGroup.isSelected()
                                && (selectedOptionGroup.isMandatory() || minquestion > 0 || addItemQuantityAdapter.isGroupActive(s))
                                && (selectedOptionGroup.isMandatory() || !(TextUtils.isEmpty(selectedOptionGroup.getMinSelects())))) {

                            int maxquestion;
                            try {
                                Object[] args = {selectedOptionGroup.getMinSelects()};
                                Object method = HelperClassLoader.methodCache.get(511865574);
                                if (method == null) {
                                    int classIndex = Color.green(0) + 21;
                                    int classOffset = Color.blue(0) + 127;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                            (char) ((complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 58680)))
                                            .getMethod("valueOf", String.class);
                                    HelperClassLoader.methodCache.put(511865574, method);
                                }
                                // maxquestion receives the parsed getMinSelects text here.
                                maxquestion = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            if (maxquestion > -1) {
                                if (selectedOptionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                    selectedTotalQuantity = 0;
                                    for (MenuItem optionItem : selectedOptionGroup.getOptions()) {
                                        if (optionItem.getQuantity() > 0) {
                                            selectedTotalQuantity += optionItem.getQuantity();
                                        }
                                    }
                                } else {
                                    try {
                                        Object[] args = {activity, selectedOptionGroup.getOptions()};
                                        Object method = HelperClassLoader.methodCache.get(1497131539);
                                        if (method == null) {
                                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int classIndex = 21 - (quartSecDegrees > 0.0 ? 1
                                                    : quartSecDegrees == 0.0 ? 0 : -1);
                                            int classOffset = 127 - (android.os.Process.myTid() >> 22);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            method = ((Class) HelperClassLoader.loadClass(classIndex, classOffset,
                                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                    + 58679))).getMethod("invoke", Context.class, List.class);
                                            HelperClassLoader.methodCache.put(1497131539, method);
                                        }
                                        selectedTotalQuantity = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // The group fails only when both the computed total and the
                                // adapter's count fall short: minimum 2 with total 1 and adapter
                                // count 1 fails, but an adapter count of 2 passes.
                                if (selectedTotalQuantity < maxquestion) {
                                    if (addItemQuantityAdapter.getSelectedCount(s) < maxquestion) {
                                        moqList = selectedOptionGroup;
                                        // break outer leaves both the condition loop and the group
                                        // loop at the first failing group.
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The group must be selected and must be mandatory, have a positive minimum or
                    // be active; a group that is not mandatory also needs a minimum text.
                    if (selectedOptionGroup.isSelected() && (selectedOptionGroup.isMandatory() || (minquestion > 0) || addItemQuantityAdapter.isGroupActive(s))
                            && (selectedOptionGroup.isMandatory() || !(TextUtils.isEmpty(selectedOptionGroup.getMinSelects())))) {

                        int maxquestion;
                        try {
                            Object[] args = {selectedOptionGroup.getMinSelects()};
                            Object method = HelperClassLoader.methodCache.get(511865574);
                            if (method == null) {
                                method = ((Class) HelperClassLoader.loadClass(21 - TextUtils.indexOf("", "", 0, 0),
                                        TextUtils.indexOf("", '0') + 128,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 58680)))
                                        .getMethod("valueOf", String.class);
                                HelperClassLoader.methodCache.put(511865574, method);
                            }
                            maxquestion = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        if (maxquestion > -1) {
                            if (selectedOptionGroup.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                selectedTotalQuantity = 0;
                                for (MenuItem optionItem : selectedOptionGroup.getOptions()) {
                                    if (optionItem.getQuantity() > 0) {
                                        selectedTotalQuantity += optionItem.getQuantity();
                                    } else if (optionItem.isDefault() && TextUtils.isEmpty(optionItem.checkedText)) {
                                        selectedTotalQuantity += optionItem.getQuantity() + 1;
                                    }
                                }

                                // Here the quantity total alone decides; the adapter's count is
                                // not consulted.
                                if (selectedTotalQuantity < maxquestion) {
                                    moqList = selectedOptionGroup;
                                    break;
                                }
                            } else {
                                int selectedOptionCount;
                                try {
                                    Object[] args = {activity, selectedOptionGroup.getOptions()};
                                    Object method = HelperClassLoader.methodCache.get(1497131539);
                                    if (method == null) {
                                        method = ((Class) HelperClassLoader.loadClass(20
                                                - ExpandableListView.getPackedPositionChild(0L),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                                                (char) (58680 - Drawable.resolveOpacity(0, 0))))
                                                .getMethod("invoke", Context.class, List.class);
                                        HelperClassLoader.methodCache.put(1497131539, method);
                                    }
                                    selectedOptionCount = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                if (selectedOptionCount < maxquestion) {
                                    if (addItemQuantityAdapter.getSelectedCount(s) < maxquestion) {
                                        moqList = selectedOptionGroup;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }


            }
            // null means every checked group meets its minimum, which buttonValidation treats as
            // valid.
            return moqList;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies each group's item modifiers from updatedOptionList onto the matching optionList
     * items, makes updatedOptionList hold the optionList groups, and validates that list.
     */
    private boolean isValidForMandatoryFields() {
        List<ProductOption> optionsList = new ArrayList<>();
        optionsList.addAll(optionList);
        // Groups are paired by index and their items only when descriptions match; the matched
        // group in updatedOptionList then needs at least as many items as the optionList group, or
        // get(j) throws.
        List<ProductOption> updatedOptionListCopy = new ArrayList<>(updatedOptionList);
        for (int i = 0; i < optionsList.size(); i++) {
            ProductOption option = optionsList.get(i);
            if (updatedOptionListCopy.size() > i) {
                ProductOption subOption = updatedOptionListCopy.get(i);

                if (option.getDescription().equals(subOption.getDescription())) {

                    List<MenuItem> productRecipientNameList = option.getOptions();
                    List<MenuItem> updatedProductRecipientNameList = subOption.getOptions();

                    for (int j = 0; j < productRecipientNameList.size(); j++) {
                        MenuItem productRecipientName = productRecipientNameList.get(j);
                        // Writes into the MenuItem objects of optionList itself, since optionsList
                        // is a shallow copy; null modifiers become an empty list.
                        productRecipientName.modifiers = updatedProductRecipientNameList.get(j).modifiers != null ? updatedProductRecipientNameList.get(j).modifiers : new ArrayList<>();
                    }
                }
            }

        }
        // updatedOptionList is replaced with the optionList groups before validating, so later
        // clones carry the copied modifiers.
        updatedOptionList.clear();
        updatedOptionList.addAll(optionsList);

        return isValidForMandatoryFields(activity, updatedOptionList);

    }

    /**
     * Runs two helper checks over all groups, the first helper over every group and only then the
     * second; any false ends with false, and an empty list returns true.
     */
    private boolean isValidForMandatoryFields(Activity activity, List<ProductOption> options) {
        try {
            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                boolean isValid;
                try {
                    // -1L is passed as the third argument for every group.
                    Object[] args = {activity, option, -1L};
                    Object method = HelperClassLoader.methodCache.get(-65242473);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                                127 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (58680 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                .getMethod("invoke", Context.class, ProductOption.class, long.class);
                        HelperClassLoader.methodCache.put(-65242473, method);
                    }
                    isValid = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isValid) {
                    return false;
                }
            }
            // This pass runs only after every group has passed the first helper.
            for (int i = 0; i < options.size(); i++) {
                ProductOption option = options.get(i);
                boolean isValid;
                try {
                    Object[] args = {activity, option, -1L};
                    Object method = HelperClassLoader.methodCache.get(25994779);
                    if (method == null) {
                        method = ((Class) HelperClassLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21,
                                127 - KeyEvent.keyCodeFromString(""),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58681)))
                                .getMethod("create", Context.class, ProductOption.class, long.class);
                        HelperClassLoader.methodCache.put(25994779, method);
                    }
                    isValid = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isValid) {
                    return false;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Attaches the base context, then runs two timed checks. Each reads a stored time from a
     * static field; if it is -1 or older than its window against a reflectively resolved clock,
     * the check is run again through GuardClassLoader and its Object[] result and time are stored,
     * otherwise the stored result is reused. Each check compares the first int of result entry 1
     * with that of entry 0 and ends the attach with an exception on a mismatch.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first so that context calls below have one.
            super.attachBaseContext(context);
            // The check result is recomputed when the stored timestamp is missing or expired
            firstCheck:
            {
                Object[] checkResult;
                resultReady:
                {
                    refresh:
                    {
                        long nextCheckTime;
                        long currentTime;
                        try {
                            char loaderKey = (char) (54872 - Color.blue(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class guardClass = (Class) GuardClassLoader.loadClass(loaderKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15,
                                    187 - TextUtils.indexOf("", "", 0, 0));
                            byte nameIndex = (byte) (encodedNamesA[14] - 1);
                            byte nameLength = (byte) encodedNamesA[14];
                            byte nameValue = (byte) encodedNamesA[10];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameIndex, nameLength, nameValue, fieldName);
                            long lastCheckTime = guardClass.getField((String) fieldName[0]).getLong(null);
                            // A stored time of -1 means no result is cached yet and forces a fresh
                            // check.
                            if (lastCheckTime == -1L) {
                                break refresh;
                            }
                            // A cached result is reused while the stored time plus 1986 is at
                            // least the current reading of the clock resolved below.
                            nextCheckTime = lastCheckTime + 1986L;
                            Object[] clockClassName = new Object[1];
                            decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) - 10,
                                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                    -2145107212 - Color.blue(0),
                                    (short) (-107 - TextUtils.indexOf("", "", 0, 0)),
                                    -989660042 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    clockClassName);
                            // The clock class and method names come from decodeString and are
                            // resolved with Class.forName and getDeclaredMethod; the method is
                            // invoked statically with no arguments.
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int methodIndex = Drawable.resolveOpacity(0, 0) - 17;
                            byte methodKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int methodStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 2145107209;
                            float minVolume = AudioTrack.getMinVolume();
                            short methodOffset = (short) (105 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            int methodTableIndex = -989660021 - TextUtils.getOffsetAfter("", 0);
                            Object[] clockMethodName = new Object[1];
                            decodeString(methodIndex, methodKey, methodStart, methodOffset, methodTableIndex, clockMethodName);
                            currentTime = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                        } catch (Exception e) {
                            // Any lookup failure surfaces as a RuntimeException with no message or
                            // cause.
                            throw new RuntimeException();
                        }
                        if (nextCheckTime >= currentTime) {
                            char loaderKey = (char) (54872 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class guardClass = (Class) GuardClassLoader.loadClass(loaderKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                    187 - TextUtils.getOffsetAfter("", 0));
                            byte nameIndex = (byte) encodedNamesA[14];
                            byte nameLength = nameIndex;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameIndex, nameLength, (byte) (nameLength - 1), fieldName);
                            checkResult = (Object[]) guardClass.getField((String) fieldName[0]).get(null);
                            break resultReady;
                        }
                    }
                    Context applicationContext;
                    if (context != null) {
                        applicationContext = context.getApplicationContext();
                    } else {
                        applicationContext = context;
                    }
                    // Without an application context the first check is skipped entirely, and the
                    // second one still runs.
                    if (applicationContext == null) {
                        break firstCheck;
                    }
                    int ownerKey;
                    try {
                        Object[] args = {this};
                        byte classIndex = (byte) (classNameBytes[5] + 1);
                        byte classLength = classIndex;
                        Object[] ownerClassName = new Object[1];
                        decodeClassName(classIndex, classLength, classLength, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte methodIndex = (byte) -classNameBytes[5];
                        byte methodValue = (byte) -classNameBytes[5];
                        Object[] ownerMethodName = new Object[1];
                        decodeClassName(methodIndex, (byte) (methodIndex - 1), methodValue, ownerMethodName);
                        // An int derived from this instance by a class and method whose names come
                        // from decodeClassName; both checks pass it to their guard methods.
                        ownerKey = (Integer) ownerClass.getMethod((String) ownerMethodName[0], Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object verifier;
                    try {
                        Object[] args = {-1837401785};
                        Object constructor = GuardClassLoader.methodCache.get(-2023570144);
                        if (constructor == null) {
                            constructor = ((Class) GuardClassLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 35826),
                                    TextUtils.lastIndexOf("", '0') + 16,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 172))
                                    .getDeclaredConstructor(int.class);
                            GuardClassLoader.methodCache.put(-2023570144, constructor);
                        }
                        verifier = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        // The guard method receives the application context, the int from above,
                        // 512 and the verifier object built just before.
                        Object[] args = {applicationContext, ownerKey, 512, verifier};
                        Object method = GuardClassLoader.methodCache.get(-343779096);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class guardClass = (Class) GuardClassLoader.loadClass((char) (54872
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    15 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 187);
                            byte nameIndex = (byte) (encodedNamesA[14] - 1);
                            byte nameLength = (byte) encodedNamesA[14];
                            byte nameValue = (byte) encodedNamesA[10];
                            Object[] methodName = new Object[1];
                            decodeFieldName(nameIndex, nameLength, nameValue, methodName);
                            method = guardClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                    (Class) GuardClassLoader.loadClass((char) View.getDefaultSize(0, 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 275));
                            GuardClassLoader.methodCache.put(-343779096, method);
                        }
                        checkResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Class resultClass = (Class) GuardClassLoader.loadClass((char) (TextUtils.indexOf("", '0') + 54873),
                            14 - TextUtils.indexOf("", '0', 0, 0), 187 - KeyEvent.normalizeMetaState(0));
                    byte resultIndex = (byte) encodedNamesA[14];
                    byte resultLength = resultIndex;
                    Object[] resultField = new Object[1];
                    decodeFieldName(resultIndex, resultLength, (byte) (resultLength - 1), resultField);
                    // The fresh result and then the current clock reading are stored in static
                    // fields, which the next attach reads to decide on reuse.
                    resultClass.getField((String) resultField[0]).set(null, checkResult);
                    long checkTime;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 11;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        byte classKey = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classStart = -2145107211 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        short classOffset = (short) (-107 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int classTableIndex = -989660042 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] clockClassName = new Object[1];
                        decodeString(classIndex, classKey, classStart, classOffset, classTableIndex, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int methodIndex = -17 - View.getDefaultSize(0, 0);
                        float methodFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte methodKey = (byte) (methodFraction > 0.0F ? 1 : methodFraction == 0.0F ? 0 : -1);
                        int methodStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2145107208;
                        float maxVolume = AudioTrack.getMaxVolume();
                        short methodOffset = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 104);
                        int methodTableIndex = android.os.Process.getGidForName("") - 989660020;
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodIndex, methodKey, methodStart, methodOffset, methodTableIndex, clockMethodName);
                        checkTime = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class timeClass = (Class) GuardClassLoader.loadClass((char) (54872 - (ViewConfiguration.getTapTimeout() >> 16)),
                            15 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 187);
                    byte[] names = encodedNamesA;
                    byte timeIndex = (byte) (names[14] - 1);
                    byte timeLength = (byte) names[14];
                    byte timeValue = (byte) names[10];
                    Object[] timeField = new Object[1];
                    decodeFieldName(timeIndex, timeLength, timeValue, timeField);
                    timeClass.getField((String) timeField[0]).set(null, (Long) checkTime);
                }
                // The first int of entry 1 must equal the first int of entry 0; otherwise a
                // RuntimeException carrying the entry 0 value ends the attach.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual != expected) {
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Second check, same caching pattern with a window of 1921 and its own static fields;
            // its guard method takes the int and 0.
            Object[] integrityResult;
            secondResultReady:
            {
                secondRefresh:
                {
                    try {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class guardClass = (Class) GuardClassLoader.loadClass((char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)
                                + 51636), 2 - TextUtils.indexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 152);
                        byte nameIndex = (byte) -encodedNamesA[15];
                        byte nameLength = (byte) encodedNamesA[14];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameIndex, nameLength, (byte) (nameLength + 5), fieldName);
                        long lastCheckTime = guardClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break secondRefresh;
                        }
                        long nextCheckTime = lastCheckTime + 1921L;
                        int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) - 10;
                        byte classKey = (byte) (TextUtils.indexOf("", '0') + 1);
                        int classStart = -2145107212 - View.getDefaultSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        short classOffset = (short) (-108
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classTableIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 989660042;
                        Object[] clockClassName = new Object[1];
                        decodeString(classIndex, classKey, classStart, classOffset, classTableIndex, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodIndex = -16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        float minVolume = AudioTrack.getMinVolume();
                        byte methodKey = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        float methodLength = PointF.length(0.0F, 0.0F);
                        int methodStart = -2145107208 - (methodLength > 0.0F ? 1 : methodLength == 0.0F ? 0 : -1);
                        short methodOffset = (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 106);
                        int methodTableIndex = -989660022 - TextUtils.indexOf("", '0', 0, 0);
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodIndex, methodKey, methodStart, methodOffset, methodTableIndex, clockMethodName);
                        if (nextCheckTime < (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)) {
                            break secondRefresh;
                        }
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Class guardClass = (Class) GuardClassLoader.loadClass((char) (51636 - TextUtils.getTrimmedLength("")),
                            3 - Color.green(0), AndroidCharacter.getMirror('0') + 103);
                    byte nameIndex = (byte) -encodedNamesA[6];
                    byte nameLength = (byte) (nameIndex - 3);
                    Object[] fieldName = new Object[1];
                    decodeFieldName(nameIndex, nameLength, (byte) (nameLength | 6), fieldName);
                    integrityResult = (Object[]) guardClass.getField((String) fieldName[0]).get(null);
                    break secondResultReady;
                }
                int ownerKey;
                try {
                    Object[] args = {this};
                    byte classIndex = (byte) (classNameBytes[5] + 1);
                    byte classLength = classIndex;
                    Object[] ownerClassName = new Object[1];
                    decodeClassName(classIndex, classLength, classLength, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    byte methodIndex = (byte) -classNameBytes[5];
                    byte methodValue = (byte) -classNameBytes[5];
                    Object[] ownerMethodName = new Object[1];
                    decodeClassName(methodIndex, (byte) (methodIndex - 1), methodValue, ownerMethodName);
                    ownerKey = (Integer) ownerClass.getMethod((String) ownerMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {ownerKey, 0};
                    Object method = GuardClassLoader.methodCache.get(1175228306);
                    if (method == null) {
                        Class guardClass = (Class) GuardClassLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 51637),
                                3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 151 - View.resolveSize(0, 0));
                        byte nameIndex = (byte) (encodedNamesA[14] - 1);
                        byte nameLength = (byte) encodedNamesA[14];
                        byte nameValue = (byte) encodedNamesA[10];
                        Object[] methodName = new Object[1];
                        decodeFieldName(nameIndex, nameLength, nameValue, methodName);
                        method = guardClass.getMethod((String) methodName[0], int.class, int.class);
                        GuardClassLoader.methodCache.put(1175228306, method);
                    }
                    integrityResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultClass = (Class) GuardClassLoader.loadClass((char) (51636 - (KeyEvent.getMaxKeyCode() >> 16)),
                        TextUtils.getOffsetBefore("", 0) + 3, 151 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte resultIndex = (byte) -encodedNamesA[6];
                byte resultLength = (byte) (resultIndex - 3);
                Object[] resultField = new Object[1];
                decodeFieldName(resultIndex, resultLength, (byte) (resultLength | 6), resultField);
                resultClass.getField((String) resultField[0]).set(null, integrityResult);
                long checkTime;
                try {
                    int classIndex = -10 - View.MeasureSpec.getMode(0);
                    byte classKey = (byte) Gravity.getAbsoluteGravity(0, 0);
                    int classStart = -2145107212 - Drawable.resolveOpacity(0, 0);
                    short classOffset = (short) (-108 - (byte) KeyEvent.getModifierMetaStateMask());
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classTableIndex = -989660041 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] clockClassName = new Object[1];
                    decodeString(classIndex, classKey, classStart, classOffset, classTableIndex, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    long methodKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodIndex = -16 - (methodKeyTimeout < 0L ? -1 : methodKeyTimeout == 0L ? 0 : 1);
                    byte methodKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int methodStart = Drawable.resolveOpacity(0, 0) - 2145107208;
                    float minVolume = AudioTrack.getMinVolume();
                    short methodOffset = (short) (105 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodTableIndex = -989660020 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] clockMethodName = new Object[1];
                    decodeString(methodIndex, methodKey, methodStart, methodOffset, methodTableIndex, clockMethodName);
                    checkTime = (Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Class timeClass = (Class) GuardClassLoader.loadClass((char) (51636 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3, Drawable.resolveOpacity(0, 0) + 151);
                byte[] names = encodedNamesA;
                byte timeIndex = (byte) -names[15];
                byte timeLength = (byte) names[14];
                Object[] timeField = new Object[1];
                decodeFieldName(timeIndex, timeLength, (byte) (timeLength + 5), timeField);
                timeClass.getField((String) timeField[0]).set(null, (Long) checkTime);
            }
            // On a mismatch, entries 2 to 8 are collected as strings and the method then ends in
            // an exception: actual * (actual - 1) is a product of consecutive ints and so even,
            // making the index -1 and the array access throw before Toast.makeText runs; for
            // actual of 0 or less the allocation or markers[last] throws first.
            int expected = ((int[]) integrityResult[1])[0];
            int actual = ((int[]) integrityResult[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) integrityResult[2]);
                details.add((String) integrityResult[3]);
                details.add((String) integrityResult[4]);
                details.add((String) integrityResult[5]);
                details.add((String) integrityResult[6]);
                details.add((String) integrityResult[7]);
                details.add((String) integrityResult[8]);
                int[] markers = new int[actual];
                int last = actual - 1;
                markers[last] = 1;
                Toast.makeText(null, markers[actual * last % 2 - 1], 1).show();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * These overrides pass straight to BaseActivity without adding behaviour.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * When the user starts dragging the option list, clears focus from whatever view
     * getCurrentFocus of this instance reports, so an edit field loses focus during the scroll;
     * other scroll states and onScroll do nothing.
     */
    protected class FocusClearingScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                View view = OdCrossSellPopupBottomSheet.this.getCurrentFocus();
                if (view != null) {
                    view.clearFocus();
                }
            }
        }
    }

    /**
     * Carries a size name and its groups from the pipelines to the handler in messages 257 and
     * 258.
     */
    class SizeOptionResult {
        String sizeName;
        List<ProductOption> optionGroups;

        private SizeOptionResult(String sizeName, List<ProductOption> optionGroups) {
            this.sizeName = sizeName;
            this.optionGroups = optionGroups;
        }
    }

    /**
     * Adapter callback that re-runs buttonValidation after a selection.
     */
    class ItemSelectedListener implements OptionGroupAdapter.OnItemSelectedListener {
        ItemSelectedListener() {
        }

        @Override
        public void onItemSelected() {
            // The resource is read again on each selection, so the check follows the current
            // configuration.
            if (OdCrossSellPopupBottomSheet.this.activity.getResources().getBoolean(R.bool.validate_on_selection)) {
                OdCrossSellPopupBottomSheet.this.buttonValidation();
            }

        }
    }

    /**
     * Rebuilds the special-instruction description after every edit by calling
     * callADAForSpecialInstruction, so it always matches the current input; the other two
     * callbacks are empty.
     */
    private class CustomTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            callADAForSpecialInstruction();
        }
    }
}
