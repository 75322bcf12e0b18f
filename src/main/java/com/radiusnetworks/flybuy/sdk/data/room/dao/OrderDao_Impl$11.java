/*
 * Runs a prepared order query on the owning DAO's database and turns each result row into an
 * Order. Nested PickupWindow, Site, CircularRegion and CustomerInfo values are built only when
 * their columns are not all NULL. call() delegates to readOrders(), which first recovers one
 * column name by passing a two-char array through decrypt. decrypt runs 16 rounds per char pair
 * and resolves its per-round helper and per-pair step by reflection, caching each Method in
 * ReflectionCache under a fixed int key, with decodeName supplying the method names. Checked
 * throwables from inside decrypt leave through sneakyThrow, and finalize releases the prepared
 * statement.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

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

import internal.CipherCursor;
import internal.CursorColumns;
import internal.Moment;
import internal.PreparedQuery;
import internal.QueryRunner;
import internal.ReflectionCache;

/**
 * Callable whose result is the List<Order> from readOrders; it keeps the owner and statement it
 * was built with, so every call re-runs the same prepared query.
 */
class OrderDao_Impl$11 implements Callable {
    /**
     * Empty array; decodeName reads it only when asked for a name longer than one byte.
     */
    public static final byte[] encodedBytes = new byte[]{};

    public static final int byteCount = 201;

    /**
     * Fourth argument of the left-half round helper, widened to int; static and non-final, so it
     * is shared by every instance.
     */
    private static char secondRoundKey = '\uaf18';
    /**
     * Fourth argument of the right-half round helper, widened to int.
     */
    private static char firstRoundKey = '\uf7cf';
    /**
     * XORed with a long constant in the left-half step; the (int) then (char) casts keep only the
     * low 16 bits of that result.
     */
    private static char secondMixKey = '\u74e8';
    /**
     * XORed with the same long constant in the right-half step and truncated to 16 bits the same
     * way.
     */
    private static char firstMixKey = '\u2f87';

    /**
     * DAO that supplies the database through access$100 and the value converter through access$000
     * while rows are read.
     */
    final OrderDao_Impl owner;
    /**
     * Query handed to QueryRunner on each readOrders call and released only in finalize.
     */
    final PreparedQuery statement;

    /**
     * Stores both references; nothing is queried until call() runs.
     */
    OrderDao_Impl$11(OrderDao_Impl impl, PreparedQuery cache) {
        owner = impl;
        statement = cache;
    }

