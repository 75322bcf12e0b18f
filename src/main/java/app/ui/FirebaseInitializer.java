/*
 * Supplies its value on demand by passing the stored FirebaseApp and Context to a FirebaseApp
 * static call. The no-argument constructor leaves both of them null.
 */
package app.ui;

import android.content.Context;
import com.google.firebase.FirebaseApp;

public final class FirebaseInitializer implements ValueSupplier {
    private FirebaseApp app;
    private Context context;

    public FirebaseInitializer(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    public FirebaseInitializer() {

    }

    @Override
    public final java.lang.Object get() {
        return FirebaseApp.RemoteActionCompatParcelizer(this.app, this.context);
    }
}
