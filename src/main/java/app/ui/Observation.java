/*
 * Holds a name, a label, an optional source, report events, signal samples and a group built from
 * fence entries, and compares itself with another observation through those samples and the
 * group's first entry. Both constructors run captureSnapshot, which queries radio, network,
 * battery, build and package state through AppState and Telemetry, and then call Telemetry.record
 * with the current time. similarity and distance look only at the first sample of each side and
 * return a maximum value when it cannot be read. isSameAs combines sample counts, first-sample
 * similarity and group contents.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Observation {
    final String name;
    final List<ReportEvent> items;
    final String label;

    final SourceInfo.Source source;

    /**
     * Leaves source, items, samples and group null. Against such an observation, similarity and
     * distance fall back to Float.MAX_VALUE and Integer.MAX_VALUE, and isSameAs counts its samples
     * and group entries as zero.
     */
    public Observation(String name, String label) {
        this.name = name;
        this.label = label;
        captureSnapshot();

        this.source = null;
        items = null;
        samples = null;
        group = null;
        Telemetry.record(System.currentTimeMillis());
    }

    public Observation(String name, String label, SourceInfo.Source source,
                                     List<ReportEvent> items, List<Snapshot.Sample> samples,
                                     List<FenceEntry> group) {
        this.name = name;
        this.label = label;
        this.source = source;
        this.items = items;
        captureSnapshot();
        this.samples = samples;
        // A null or empty entry list leaves group null, which isSameAs counts as zero entries.
        this.group = group != null && group.size() > 0 ? new Group(group) : null;

        Telemetry.record(System.currentTimeMillis());
    }

    /**
     * Queries device state (radio, network, battery, build and package info); the values are not kept.
     */
    private static Snapshot captureSnapshot() {
        Snapshot snapshot = new Snapshot();
        AppState.ensureInit();

        // detecting presence of bluetooth low energy capability on the device
        hasBluetoothLe();

        LocationState locationState = Telemetry.isLocationEnabled() ? LocationState.LOCATION_ENABLED :
                LocationState.LOCATION_DISABLED;

        networkTypes();

        // Connectivity is queried only when the active network is mobile. networkType returns -1
        // when no active network can be read, which skips this check.
        if (networkType() == ConnectivityManager.TYPE_MOBILE) {
            isConnected();
        }

        AppState.ensureInit();
        // Registering a null receiver for the sticky battery-changed broadcast returns the last
        // such Intent without subscribing. The result is null if none has been sent.
        Intent batteryStatus = AppState.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus != null) {
            batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        }
        signalDbm();

        AppState.refresh();
        hasBluetoothLe();
        isSdkReady();
        AppState.ensureInit();
        TelephonyManager telephonyManager = (TelephonyManager) AppState.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String simOperatorName = telephonyManager.getNetworkOperatorName();
        }

        try {
            // Uses the SDK level plus one as an index into the fields reflected from
            // Build.VERSION_CODES. Any exception, such as an index past the end of the array, is
            // swallowed.
            String release = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT + 1].getName();
        } catch (Exception ignored) {
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // app version name and code
        Context context = AppState.getContext();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(
                        context.getPackageName(), 0);
                String versionName = packageInfo.versionName;
                int versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return snapshot;
    }

    /**
     * Returns the signal strength in dBm of the last listed cell, or 0 if unavailable.
     */
    private static int signalDbm() {
        // Cell info is read only when Telemetry reports location as enabled and the SDK is above
        // JELLY_BEAN; otherwise the result stays 0.
        if (!Telemetry.isLocationEnabled()) {
            return 0;
        }
        int signalDbm = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            try {
                AppState.ensureInit();
                TelephonyManager telephonyManager = (TelephonyManager) AppState.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                List<CellInfo> cellInfoList = telephonyManager != null ? telephonyManager.getAllCellInfo() : null;
                if (cellInfoList != null) {
                    int lastDbm = 0;
                    // Each GSM, CDMA or LTE entry overwrites lastDbm, so the last such entry in
                    // the list wins, and other cell types leave it unchanged. For example, a GSM
                    // cell at -85 followed by an LTE cell at -100 yields -100.
                    for (final CellInfo info : cellInfoList) {
                        if (info instanceof CellInfoGsm) {
                            final CellSignalStrengthGsm gsm = ((CellInfoGsm) info).getCellSignalStrength();
                            lastDbm = gsm.getDbm();
                        } else if (info instanceof CellInfoCdma) {
                            final CellSignalStrengthCdma cdma = ((CellInfoCdma) info).getCellSignalStrength();
                            lastDbm = cdma.getDbm();
                        } else if (info instanceof CellInfoLte) {
                            final CellSignalStrengthLte lte = ((CellInfoLte) info).getCellSignalStrength();
                            lastDbm = lte.getDbm();

                        }
                    }
                    signalDbm = lastDbm;
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
        return signalDbm;
    }

    private static boolean isSdkReady() {
        AppState.ensureInit();
        BeaconScanner serviceAvailability = BeaconScanner.getInstance(AppState.getContext());
        try {
            // Any exception from the availability check is swallowed, and the method reports
            // false.
            return serviceAvailability.checkAvailability();
        } catch (Exception e) {
            e.toString();
        }
        return false;
    }

    /**
     * Checks if Bluetooth Low Energy is supported on the device
     *
     * @return true or false
     */
    private static boolean hasBluetoothLe() {
        // Below JELLY_BEAN_MR2 the feature is not queried, and the answer is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            AppState.ensureInit();
            if (AppState.getContext().
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check if there is any connectivity
     *
     * @return true or false
     */
    private static boolean isConnected() {
        boolean connected = false;
        try {
            AppState.ensureInit();
            ConnectivityManager cm = (ConnectivityManager) AppState.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null ConnectivityManager or any other failure is caught and treated as not
            // connected.
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        if (connected) {
            return true;
        }
        return false;
    }

    /**
     * Returns the active network's type name, or "unknown"
     *
     * @return network types
     */
    private static List<String> networkTypes() {
        List<String> types = new ArrayList<>();
        try {
            AppState.ensureInit();
            ConnectivityManager cm = (ConnectivityManager) AppState.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            // The list holds at most one name. "unknown" is added both when the query throws and
            // when there is no active network, so callers cannot tell these cases apart.
            if (nInfo != null) {
                types.add(nInfo.getTypeName());
            }
        } catch (Exception ex) {
            ex.toString();
            types.add("unknown");
        }
        if (types.size() == 0) {
            types.add("unknown");
        }
        return types;
    }


    /**
     * Returns the active network's type, or -1 if it cannot be read
     *
     * @return network type
     */
    private static int networkType() {
        try {
            AppState.ensureInit();
            ConnectivityManager cm = (ConnectivityManager) AppState.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            // With no active network, getType throws a NullPointerException, which is caught and
            // mapped to -1 like any other failure.
            return nInfo.getType();
        } catch (Exception ex) {
            ex.toString();
            return -1;
        }
    }

    final Group group;
    final List<Snapshot.Sample> samples;

    public final float similarity(Observation other) {
        try {
            // Only the first sample of each side is compared. A null other, a missing or empty
            // sample list, or any exception from Telemetry.similarity yields Float.MAX_VALUE.
            return other != null ? Telemetry.similarity(samples.get(0), other.samples.get(0)) : Float.MAX_VALUE;
        } catch (Exception ignored) {
        }
        return Float.MAX_VALUE;
    }

    /**
     * Same means equal sample counts, first-sample similarity of at most 1, and equal group sizes.
     * For non-empty groups, the first entries must also have the same names (ignoring case) and
     * equal data.
     */
    public final boolean isSameAs(Observation other) {
        if (other != null) {
            int count1 = other.samples != null ? other.samples.size() : 0;
            int count2 = samples != null ? samples.size() : 0;
            if (count1 == count2) {
                // A count of zero skips the similarity check; otherwise a similarity above 1
                // rejects the pair. For example, two single-sample observations with similarity
                // 0.4 go on to the group comparison, while 1.5 returns false.
                if (count1 <= 0 || !(Telemetry.similarity(samples.get(0), other.samples.get(0)) > 1f)) {
                    int count3 = other.group != null ? other.group.entries.size() : 0;
                    int count4 = group != null ? group.entries.size() : 0;
                    if (count3 == count4) {
                        // Only the first entries are compared, so groups that differ after their
                        // first entry still count as the same.
                        if (count3 > 0) {
                            FenceEntry entry = group.entries.get(0);
                            FenceEntry entry2 = other.group.entries.get(0);
                            if (!entry.name.equalsIgnoreCase(entry2.name) || !Arrays.equals(entry.values, entry2.values)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int distance(Observation other) {
        if (other != null) {
            try {
                Snapshot.Sample sample = samples.get(0);
                Snapshot.Sample newSample = other.samples.get(0);
                // Compares the value of the first sample on each side through
                // Telemetry.compareSignal. A null other, or any failure reading the samples, gives
                // Integer.MAX_VALUE.
                return Telemetry.compareSignal(sample.value, newSample.value);
            } catch (Exception ignored) {
            }
        }
        return Integer.MAX_VALUE;
    }
}
