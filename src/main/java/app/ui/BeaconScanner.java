package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The Bluetooth LE beacon scanner: the beacon layouts it parses and the listener told which
 * beacons are in range.
 */
final class BeaconScanner {
    private static BeaconScanner instance;

    private final Context context;
    final List<BeaconLayoutParser> parsers = new ArrayList<>();
    FenceUpdateTask.RangeListener notifier;
    /** True while a region monitor is bound to the scanner. */
    boolean bound;

    private BeaconScanner(Context context) {
        this.context = context.getApplicationContext();
    }

    static synchronized BeaconScanner getInstance(Context context) {
        if (instance == null) {
            instance = new BeaconScanner(context);
        }
        return instance;
    }

    boolean isBound() {
        return bound;
    }

    /**
     * Whether Bluetooth is on. A device without Bluetooth LE throws IllegalStateException.
     */
    boolean checkAvailability() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            throw new IllegalStateException("Bluetooth LE not supported by this device");
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }
}
