// Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId. A token comes from Firebase's
// servers, which are not reached here, so a token request fails as it does when the service is
// not available.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.io.IOException;

public class FirebaseInstanceId {

    public final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    /** Throws IllegalStateException while no default FirebaseApp exists. */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance());
    }

    public Task<InstanceIdResult> getInstanceId(String senderId, String scope) {
        return Task.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /**
     * The stored push token, or null when none is stored; a missing token makes Firebase start a
     * sync with its servers, which are not reached here, so no token is ever stored.
     */
    public String getToken() {
        return null;
    }

    /** Deleting the instance id needs Firebase's servers too, so it fails the same way. */
    public void deleteInstanceId() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
