package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitors the beacon regions for the handler from creation until disable().
 */
final class RegionMonitor {
    private final RegionEventHandler handler;
    final List<ScanRegion> regions;
    private boolean disabled;

    RegionMonitor(RegionEventHandler handler, List<ScanRegion> regions) {
        this.handler = handler;
        this.regions = new ArrayList<>(regions);
        handler.scanner.bound = true;
    }

    /** Stops monitoring; a disabled monitor stays disabled. */
    void disable() {
        if (!disabled) {
            disabled = true;
            handler.scanner.bound = false;
        }
    }
}
