/*
 * Runs one prepared order query and turns each result row into an Order. call() hands off to
 * loadOrders. loadOrders looks up every column index by name once, then walks the cursor and fills
 * an Order for each row. Each row also gets nested PickupWindow, Site (with a CircularRegion
 * geofence and a PickupConfig) and CustomerInfo values, and each of these is left null when all of
 * its columns are null. Timestamp text and other encoded columns go through the converter object
 * the DAO exposes. One column name is built at run time by decodeChars, which calls helper methods
 * loaded through reflection and cached in ReflectionCache.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import support.CursorColumns;
import support.DatabaseQueries;
import support.DecodeState;
import support.Instant;
import support.QueryStatement;
import support.ReflectionCache;

/**
 * Callable bound to one DAO and one statement. The statement is released only in finalize, so call
 * can run the same query more than once before the object is collected.
 */
class OrderDao_Impl$12 implements Callable {
    // Counters stepped through the methods; their parity drives the checks below.
    private static int counterA;
    /**
     * The static block starts the counters at 0 and 1. Each step stores the other counter plus a
     * constant, modulo 128, so both stay in 0..127. In call, for example, counterB 1 plus 113
     * gives 114, which is stored in counterA.
     */
    private static int counterB;
    /**
     * The four key chars are used only by decodeChars. keyCharB and keyCharA are passed directly
     * as the fourth argument of the round method. keyCharD and keyCharC are XORed with a long
     * constant and narrowed to char before being added into the mixed value.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Source of both the database handle (access$100) and the value converter (access$000) that
     * loadOrders uses.
     */
    final OrderDao_Impl orderDao;
    /**
     * The query run by every loadOrders call; released in finalize, not after each query.
     */
    final QueryStatement statement;
    /**
     * With a zero second argument, decodeBytes makes a one-byte output and returns before it ever
     * indexes this array.
     */
    public static final byte[] encodedBytes = {};
    public static final int decodeOffset = 93;
    /**
     * decodeIndex and nextDecodeIndex are stepped from each other inside decodeChars and kept in
     * 0..127 by the modulo 128.
     */
    private static int decodeIndex = 0;
    private static int nextDecodeIndex = 1;

