/*
 * Lets FullscreenVideoClient ask for the camera permission through the owning
 * ExternalBrowserActivity. At API level M and above, when the camera permission is not granted, it
 * requests it with code 111. Below M it does nothing.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the camera permission when it has not been granted yet.
 */
final class CameraPermissionHandler implements FullscreenVideoClient.CameraPermissionListener {

    private ExternalBrowserActivity activity;

    CameraPermissionHandler(ExternalBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraPermissionNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermission = this.activity.checkSelfPermission(Manifest.permission.CAMERA);
            List<String> mPermissionsRequested = new ArrayList<>();
            if (cameraPermission == PackageManager.PERMISSION_GRANTED) {

            } else  {
                mPermissionsRequested.add(Manifest.permission.CAMERA);
            }
            if (!mPermissionsRequested.isEmpty()) {
                // The request is asynchronous. Its outcome reaches
                // ExternalBrowserActivity.onRequestPermissionsResult, which can then start the
                // camera for a pending file chooser.
                this.activity.requestPermissions(mPermissionsRequested.toArray(new String[mPermissionsRequested.size()]), 111);
            }
        }
    }
}
