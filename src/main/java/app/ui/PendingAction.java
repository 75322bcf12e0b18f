package app.ui;

/**
 * What a sharing screen still has to post once the sign-in comes back: nothing, a photo or a
 * status update. Kept by name across a restart (valueOf of the saved name).
 */
public enum PendingAction {
    NONE,
    POST_PHOTO,
    POST_STATUS_UPDATE
}
