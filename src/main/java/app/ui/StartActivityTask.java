/*
 * Resolution task that, when executed, asks the connection's outer client to start an activity for
 * result on the wrapped activity with REQUEST_CODE.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

final class StartActivityTask extends Resolver.ResolutionTask {
  private final Resolver.Connection connection;
  private final Activity activity;

  StartActivityTask (Resolver.Connection client, Activity activity) {
    // The qualified super call binds this inner task to the connection's enclosing Resolver
    // instance.
    client.outer.super();
    connection = client;
    this.activity = activity;
  }

  @Override
  final void execute() throws RemoteException {
    connection.outer.client.startActivityForResult(ActivityHelper.from(activity), REQUEST_CODE);
  }
}
