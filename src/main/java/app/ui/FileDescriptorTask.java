/*
 * A StateTask tied to a state machine. When it runs, it passes the callbacks' state and the stored
 * ConnectionStatus to ConnectingState.handleResult.
 */
package app.ui;

final class FileDescriptorTask extends StateTask {
    private final ConnectingCallbacks file;
    private final ConnectionStatus line;

    FileDescriptorTask(ConnectingCallbacks file, ClientStateMachine thread, ConnectionStatus line) {
        super(thread);
        this.file = file;
        this.line = line;
    }

    @Override
    public final void runTask() {
        ConnectingState.handleResult(this.file.state, this.line);
    }
}
