package app.ui;

/**
 * When a menu choice can be ordered: from startDate to endDate, whether it is available now and
 * whether it is always available, with the text that describes the window.
 */
public class AvailabilityWindow {
    public String startDate;
    public boolean availableNow;
    public String description;
    public boolean alwaysAvailable;
    public String endDate;

    public AvailabilityWindow() {
    }

    public AvailabilityWindow(String startDate, boolean availableNow, String description, boolean alwaysAvailable, String endDate) {
        this.startDate = startDate;
        this.availableNow = availableNow;
        this.description = description;
        this.alwaysAvailable = alwaysAvailable;
        this.endDate = endDate;
    }
}
