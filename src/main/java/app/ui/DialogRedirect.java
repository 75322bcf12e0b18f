/*
 * Static factories choose a subclass for the host kind (an Activity, an androidx Fragment or a
 * FragmentOwner), each carrying the intent and request code. onClick calls the subclass's
 * startResolution. If no activity can handle the intent, the resulting ActivityNotFoundException
 * is logged and swallowed. The finally block dismisses the dialog whether the launch succeeds, is
 * logged, or throws something else.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

/**
 * Dialog click handler that starts a given resolution intent through the host passed into the
 * factory method, then dismisses the dialog.
 */
public abstract class DialogRedirect implements DialogInterface.OnClickListener {

  public static DialogRedirect forActivity(final Activity activity, final Intent intent, final int requestCode){
    return new ActivityDialogRedirect(intent,activity,requestCode);
  }
  public static DialogRedirect forCompat(final androidx.fragment.app.Fragment fragment, final Intent intent, final int requestCode){
    return new CompatFragmentDialogRedirect(intent, fragment, requestCode);
  }
  public static DialogRedirect forOwner(final FragmentOwner fragment, final Intent intent, final int requestCode){
    return new OwnerDialogRedirect(intent,fragment,requestCode);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int unused) {
    try {
      startResolution();
    } catch (ActivityNotFoundException e) {
      Log.e(TAG, "Failed to start resolution intent", e);
    } finally {
      dialogInterface.dismiss();
    }
  }

  /**
   * Implemented per host kind. An ActivityNotFoundException thrown here is logged by onClick;
   * other exceptions propagate after the dialog is dismissed.
   */
  protected abstract void startResolution();

  private static final String TAG = "DialogRedirect";

}
