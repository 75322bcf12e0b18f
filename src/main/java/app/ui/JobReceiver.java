/*
 * Handles a broadcast by reading a backend name, optional Base64 extras and a numeric priority
 * from the intent's data URI, plus an attempt number from its extras. It then builds a
 * TransportContext and queues an upload task on the syncer's background executor. TransportRuntime
 * is initialized before its instance is read.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

/** Rebuilds a transport context from the intent data and hands it to the uploader's executor. */
public class JobReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    final String backendName = intent.getData().getQueryParameter("backendName");
    final String extras = intent.getData().getQueryParameter("extras");
    // The priority parameter must be present and numeric; otherwise Integer.valueOf throws.
    final int priorityValue = Integer.valueOf(intent.getData().getQueryParameter("priority"));
    // Bundle.getInt returns 0 when attemptNumber is absent.
    final int attemptNumber = intent.getExtras().getInt("attemptNumber");

    TransportRuntime.initialize(context);

      final TransportContext.Builder builder =
          TransportContext.builder()
              .setBackendName(backendName)
              .setPriority(PriorityMapper.fromValue(priorityValue));

      if (extras != null) {
          // Flag 0 is Base64.DEFAULT.
          builder.setExtras(Base64.decode(extras, 0));
      }

      RuntimeComponent component = TransportRuntime.instance;
      if (component == null) {
          throw new IllegalStateException("Not initialized!");
      }
      OrderSyncer orderSyncer = component.getSubsystems().orderSyncer;
      TransportContext transportContext = builder.build();
      // The task's priority is always DEFAULT; the URI priority only reaches the transport
      // context.
      PaymentClient.Priority priority = PaymentClient.Priority.DEFAULT;

      orderSyncer.backgroundExecutor.execute(
          new OrderSyncer.UploadTask(orderSyncer, transportContext, attemptNumber, priority));
  }
}
