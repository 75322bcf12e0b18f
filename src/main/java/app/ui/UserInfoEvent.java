package app.ui;

/** The user details handed to a trip tracker; any of them may be null. */
public final class UserInfoEvent {
    final String userId;
    final String displayName;
    final String smsPhoneNumber;

    public UserInfoEvent(String userId, String displayName, String smsPhoneNumber) {
        this.userId = userId;
        this.displayName = displayName;
        this.smsPhoneNumber = smsPhoneNumber;
    }
}
