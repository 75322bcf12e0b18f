package app.ui;

/**
 * The store group of the dashboard's user; its code keys the check-in tracker screens
 * (CheckInTracker) and is handed to them as "GroupCode".
 */
public class GroupInfo {
    public String groupCode;
}