    // Decodes a string by mixing each pair of chars in 16 rounds through reflectively loaded methods.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Everything runs inside one catch, so checked exceptions from reflection leave through
        // rethrow without a throws clause on this method.
        try {
            // state.index is the read position into encoded. It is advanced only by the reflective
            // call at the bottom of the loop, so the loop depends on that call to reach the end.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // The loop stops once state.index reaches encoded.length. Only the first length
                // chars of decoded are turned into the result, so length must not exceed
                // encoded.length. In loadOrders both are 2, so exactly one pair is processed.
                if ((state.index < encoded.length ? 76 : 41) != 76) {
                    String result = new String(decoded, 0, length);
                    int counter = nextDecodeIndex + 59;
                    decodeIndex = counter % 128;
                    int parity = counter % 2;
                    out[0] = result;
                    return;
                }
                // Input is read two chars at a time, at index and index + 1, so encoded must have
                // an even length.
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts here and drops by 40503 after each of the 16 rounds; after the first
                // round it is 58224 - 40503 = 17721.
                int sum = 58224;
                for (int round = 0; (round < 16 ? 1 : 0) != 0; round++) {
                    int counter = decodeIndex + 33;
                    nextDecodeIndex = counter % 128;
                    int parity = counter % 2;
                    char second = pair[1];
                    // In Java, + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] <<
                    // 4) + the narrowed key part).
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharD ^ 0x9fdee87998b0899cL);
                    int shifted = pair[0] >>> 5;
                    char key = keyCharB;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The cache is keyed by a fixed int. On the first miss the class is
                        // loaded, the method is resolved and then stored, so later rounds and
                        // later calls reuse the same Method.
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    KeyEvent.getDeadChar(0, 0) + 19, 660 - TextUtils.getTrimmedLength(""));
                            Object[] name = new Object[1];
                            // The method name itself comes from decodeBytes. It is used with a
                            // signature of four int parameters.
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        // Invoked as a static method (null receiver), with the old second half,
                        // the mixed value, the shifted value and the key; the boxed result is cast
                        // to Character.
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half is replaced first. The first half's update below reads this
                    // new value, so swapping the two halves' order would change the output.
                    pair[1] = secondResult;
                    char first = pair[0];
                    // Same mixing shape as the first half, but it uses the just-updated pair[1]
                    // and the keyCharC / keyCharA keys.
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharC ^ 0x9fdee87998b0899cL);
                    int shifted2 = pair[1] >>> 5;
                    char key2 = keyCharA;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            // Same cache slot and lookup as in the first half. Whichever half
                            // misses first fills the slot, and the other reuses it.
                            Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                    660 - ExpandableListView.getPackedPositionType(0L));
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both halves of the pair are now updated for this round.
                    pair[0] = firstResult;
                    // The round sum shrinks by a fixed step; int wrap-around is allowed as it goes
                    // negative.
                    sum -= 40503;
                }
                // The finished pair is written at the same positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // steps the decode state through a reflectively loaded method
                try {
                    Object[] args = new Object[2];
                    // The same state object is passed as both arguments. The invoked method is
                    // what moves state.index on to the next pair.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-166786260);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 62807),
                                Color.alpha(0) + 3, 425 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-166786260, method);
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
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    static {
        // Counters and key chars are set when the class is first loaded, before any decode or
        // query runs.
        counterA = 0;
        counterB = 1;
        keyCharA = '\ube0f';
        keyCharB = '\u2c81';
        keyCharC = '\u76af';
        keyCharD = '\u9161';
    }

    /**
     * Keeps the DAO and the statement for loadOrders and finalize; neither is checked for null
     * here.
     */
    OrderDao_Impl$12(OrderDao_Impl orderDaoImpl, QueryStatement queryStatement) {
        this.orderDao = orderDaoImpl;
        this.statement = queryStatement;
    }

    /**
     * The output length is 1 - 3*s2 bytes, the first byte is derived from i, and later bytes add
     * running entries of encodedBytes starting at offset 4 - 3*s. Every shown call passes zeros
     * for s and s2, so only the first byte varies, through i.
     */
    private static void decodeBytes(short s, short s2, int i, Object[] objArr) {
        int i2 = 111 - (i * 3);
        int i3 = 4 - (s * 3);
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[1 - (s2 * 3)];
        int i4 = 0;
        if (bArr == null) {
            int i5 = i3;
            i3++;
            i2 += i5;
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            i4++;
            if (i4 == bArr2.length) {
                // The two-argument String constructor with hibyte 0 maps each byte to a char with
                // a zero high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i2 += bArr[i3];
                i3++;
            }
        }
    }

    @Override
    public Object call() throws Exception {
        // Steps the counters, then returns whatever loadOrders builds; any exception from the
        // query passes straight through.
        int i = counterB + 113;
        counterA = i % 128;
        int i2 = i % 2;
        List<Order> call = loadOrders();
        int i3 = counterB + 121;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return call;
    }

    @Override
    protected void finalize() {
        // When the object is collected, the statement is released.
        int i = counterA + 33;
        counterB = i % 128;
        int i2 = i % 2;
        this.statement.release();
        int i3 = counterA + 43;
        counterB = i3 % 128;
        boolean z = i3 % 2 != 0;
    }

    public List<Order> loadOrders() throws Exception {
        // The cursor comes from running this object's statement against the DAO's database. It is
        // closed in the finally below even if a converter throws.
        Cursor cursor = DatabaseQueries.query(OrderDao_Impl.access$100(this.orderDao), this.statement, false, null);
        try {
            Object[] decodedName = new Object[1];
            // MeasureSpec.getMode(0) is 0, so the requested length is 2, which matches the two
            // input chars. The decoded string names the first column.
            decodeChars(View.MeasureSpec.getMode(0) + 2, new char[]{'\u5216', '\ue4e4'}, decodedName);
            // Interning the decoded name gives the same String instance each call.
            int firstColumnIndex = CursorColumns.indexOf(cursor, ((String) decodedName[0]).intern());
            // Every column index is resolved by name once, before the row loop, so the loop uses
            // only integer positions.
            int typeIndex = CursorColumns.indexOf(cursor, "type");
            int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
            int arrivedAtIndex = CursorColumns.indexOf(cursor, "arrivedAt");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
            int redeemedAtIndex = CursorColumns.indexOf(cursor, "redeemedAt");
            int customerStateIndex = CursorColumns.indexOf(cursor, "customerState");
            int stateIndex = CursorColumns.indexOf(cursor, "state");
            int emptyNamedColumnIndex = CursorColumns.indexOf(cursor, "");
            int displayNameIndex = CursorColumns.indexOf(cursor, "displayName");
            int displayDetailIndex = CursorColumns.indexOf(cursor, "displayDetail");
            int partnerIdentifierIndex = CursorColumns.indexOf(cursor, "partnerIdentifier");
            int partnerIdentifierForCustomerIndex = CursorColumns.indexOf(cursor, "partnerIdentifierForCustomer");
            int partnerIdentifierForCrewIndex = CursorColumns.indexOf(cursor, "partnerIdentifierForCrew");
            int redemptionCodeIndex = CursorColumns.indexOf(cursor, "redemptionCode");
            int customerIdIndex = CursorColumns.indexOf(cursor, "customerId");
            int pickupTypeIndex = CursorColumns.indexOf(cursor, "pickupType");
            int customerRatingValueIndex = CursorColumns.indexOf(cursor, "customerRatingValue");
            int customerRatingCommentsIndex = CursorColumns.indexOf(cursor, "customerRatingComments");
            int pushTokenIndex = CursorColumns.indexOf(cursor, "pushToken");
            int alwaysShowVehicleInfoFieldsIndex = CursorColumns.indexOf(cursor, "alwaysShowVehicleInfoFields");
            int customerNameEditingEnabledIndex = CursorColumns.indexOf(cursor, "customerNameEditingEnabled");
            int pickupTypeSelectionEnabledIndex = CursorColumns.indexOf(cursor, "pickupTypeSelectionEnabled");
            int requireVehicleInfoIfVisibleIndex = CursorColumns.indexOf(cursor, "requireVehicleInfoIfVisible");
            int elvetroLocalizedStringIndex = CursorColumns.indexOf(cursor, "elvetroLocalizedString");
            int pickupLocalizedStringIndex = CursorColumns.indexOf(cursor, "pickupLocalizedString");
            int locationTrackingEnabledIndex = CursorColumns.indexOf(cursor, "locationTrackingEnabled");
            int projectAccentColorIndex = CursorColumns.indexOf(cursor, "projectAccentColor");
            int projectAccentTextColorIndex = CursorColumns.indexOf(cursor, "projectAccentTextColor");
            int spotIdentifierIndex = CursorColumns.indexOf(cursor, "spotIdentifier");
            int spotIdentifierEntryEnabledIndex = CursorColumns.indexOf(cursor, "spotIdentifierEntryEnabled");
            int spotIdentifierInputTypeIndex = CursorColumns.indexOf(cursor, "spotIdentifierInputType");
            int wrongSiteDetectionEnabledIndex = CursorColumns.indexOf(cursor, "wrongSiteDetectionEnabled");
            int distanceFilteringDisabledIndex = CursorColumns.indexOf(cursor, "distanceFilteringDisabled");
            int wrongSiteSearchRadiusIndex = CursorColumns.indexOf(cursor, "wrongSiteSearchRadius");
            int pickupWindowStartIndex = CursorColumns.indexOf(cursor, "pickup_window_start");
            int pickupWindowEndIndex = CursorColumns.indexOf(cursor, "pickup_window_end");
            int siteIdIndex = CursorColumns.indexOf(cursor, "site_id");
            int siteNameIndex = CursorColumns.indexOf(cursor, "site_name");
            int sitePhoneIndex = CursorColumns.indexOf(cursor, "site_phone");
            int siteStreetAddressIndex = CursorColumns.indexOf(cursor, "site_streetAddress");
            int siteFullAddressIndex = CursorColumns.indexOf(cursor, "site_fullAddress");
            int siteLocalityIndex = CursorColumns.indexOf(cursor, "site_locality");
            int siteRegionIndex = CursorColumns.indexOf(cursor, "site_region");
            int siteCountryIndex = CursorColumns.indexOf(cursor, "site_country");
            int sitePostalCodeIndex = CursorColumns.indexOf(cursor, "site_postalCode");
            int siteLatitudeIndex = CursorColumns.indexOf(cursor, "site_latitude");
            int siteLongitudeIndex = CursorColumns.indexOf(cursor, "site_longitude");
            int siteCoverPhotoUrlIndex = CursorColumns.indexOf(cursor, "site_coverPhotoUrl");
            int siteIconUrlIndex = CursorColumns.indexOf(cursor, "site_iconUrl");
            int siteInstructionsIndex = CursorColumns.indexOf(cursor, "site_instructions");
            int siteDescriptionIndex = CursorColumns.indexOf(cursor, "site_description");
            int sitePartnerIdentifierIndex = CursorColumns.indexOf(cursor, "site_partnerIdentifier");
            int siteWrongSiteArrivalRadiusIndex = CursorColumns.indexOf(cursor, "site_wrongSiteArrivalRadius");
            int siteOperationalStatusIndex = CursorColumns.indexOf(cursor, "site_operationalStatus");
            int sitePrearrivalSecondsIndex = CursorColumns.indexOf(cursor, "site_prearrivalSeconds");
            int sitePickupConfigIndex = CursorColumns.indexOf(cursor, "site_pickupConfig");
            int siteGeofenceLatitudeIndex = CursorColumns.indexOf(cursor, "site_geofence_latitude");
            int siteGeofenceLongitudeIndex = CursorColumns.indexOf(cursor, "site_geofence_longitude");
            int siteGeofenceRadiusIndex = CursorColumns.indexOf(cursor, "site_geofence_radius");
            int customerNameIndex = CursorColumns.indexOf(cursor, "customer_name");
            int customerPhoneIndex = CursorColumns.indexOf(cursor, "customer_phone");
            int customerCarTypeIndex = CursorColumns.indexOf(cursor, "customer_carType");
            int customerCarColorIndex = CursorColumns.indexOf(cursor, "customer_carColor");
            int customerLicensePlateIndex = CursorColumns.indexOf(cursor, "customer_licensePlate");
            // The list is sized to the cursor's row count; an empty result returns an empty list,
            // not null.
            List<Order> orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Read with getInt and no null check, unlike the nullable text columns.
                int firstColumn = cursor.getInt(firstColumnIndex);
                String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // Timestamps are stored as text and parsed by the DAO's converter. A null column
                // passes null into toInstant.
                Instant createdAt = OrderDao_Impl.access$000(this.orderDao).toInstant(createdAtText);
                String arrivedAtText;
                if (!cursor.isNull(arrivedAtIndex)) {
                    arrivedAtText = cursor.getString(arrivedAtIndex);
                } else {
                    int counter = counterA + 21;
                    counterB = counter % 128;
                    if (counter % 2 == 0) {
                        int trap = 38 / 0;
                    }
                    arrivedAtText = null;
                }
                Instant arrivedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(arrivedAtText);
                String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                Instant updatedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(updatedAtText);
                String redeemedAtText = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
                Instant redeemedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(redeemedAtText);
                String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);
                String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                String emptyNamedText = cursor.isNull(emptyNamedColumnIndex) ? null : cursor.getString(emptyNamedColumnIndex);
                Instant emptyNamedInstant = OrderDao_Impl.access$000(this.orderDao).toInstant(emptyNamedText);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
                String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ? null : cursor.getString(partnerIdentifierForCustomerIndex);
                String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ? null : cursor.getString(partnerIdentifierForCrewIndex);
                String redemptionCode = cursor.isNull(redemptionCodeIndex) ? null : cursor.getString(redemptionCodeIndex);
                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                // Rating is boxed so a null column stays null instead of becoming 0.
                Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
                String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
                String pushToken = cursor.isNull(pushTokenIndex) ? null : cursor.getString(pushTokenIndex);
                // Flags are stored as integers; any nonzero value reads as true.
                boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
                boolean customerNameEditingEnabled;
                if (cursor.getInt(customerNameEditingEnabledIndex) != 0) {
                    int counter = counterA + 9;
                    counterB = counter % 128;
                    customerNameEditingEnabled = counter % 2 != 0;
                } else {
                    customerNameEditingEnabled = false;
                }
                boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
                String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringIndex) ? null : cursor.getString(elvetroLocalizedStringIndex);
                String pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ? null : cursor.getString(pickupLocalizedStringIndex);
                boolean locationTrackingEnabled = cursor.getInt(locationTrackingEnabledIndex) != 0;
                String projectAccentColor;
                if (!cursor.isNull(projectAccentColorIndex)) {
                    projectAccentColor = cursor.getString(projectAccentColorIndex);
                } else {
                    int counter = counterB + 85;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    projectAccentColor = null;
                }
                String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
                String spotIdentifier;
                if (!cursor.isNull(spotIdentifierIndex)) {
                    spotIdentifier = cursor.getString(spotIdentifierIndex);
                } else {
                    int counter = counterB + 49;
                    counterA = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 57 / 0;
                    }
                    spotIdentifier = null;
                }
                boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                String inputTypeText = cursor.isNull(spotIdentifierInputTypeIndex) ? null : cursor.getString(spotIdentifierInputTypeIndex);
                // Spot input type text goes through the converter, including a null when the
                // column is null.
                InputType spotIdentifierInputType = OrderDao_Impl.access$000(this.orderDao).toInputType(inputTypeText);
                boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                // Read as a double with no null check, unlike the text fields.
                double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
                // The window is null only when both start and end are null. If just one is set,
                // the other side is built from toInstant(null).
                PickupWindow pickupWindow = (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) ? null : new PickupWindow(OrderDao_Impl.access$000(this.orderDao).toInstant(cursor.isNull(pickupWindowStartIndex) ? null : cursor.getString(pickupWindowStartIndex)), OrderDao_Impl.access$000(this.orderDao).toInstant(cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex)));
                // The all-null test for the site is split across two expressions: 14 columns here
                // and 9 more in the if below. The site is null only when all 23 site columns are
                // null.
                boolean siteFieldsNull = cursor.isNull(siteIdIndex) && cursor.isNull(siteNameIndex) && cursor.isNull(sitePhoneIndex) && cursor.isNull(siteStreetAddressIndex) && cursor.isNull(siteFullAddressIndex) && cursor.isNull(siteLocalityIndex) && cursor.isNull(siteRegionIndex) && cursor.isNull(siteCountryIndex) && cursor.isNull(sitePostalCodeIndex) && cursor.isNull(siteLatitudeIndex) && cursor.isNull(siteLongitudeIndex) && cursor.isNull(siteCoverPhotoUrlIndex) && cursor.isNull(siteIconUrlIndex) && cursor.isNull(siteInstructionsIndex);
                Site site;
                if (siteFieldsNull && cursor.isNull(siteDescriptionIndex) && cursor.isNull(sitePartnerIdentifierIndex) && cursor.isNull(siteWrongSiteArrivalRadiusIndex) && cursor.isNull(siteOperationalStatusIndex) && cursor.isNull(sitePrearrivalSecondsIndex) && cursor.isNull(sitePickupConfigIndex) && cursor.isNull(siteGeofenceLatitudeIndex) && cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex)) {
                    site = null;
                } else {
                    if (siteFieldsNull && !cursor.isNull(siteDescriptionIndex)) {
                        int counter = counterB + 47;
                        counterA = counter % 128;
                        int parity = counter % 2;
                    }
                    // Once any site column is present, the id is read as an int even if its own
                    // column is null.
                    int siteId = cursor.getInt(siteIdIndex);
                    String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
                    String sitePhone = cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex);
                    String siteStreetAddress = cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex);
                    String siteFullAddress = cursor.isNull(siteFullAddressIndex) ? null : cursor.getString(siteFullAddressIndex);
                    String siteLocality = cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex);
                    String siteRegion = cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex);
                    String siteCountry = cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex);
                    String sitePostalCode = cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex);
                    String siteLatitude = cursor.isNull(siteLatitudeIndex) ? null : cursor.getString(siteLatitudeIndex);
                    String siteLongitude = cursor.isNull(siteLongitudeIndex) ? null : cursor.getString(siteLongitudeIndex);
                    String siteCoverPhotoUrl;
                    if (!cursor.isNull(siteCoverPhotoUrlIndex)) {
                        siteCoverPhotoUrl = cursor.getString(siteCoverPhotoUrlIndex);
                    } else {
                        int counter = counterA + 25;
                        counterB = counter % 128;
                        if (counter % 2 == 0) {
                            int trap = ((Object[]) null).length;
                        }
                        siteCoverPhotoUrl = null;
                    }
                    String siteIconUrl = cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex);
                    String siteInstructions;
                    if (!cursor.isNull(siteInstructionsIndex)) {
                        siteInstructions = cursor.getString(siteInstructionsIndex);
                    } else {
                        int counter = counterB + 117;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        siteInstructions = null;
                    }
                    String siteDescription = cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex);
                    String sitePartnerIdentifier = cursor.isNull(sitePartnerIdentifierIndex) ? null : cursor.getString(sitePartnerIdentifierIndex);
                    // Arrival radius and prearrival seconds are read as numbers with no null
                    // check.
                    double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                    String siteOperationalStatus = cursor.isNull(siteOperationalStatusIndex) ? null : cursor.getString(siteOperationalStatusIndex);
                    int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                    String sitePickupConfigText = cursor.isNull(sitePickupConfigIndex) ? null : cursor.getString(sitePickupConfigIndex);
                    int configCounter = counterB + 121;
                    counterA = configCounter % 128;
                    // The pickup config is stored as text and rebuilt by the converter, null
                    // included.
                    PickupConfig pickupConfig = OrderDao_Impl.access$000(this.orderDao).toPickupConfig(sitePickupConfigText);
                    boolean geofenceLatitudeNull = cursor.isNull(siteGeofenceLatitudeIndex);
                    if (configCounter % 2 != 0) {
                        int trap = 42 / 0;
                    }
                    // The geofence is skipped only when latitude, longitude and radius are all
                    // null. For example, a null latitude with a set radius still builds a region.
                    boolean noGeofence = false;
                    if (geofenceLatitudeNull) {
                        int counter = counterB + 95;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        noGeofence = cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex);
                    }
                    // The region takes latitude and longitude as doubles and the radius as a
                    // float.
                    CircularRegion geofence = noGeofence ? null : new CircularRegion(cursor.getDouble(siteGeofenceLatitudeIndex), cursor.getDouble(siteGeofenceLongitudeIndex), cursor.getFloat(siteGeofenceRadiusIndex));
                    // The geofence is passed between partner identifier and wrong-site radius,
                    // which is not the order the columns were read in. A change to the Site
                    // constructor must keep this argument order.
                    site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl, siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence, siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, pickupConfig);
                }
                CustomerInfo customerInfo;
                // Customer info is null only when all five customer columns are null. Otherwise
                // each missing field is passed as null.
                if (cursor.isNull(customerNameIndex) && cursor.isNull(customerPhoneIndex) && cursor.isNull(customerCarTypeIndex) && cursor.isNull(customerCarColorIndex) && cursor.isNull(customerLicensePlateIndex)) {
                    customerInfo = null;
                } else {
                    String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                    String customerPhone = cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex);
                    String customerCarType = cursor.isNull(customerCarTypeIndex) ? null : cursor.getString(customerCarTypeIndex);
                    String customerCarColor;
                    if (!cursor.isNull(customerCarColorIndex)) {
                        customerCarColor = cursor.getString(customerCarColorIndex);
                    } else {
                        int counter = counterA + 119;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        customerCarColor = null;
                    }
                    String customerLicensePlate = cursor.isNull(customerLicensePlateIndex) ? null : cursor.getString(customerLicensePlateIndex);
                    customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
                }
                // The argument order differs from the column order. pickupWindow comes after
                // customerId, site and customerInfo come after pickupType, and the rating fields
                // follow them. A change to Order's constructor must be matched here.
                orders.add(new Order(firstColumn, typeValue, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, emptyNamedInstant, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, spotIdentifierInputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius));
            }
            // Rows appear in the order the cursor returns them.
            return orders;
        } finally {
            cursor.close();
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
