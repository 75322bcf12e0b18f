package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BatchProcessor extends BaseBatch {

    /**
     * The iteration order of this map decides which request runs first, and both processing loops
     * below stop early.
     */
    private final Map<Request,Step> steps;

    final Session session;

    /**
     * BatchProcessor constructor.
     *
     * @param session the request session
     * @param steps the batch pipeline steps
     */
    public BatchProcessor(Session session, Map steps) {
        super(session);
        this.session = session;
        this.steps = steps;
    }

    /**
     * Executes the batch processor.
     */
    @Override
    public final void execute() {

        // declare reader
        final Batch.Reader reader = new Batch.Reader(session.callbacks);

        // create invalid requests queue
        final List<Request> invalids = new ArrayList<Request>();

        // declare processor steps
        final List<Request> processors = new ArrayList<Request>();

        // fill steps queues
        for (Request request : this.steps.keySet()) {
            // A request goes to the fallback list when it is invalid or when its step is already
            // done.
            if (!request.isValid() || Step.isDone(this.steps.get(request))) {
                invalids.add(request);
            } else {
                processors.add(request);
            }
        }

        // declare state; 0 marks success
        int state = -1;

        // if empty processor list then process invalids queue until one succeeds
        if (processors.isEmpty()) {
            // With no steps at all this loop is empty, so state stays -1 and failure is reported
            // below.
            for (Request invalid : invalids) {
                state = reader.process(this.session.state, invalid);
                if (state == 0) {
                    break;
                }
            }
        }

        // otherwise process until one fails
        else {
            for (Request processor : processors) {
                state = reader.process(this.session.state, processor);
                if (state != 0) {
                    break;
                }
            }
        }

        // report failure
        if (state != 0) {
            // The failing code is posted on the session executor. The return skips the listener
            // and all notifications.
            final RequestLine line = new RequestLine(state, null);
            this.session.executor.post(new CompletionNotifierTask(this, this.session, line));
            return;
        }

        // check for completion
        if (this.session.complete && this.session.listener != null) {
            this.session.listener.start();
        }

        // notify step listeners
        for (Request request : this.steps.keySet()) {
            final ResultCallback receiver = this.steps.get(request);
            // Valid requests are processed a second time here. A non-zero result posts a
            // ReceiverStep; otherwise the request completes with its receiver at once.
            if (request.isValid() && reader.process(this.session.state, request) != 0) {
                this.session.executor.post(new ReceiverStep(this, this.session, receiver));
            } else {
                request.complete(receiver);
            }
        }
    }
}
