package app.ui;

/** The user's profile values from a login, handed to the task that saves them. */
final class UserRecord {

    String id;
    String birthday;
    String hometown;
    String address;
    /** Access token of the login; null when the record was not built from one. */
    String token;
}
