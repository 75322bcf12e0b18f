/*
 * Single-method contract that turns an Intent into a PendingTask completing with no value.
 */
package app.ui;

import android.content.Intent;

public interface IntentResolver {
    PendingTask<Void> resolve(Intent intent);
}
