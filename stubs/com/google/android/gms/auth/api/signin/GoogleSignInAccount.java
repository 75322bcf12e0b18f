// Stand-in for Play services' com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google sign-in host).
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    /** Reads an account stored as JSON text; unreadable text throws JSONException. */
    public static GoogleSignInAccount fromJsonString(String str) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(str));
    }
}
