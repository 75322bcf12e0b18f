/*
 * Answers file chooser requests from FullscreenVideoClient by launching the camera through the
 * owning ExternalBrowserActivity, writing its filePathCallback and cameraImagePath. The capture
 * uses request code 1 and an EXTRA_OUTPUT file from createImageFile. onActivityResult turns the
 * capture into the Uri array for the callback.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.ValueCallback;

import java.io.File;

/**
 * Handles file chooser requests from the web page by taking a picture with the camera. On Android 6.0 and above
 * the camera is only started once the needed permissions are not denied.
 */
final class FileChooserHandler implements FullscreenVideoClient.FileChooserListener {
    private ExternalBrowserActivity activity;
    FileChooserHandler(ExternalBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFileChooserRequested(ValueCallback<Uri[]> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Stored first so that, when checkCameraPermissions has to request permissions and
            // returns false, onRequestPermissionsResult can still start the camera or answer null.
            this.activity.filePathCallback = callback;
            if (!ExternalBrowserActivity.checkCameraPermissions(activity) )
                return;
        } else {

            if (this.activity.filePathCallback != null) {
                activity.filePathCallback.onReceiveValue(null);
            }
        }
        this.activity.filePathCallback = callback;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            File photoFile = activity.createImageFile();
            // Written before cameraImagePath changes below, so it carries the previous path, or
            // null the first time.
            takePictureIntent.putExtra("PhotoPath", activity.cameraImagePath);
            if (photoFile != null) {
                activity.cameraImagePath = "file:" + photoFile.getAbsolutePath();
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(photoFile));
            } else {
                takePictureIntent = null;
            }
        }

        if (takePictureIntent != null && takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(takePictureIntent, 1);
        }
    }
}
