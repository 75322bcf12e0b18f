/*
 * Finishes an availability check under the state's lock. It turns the completed task into a
 * per-client ConnectionResult map and derives an overall failure. It then either marks the state
 * complete and finishes it, or clears pending and reports the failure to the state's callback.
 * Waiters on the condition are signalled afterwards.
 */
package app.ui;

import android.util.Log;
import com.google.android.gms.common.ConnectionResult;
import java.util.HashMap;
import java.util.Map;

final class AvailabilityCallback implements OnCompleteListener<Map<ClientKey<?>, java.lang.String>> {
  private final AvailabilityState state;

  AvailabilityCallback(AvailabilityState state) {
    this.state = state;
  }

  @Override
  public final void onComplete(Task<Map<ClientKey<?>, java.lang.String>> task) {
    AvailabilityState.getLock(state).lock();
    try {
      // An inactive state returns before signalAll, so waiters are not woken on this path; the
      // finally block still releases the lock.
      if (!state.active) {
        return;
      }
      if (task.isSuccessful()) {
        // Success records RESULT_SUCCESS for every client and leaves the existing failure value
        // unchanged.
        state.results = new ResultMap<>(state.clients.size());
        for (Client<?> client : state.clients.values()) {
          state.results.put(client.getKey(), ConnectionResult.RESULT_SUCCESS);
        }
      } else if (task.getException() instanceof PartialFailure) {
        PartialFailure e = (PartialFailure) task.getException();
        if (state.partialAllowed) {
          state.results = new ResultMap<>(state.clients.size());
          for (Client<?> client : state.clients.values()) {
            ClientKey<?> key = client.getKey();
            ConnectionResult entry = e.getResult(client);
            // Results the state counts as ignorable are stored as code 16 instead of the client's
            // own result.
            if (state.isIgnorable(client, entry)) {
              state.results.put(key, new ConnectionResult(16));
            } else {
              state.results.put(key, entry);
            }
          }
        } else {
          // Without partial mode, the exception's own result map is used unchanged.
          state.results = e.getResults();
        }
        state.failure = AvailabilityState.computeFailure(state);
      }
      else
      {
        // Any other exception leaves an empty result map and a failure of code 8.
        Log.e("ConnectionlessGAC", "Unexpected availability exception", task.getException());
        state.results = new HashMap<>();
        state.failure = new ConnectionResult(8);
      }
      if (AvailabilityState.getExtraResults(state) != null) {
        // Merge the extra results and recompute the failure.
        state.results.putAll(AvailabilityState.getExtraResults(state));
        state.failure = AvailabilityState.computeFailure(state);
      }
      // A null failure means success; otherwise pending is cleared before the callback is told of
      // the failure.
      if (state.failure == null) {
        AvailabilityState.markComplete(state);
        state.finish();
      } else {
        AvailabilityState.setPending(state, false);
        AvailabilityState.getCallback(state).onFailure(state.failure);
      }
      AvailabilityState.getCondition(state).signalAll();
    } finally {
      AvailabilityState.getLock(state).unlock();
    }
  }
}
