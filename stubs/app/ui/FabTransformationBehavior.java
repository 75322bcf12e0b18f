// Stand-in for the Facebook SDK's start-up call (FacebookSdk.sdkInitialize), named
// FabTransformationBehavior.write here; the Facebook SDK is a host service, so nothing starts.
package app.ui;

import android.content.Context;

public final class FabTransformationBehavior {
    private FabTransformationBehavior() {
    }

    public static void write(Context context) {
    }
}
