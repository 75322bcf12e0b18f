/*
 * Reacts to a Response whose status is TRUE by reading the size of the history from
 * ServiceLocator; other statuses are ignored.
 */
package app.ui;

final class ClearCountListener implements ResultCallback4 {

    ClearCountListener() {
    }

    @Override
    public final void read(Object obj) {
        Response response = (Response)obj;
        if (response.status == ResultCode.TRUE) {
            int size = ServiceLocator.get().history().size();
        }
    }
}
