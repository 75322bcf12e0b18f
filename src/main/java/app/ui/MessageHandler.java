package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that forwards incoming messages to the bind connection.
 */
public final class MessageHandler implements Handler.Callback {
  private BindConnection bindConnection;

  public MessageHandler() {
  }

  MessageHandler(BindConnection bindConnection) {
    this.bindConnection = bindConnection;
  }

  @Override
  public final boolean handleMessage(Message message) {
    // Returning false lets the Handler fall through to its own handleMessage; true marks the
    // message as consumed.
    return this.bindConnection.handleMessage(message);
  }
}
