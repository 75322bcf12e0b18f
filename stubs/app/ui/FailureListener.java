// Stand-in for Play services' task failure listener (com.google.android.gms.tasks.OnFailureListener), as the app names it.
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
