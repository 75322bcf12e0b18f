package app.ui;

import android.content.Intent;

/** A host that can start an activity for a result on behalf of a dialog. */
public interface FragmentOwner {
    void startActivityForResult(Intent intent, int requestCode);
}
