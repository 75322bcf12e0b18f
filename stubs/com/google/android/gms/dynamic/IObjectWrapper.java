// Stand-in for Play services' com.google.android.gms.dynamic.IObjectWrapper: an opaque handle to an
// object held by the services (a map marker's icon is handed over as one).
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
