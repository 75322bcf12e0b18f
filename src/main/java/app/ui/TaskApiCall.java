/*
 * Base for API calls whose outcome goes to a Completer. execute runs the subclass's doExecute and
 * turns any thrown exception into a failure on the completer.
 */
package app.ui;

import android.os.DeadObjectException;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

abstract class TaskApiCall<T> extends BaseCallImpl {
  protected final Completer<T> completer;

  public TaskApiCall(int flags, Completer<T> completer) {
    super(flags);
    this.completer = completer;
  }

  /**
   * A result passed here is ignored.
   */
  @Override
  public void setResult(Result result, boolean polled) {}


  @Override
  public void setFailedResult(Status result) {
    completer.setException(new ApiException(result));
  }

  @Override
  public void setFailedResult(RuntimeException exception) {
    completer.setException(exception);
  }


  @Override
  public final void execute(ApiCall.Client<?> client) throws DeadObjectException {
    try {
      doExecute(client);
    } catch (DeadObjectException e) {
      setFailedResult(ExceptionUtils.toStatus(e));
      throw e;
    } catch (RemoteException e) {
      // Other remote failures become a Status failure and are not rethrown.
      setFailedResult(ExceptionUtils.toStatus(e));
    } catch (RuntimeException e) {
      setFailedResult(e);
    }
  }

  protected abstract void doExecute(ApiCall.Client<?> client) throws RemoteException;
}
