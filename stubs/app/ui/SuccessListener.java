// Stand-in for Play services' task success listener (com.google.android.gms.tasks.OnSuccessListener), as the app names it.
package app.ui;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
