/*
 * Writes a sign-in request (version, account, session id and GoogleSignInAccount) into a Parcel as
 * a length-prefixed object whose fields are tagged with ids 1 to 4; CREATOR supplies the reading
 * side.
 */
package app.ui;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<SignInAccountRequest> CREATOR = new SignInAccountRequestCreator();
    private final int version;
    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    SignInAccountRequest(int version, Account account, int sesionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sesionId;
        this.signInAccount = signInAccount;
    }

    public SignInAccountRequest(Account account, int sesionId, GoogleSignInAccount signInAccount) {
        // The public constructor fixes version at 2.
        this(2, account, sesionId, signInAccount);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // object header: a marker followed by a length slot that is filled in at the end
        dest.writeInt(-45243);
        dest.writeInt(0);
        // start is the offset just after the length slot, so start - 4 addresses that slot.
        int start = dest.dataPosition();
        // Id 1 with header size 4 marks the int version that follows; id 3 does the same for
        // sessionId.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(version);
        ParcelWriter.writeParcelable(dest, 2, account, flags, false);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(sessionId);
        ParcelWriter.writeParcelable(dest, 4, signInAccount, flags, false);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // Back-patches the byte length of the fields: for example, start 8 and end 56 write 48.
        // The position is then restored so later writes append.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