    // Deciphers the char pairs of the input in 16 rounds; the round and store steps are looked up by reflection.
    private static void decrypt(int length, char[] input, Object[] result) {
        // Any throwable from the loop, including checked ones rethrown from reflected calls,
        // reaches the catch below and is rethrown unchanged through sneakyThrow.
        try {
            // Shared cursor: the per-pair step receives it and is the only code here that can move
            // index forward, so the outer loop ends only through that step.
            CipherCursor position = new CipherCursor();
            char[] output = new char[input.length];
            position.index = 0;
            char[] block = new char[2];
            // Input length must be even: with an odd length, input[index + 1] throws on the last
            // char.
            while (position.index < input.length) {
                block[0] = input[position.index];
                block[1] = input[position.index + 1];
                // sum starts at a fixed constant and drops by a fixed step after each round, so
                // each of the 16 rounds mixes in a different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // After the 16th round the finished pair is written at the cursor position and
                    // the per-pair step is invoked; break then leaves the round loop so the outer
                    // loop tests the cursor again.
                    if (round >= 16) {
                        output[position.index] = block[0];
                        output[position.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            // The Method is resolved once per key: a miss loads the class, builds
                            // the name with decodeName and caches it for later pairs and later
                            // calls.
                            Object method = ReflectionCache.methods.get(-166786260);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (62807 - View.resolveSizeAndState(0, 0, 0)),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 3,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 425);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                // An offset of 0 gives decodeName a length of 1 - 0 * 2 = 1, so
                                // the resolved name is one char long.
                                decodeName(zero, same, (byte) (same - 1), name);
                                // The call below passes a null receiver, so the resolved method
                                // must be static and take two Object parameters.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-166786260, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char right = block[1];
                    // Java precedence makes this (block[0] + sum) ^ ((block[0] << 4) + key),
                    // because addition binds tighter than XOR; the values are int, so they may
                    // exceed 16 bits before the helper sees them.
                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstMixKey ^ 0x9fdee87998b0899cL);
                    // block[0] is a char widened to a non-negative int, so this keeps its top 11
                    // bits.
                    int shiftedLeft = block[0] >>> 5;
                    char firstKey = firstRoundKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        // The helper gets the old right half, the two mixed terms and the round
                        // key, all as int; its result is cast to Character, which throws
                        // ClassCastException if it returns anything else.
                        args[0] = (int) right;
                        // Same key as the left-half lookup, so whichever step runs first resolves
                        // and caches the Method for both.
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 660);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) -one, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left-half step, which mixes this new
                    // right half; swapping the two steps would change every output pair.
                    block[1] = newRight;
                    char left = block[0];
                    // Mirrors the right-half step with the halves swapped and secondMixKey in
                    // place of firstMixKey.
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondMixKey ^ 0x9fdee87998b0899cL);
                    int shiftedRight = block[1] >>> 5;
                    char secondKey = secondRoundKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(1400903176);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 19, (android.os.Process.myTid() >> 22) + 660);
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeName(zero, one, (byte) -one, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1400903176, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // Over 16 rounds sum falls by 16 × 40503 = 648048 in total, well inside int
                    // range, so it never wraps.
                    sum -= 40503;
                    round++;
                }
            }
            // Only the first length chars are kept; length may trim the output but must not exceed
            // input.length, or the String constructor throws.
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; its return type lets this line be a throw statement, so
            // the compiler sees the method ending here.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the running sum of encodedBytes.
    private static void decodeName(int offset, int start, short base, Object[] result) {
        // position is one before the next encodedBytes index to read; the loop increments it
        // before each read.
        int position = base + 4;
        // offset must be 0 for a positive length: 0 gives 1, while 1 would give -1 and fail when
        // the array is created.
        int length = 1 - offset * 2;
        int value = start * 3 + 108;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int count;
        // With no source array, the first byte comes from length + position instead of start;
        // count starts at 0 either way.
        if (source == null) {
            value = length + position;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // Each byte is stored before the length check, so a one-byte name returns on the first
            // pass without reading source; longer names add the next source byte to the running
            // value, and only its low 8 bits are stored.
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == length) {
                // The two-argument byte constructor with a high byte of 0 turns each byte into the
                // char with the same low 8 bits.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[position];
            count = next;
        }
    }

    @Override
    public Object call() throws Exception {
        // Exceptions from readOrders, including checked ones from decrypt, propagate to whoever
        // runs this Callable.
        return readOrders();
    }

    public List<Order> readOrders() throws Exception {
        // Runs the statement on the owner's database; the finally block closes the cursor whether
        // mapping succeeds or throws.
        Cursor cursor = QueryRunner.query(OrderDao_Impl.access$100(owner), statement, false, null);
        try {
            // With all-zero arguments the fraction is 0.0, so idLength is the sign 0 plus 2 = 2,
            // the full length of encryptedId.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int idLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2;
            char[] encryptedId = {'\u1147', '\u88c7'};
            Object[] idName = new Object[1];
            // decrypt writes the recovered name into idName[0]; intern() then returns the
            // canonical String instance for the lookup.
            decrypt(idLength, encryptedId, idName);
            // Column indexes are looked up once per query, not per row.
            int idIndex = CursorColumns.indexOf(cursor, ((String) idName[0]).intern());
            int typeIndex = CursorColumns.indexOf(cursor, "type");
            int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
            int arrivedAtIndex = CursorColumns.indexOf(cursor, "arrivedAt");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
            int redeemedAtIndex = CursorColumns.indexOf(cursor, "redeemedAt");
            int customerStateIndex = CursorColumns.indexOf(cursor, "customerState");
            int stateIndex = CursorColumns.indexOf(cursor, "state");
            int blankColumnIndex = CursorColumns.indexOf(cursor, "");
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
            // Capacity is the row count, so the list need not grow while rows are added.
            List<Order> orders = new ArrayList<>(cursor.getCount());
            // A Cursor starts before the first row and moveToNext returns false after the last, so
            // an empty result yields an empty list.
            while (cursor.moveToNext()) {
                // id and the other int, double and boolean columns are read without a NULL check,
                // unlike the String and Integer columns, which map NULL to null.
                int id = cursor.getInt(idIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // Timestamps are read as strings and converted by the owner's converter; a NULL
                // column hands null to toInstant.
                Moment createdAt = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex));
                Moment arrivedAt = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex));
                Moment updatedAt = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex));
                Moment redeemedAt = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex));
                String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);
                String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                Moment blankColumnTime = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(blankColumnIndex) ? null : cursor.getString(blankColumnIndex));
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
                String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ? null : cursor.getString(partnerIdentifierForCustomerIndex);
                String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ? null : cursor.getString(partnerIdentifierForCrewIndex);
                String redemptionCode = cursor.isNull(redemptionCodeIndex) ? null : cursor.getString(redemptionCodeIndex);
                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                // A NULL rating stays null instead of becoming 0.
                Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
                String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
                String pushToken = cursor.isNull(pushTokenIndex) ? null : cursor.getString(pushTokenIndex);
                // Flags are stored as integers; any nonzero value reads as true.
                boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
                boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;
                boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
                String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringIndex) ? null : cursor.getString(elvetroLocalizedStringIndex);
                String pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ? null : cursor.getString(pickupLocalizedStringIndex);
                boolean locationTrackingEnabled = cursor.getInt(locationTrackingEnabledIndex) != 0;
                String projectAccentColor = cursor.isNull(projectAccentColorIndex) ? null : cursor.getString(projectAccentColorIndex);
                String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
                String spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
                boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                String spotIdentifierInputType = cursor.isNull(spotIdentifierInputTypeIndex) ? null : cursor.getString(spotIdentifierInputTypeIndex);
                // The raw input-type string is used only for this conversion; the Order receives
                // the converted InputType.
                InputType inputType = OrderDao_Impl.access$000(owner).toInputType(spotIdentifierInputType);
                boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
                PickupWindow pickupWindow;
                // The window is omitted only when both bounds are NULL; if one is set, a
                // PickupWindow is still built and the missing bound goes to toInstant as null.
                if (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) {
                    pickupWindow = null;
                } else {
                    Moment windowStart = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(pickupWindowStartIndex) ? null : cursor.getString(pickupWindowStartIndex));
                    Moment windowEnd = OrderDao_Impl.access$000(owner).toInstant(cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex));
                    pickupWindow = new PickupWindow(windowStart, windowEnd);
                }
                Site site;
                // Site is null only if every site_ column looked up above is NULL; a single
                // non-null column is enough to build a Site from all of them.
                if (cursor.isNull(siteIdIndex) && cursor.isNull(siteNameIndex) && cursor.isNull(sitePhoneIndex)
                        && cursor.isNull(siteStreetAddressIndex) && cursor.isNull(siteFullAddressIndex)
                        && cursor.isNull(siteLocalityIndex) && cursor.isNull(siteRegionIndex)
                        && cursor.isNull(siteCountryIndex) && cursor.isNull(sitePostalCodeIndex)
                        && cursor.isNull(siteLatitudeIndex) && cursor.isNull(siteLongitudeIndex)
                        && cursor.isNull(siteCoverPhotoUrlIndex) && cursor.isNull(siteIconUrlIndex)
                        && cursor.isNull(siteInstructionsIndex) && cursor.isNull(siteDescriptionIndex)
                        && cursor.isNull(sitePartnerIdentifierIndex) && cursor.isNull(siteWrongSiteArrivalRadiusIndex)
                        && cursor.isNull(siteOperationalStatusIndex) && cursor.isNull(sitePrearrivalSecondsIndex)
                        && cursor.isNull(sitePickupConfigIndex) && cursor.isNull(siteGeofenceLatitudeIndex)
                        && cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex)) {
                    site = null;
                } else {
                    int siteId = cursor.getInt(siteIdIndex);
                    String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
                    String sitePhone = cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex);
                    String siteStreetAddress = cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex);
                    String siteFullAddress = cursor.isNull(siteFullAddressIndex) ? null : cursor.getString(siteFullAddressIndex);
                    String siteLocality = cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex);
                    String siteRegion = cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex);
                    String siteCountry = cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex);
                    String sitePostalCode = cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex);
                    // Site latitude and longitude are kept as strings, while the geofence
                    // coordinates below are read as doubles.
                    String siteLatitude = cursor.isNull(siteLatitudeIndex) ? null : cursor.getString(siteLatitudeIndex);
                    String siteLongitude = cursor.isNull(siteLongitudeIndex) ? null : cursor.getString(siteLongitudeIndex);
                    String siteCoverPhotoUrl = cursor.isNull(siteCoverPhotoUrlIndex) ? null : cursor.getString(siteCoverPhotoUrlIndex);
                    String siteIconUrl = cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex);
                    String siteInstructions = cursor.isNull(siteInstructionsIndex) ? null : cursor.getString(siteInstructionsIndex);
                    String siteDescription = cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex);
                    String sitePartnerIdentifier = cursor.isNull(sitePartnerIdentifierIndex) ? null : cursor.getString(sitePartnerIdentifierIndex);
                    double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                    String siteOperationalStatus = cursor.isNull(siteOperationalStatusIndex) ? null : cursor.getString(siteOperationalStatusIndex);
                    int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                    PickupConfig pickupConfig = OrderDao_Impl.access$000(owner).toPickupConfig(cursor.isNull(sitePickupConfigIndex) ? null : cursor.getString(sitePickupConfigIndex));
                    CircularRegion geofence;
                    // Same rule for the geofence's three columns: any non-null one creates a
                    // CircularRegion from latitude, longitude and a float radius.
                    if (cursor.isNull(siteGeofenceLatitudeIndex) && cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex)) {
                        geofence = null;
                    } else {
                        geofence = new CircularRegion(cursor.getDouble(siteGeofenceLatitudeIndex), cursor.getDouble(siteGeofenceLongitudeIndex), cursor.getFloat(siteGeofenceRadiusIndex));
                    }
                    // Argument order differs from read order: the geofence goes after the partner
                    // identifier and before the arrival radius.
                    site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl, siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence, siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, pickupConfig);
                }
                CustomerInfo customerInfo;
                // CustomerInfo is null only when all five customer_ columns are NULL.
                if (cursor.isNull(customerNameIndex) && cursor.isNull(customerPhoneIndex) && cursor.isNull(customerCarTypeIndex)
                        && cursor.isNull(customerCarColorIndex) && cursor.isNull(customerLicensePlateIndex)) {
                    customerInfo = null;
                } else {
                    String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                    String customerPhone = cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex);
                    String customerCarType = cursor.isNull(customerCarTypeIndex) ? null : cursor.getString(customerCarTypeIndex);
                    String customerCarColor = cursor.isNull(customerCarColorIndex) ? null : cursor.getString(customerCarColorIndex);
                    String customerLicensePlate = cursor.isNull(customerLicensePlateIndex) ? null : cursor.getString(customerLicensePlateIndex);
                    customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
                }
                // Constructor order is not read order: pickupWindow sits between customerId and
                // pickupType, and site and customerInfo follow pickupType.
                orders.add(new Order(id, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, blankColumnTime, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, inputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius));
            }
            return orders;
        } finally {
            // Runs on the return path and on every exception path, including throwables rethrown
            // from decrypt.
            cursor.close();
        }
    }

    // Releases the query when this callable is collected.
    @Override
    protected void finalize() {
        // The statement is released only here, so it stays available to readOrders for as long as
        // this object is reachable.
        statement.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable, checked
        // or not, is thrown unchanged; the caller's throw statement infers T as RuntimeException.
        throw (T) thrown;
    }
}
