package app.ui;

import android.content.Context;

import java.io.IOException;

/**
 * The API client's view of the signed-in member's card account. Its instance is held by a class
 * that is looked up by a hidden name.
 */
public interface AccountSession {

    /** The member's card account in use; null when no card is signed in. */
    JsonResponse getCard();

    /** The card account stored on the device for the member. */
    JsonResponse getStoredAccount(Context context);

    /** Loads the member's profile page for an account. */
    PageHolder fetchPageHolder(Context context, String accountId)
            throws IOException, ServiceException, SessionException;
}
