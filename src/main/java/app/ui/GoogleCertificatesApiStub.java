/*
 * Turns a raw IBinder into a GoogleCertificatesApi: null gives null, a binder whose local
 * interface already implements the API is returned as it is, and any other binder is wrapped in
 * GoogleCertificatesApiProxy.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderBase implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface value = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (value instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) value;
        }
        return new GoogleCertificatesApiProxy(binder);
    }

    protected GoogleCertificatesApiStub() {
        super(null);
    }
}
