/*
 * Moves events through an asynchronous pipeline and parses billing JSON. DefaultTransport.send
 * hands each event to an Executor as a SendTask, which looks up the event's backend by name, lets
 * that backend transform the context and gives a DispatchJob to the Dispatcher; the callback gets
 * null on success or the exception otherwise. When the job runs, it persists the event in the
 * EventStore and asks the EventScheduler for attempt 1. AlarmScheduler fulfils that by posting a
 * broadcast alarm to EventReceiver after a backoff, unless a matching alarm is already pending.
 * The remaining members parse account and scheme JSON, supply a do-nothing Runnable and index
 * attribute resource arrays.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;
import javax.inject.Inject;

public final class ItemParser {

    /**
     * Public and mutable; the injected constructor fills all three, while the no-argument
     * constructor leaves them null.
     */
    public Context context;
    public Clock clock;
    public Clock backoffClock;

    @Inject
    public ItemParser(Context context, Clock clock, Clock backoffClock) {
        this.context = context;
        this.clock = clock;
        this.backoffClock = backoffClock;
    }

    public ItemParser() {}

    /**
     * Entry point of the pipeline; its package-visible fields let SendTask and DispatchJob reach
     * the registry, dispatcher, store and scheduler through the transport they hold.
     */
    public static final class DefaultTransport implements Transport {
        /**
         * Static, so every transport and task logs through one logger, named after LogTarget
         * rather than this class.
         */
        static final Logger LOGGER = Logger.getLogger(LogTarget.class.getName());
        private Executor executor;
        BackendRegistry backendRegistry;
        EventScheduler scheduler;
        EventStore store;
        Dispatcher dispatcher;

        @Inject
        public DefaultTransport(Executor executor, BackendRegistry backendRegistry, EventScheduler scheduler, EventStore eventStore, Dispatcher dispatcher) {
            this.executor = executor;
            this.backendRegistry = backendRegistry;
            this.scheduler = scheduler;
            this.store = eventStore;
            this.dispatcher = dispatcher;
        }

        /**
         * Returns at once; lookup, transformation and dispatch run later on the executor, so the
         * callback may fire on another thread and the order between sends is whatever the executor
         * gives.
         */
        @Override
        public final void send(Event event, EventContext extras, ResultCallback callback) {
            executor.execute(new SendTask(this, event, callback, extras));
        }

        /**
         * Leaves every dependency null, so send cannot run on an instance built this way; only the
         * injected constructor yields a working transport.
         */
        public DefaultTransport() {}
    }

    public static final class SendTask implements Runnable {
        private DefaultTransport transport;
        private Event event;
        private ResultCallback callback;
        private EventContext eventContext;

        SendTask(DefaultTransport transport, Event event, ResultCallback callback, EventContext eventContext) {
            this.transport = transport;
            this.event = event;
            this.callback = callback;
            this.eventContext = eventContext;
        }

        @Override
        public final void run() {

            DefaultTransport transport = this.transport;
            Event event = this.event;
            ResultCallback callback = this.callback;
            EventContext eventContext = this.eventContext;

            try {
                // The backend is chosen by the event's backend name; a name with no registered
                // backend is reported through the callback rather than thrown.
                Backend backend = transport.backendRegistry.get(event.getBackendName());
                if (backend == null) {
                    java.lang.String backendNotFound = java.lang.String.format("Transport backend '%s' is not registered", event.getBackendName());
                    DefaultTransport.LOGGER.warning(backendNotFound);
                    // Example: for an unregistered backend name 'x', the callback receives an
                    // IllegalArgumentException whose message names 'x', and nothing is dispatched.
                    callback.onResult(new IllegalArgumentException(backendNotFound));
                } else {
                    // The job carries the backend's transformed context, not the caller's original
                    // one.
                    EventContext transformedContext = backend.transform(eventContext);
                    Dispatcher.Job job = new DispatchJob(transport, event, transformedContext);
                    transport.dispatcher.dispatch(job);
                    // Null signals only that dispatch returned without throwing.
                    callback.onResult(null);
                }
            } catch (Exception e) {
                DefaultTransport.LOGGER.warning("Error scheduling event " + e.getMessage());
                callback.onResult(e);
            }
        }

        public SendTask() {}
    }

    /**
     * Work the Dispatcher runs for one accepted event, holding the transformed context.
     */
    public static final class DispatchJob implements Dispatcher.Job {
        private DefaultTransport transport;
        private Event event;
        private EventContext eventContext;

        DispatchJob(DefaultTransport transport, Event event, EventContext eventContext) {
            this.transport = transport;
            this.event = event;
            this.eventContext = eventContext;
        }

        @Override
        public final java.lang.Object call() {

            DefaultTransport transport = this.transport;
            Event event = this.event;
            EventContext eventContext = this.eventContext;

            // Persisting comes first; AlarmScheduler.schedule reads store.nextDelay for this
            // event, so the write precedes that read.
            transport.store.persist(event, eventContext);
            // Passes 1 as the attempt number, which AlarmScheduler feeds into Backoff.compute and
            // stores as an intent extra.
            transport.scheduler.schedule(event, 1);
            return null;
        }

        public DispatchJob() {}

        /**
         * Returns one new EmptyPayload per element of the "accounts" array, in array order. The
         * key must hold an array and every element must be an object: optJSONArray and
         * optJSONObject return null otherwise, and the next call on that null throws.
         * parseSearchResults calls it only after checking that "accounts" is not null.
         */
        public static List<EmptyPayload> parseAccounts(JSONObject jsonObject) {
            List<EmptyPayload> results = new ArrayList<>();
            JSONArray arr = jsonObject.optJSONArray("accounts");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.optJSONObject(i);
                EmptyPayload billingAccount = new EmptyPayload();
                obj.optLong("accountid");
                obj.optString("accounttype");
                JSONObject balance = obj.optJSONObject("balance");
                if (balance != null) {
                    balance.optString("balance");
                    balance.optString("message");
                    balance.optBoolean("success");
                }
                obj.optString("cardsuffix");
                obj.optString("cardtype");
                obj.optString("description");
                obj.optString("expiration");
                obj.optBoolean("removable");
                results.add(billingAccount);
            }
            return results;
        }
    }

    /**
     * Schedules delivery attempts as one-shot broadcast alarms aimed at EventReceiver.
     */
    public static final class AlarmScheduler implements EventScheduler {

        private Context context;
        private EventStore store;
        private AlarmManager alarmManager;
        private Clock clock;
        private Backoff backoff;

        /**
         * Takes the AlarmManager directly; the public constructor obtains it from the context.
         */
        private AlarmScheduler(Context context, EventStore store, AlarmManager alarmManager, Clock clock, Backoff backoff) {
            this.context = context;
            this.store = store;
            this.alarmManager = alarmManager;
            this.clock = clock;
            this.backoff = backoff;
        }

        public AlarmScheduler(Context context, EventStore store, Clock clock, Backoff backoff) {
            // Fetches the system AlarmManager from the context, so context must not be null here.
            this(context, store, (AlarmManager) context.getSystemService(Context.ALARM_SERVICE), clock, backoff);
        }

        @Override
        public final void schedule(Event event, int attemptNumber) {
            // The URI carries only query parameters, so backend name, mapped priority and optional
            // extras form the identity of the alarm's intent.
            Uri.Builder uri = new Uri.Builder();
            uri.appendQueryParameter("backendName", event.getBackendName());
            uri.appendQueryParameter("priority", java.lang.String.valueOf(PriorityMapper.map(event.getPriority())));

            if (event.getExtras() != null) {
                // Extras are Base64 encoded with DEFAULT flags so the byte array fits in a query
                // parameter; null extras add no parameter at all.
                uri.appendQueryParameter("extras", Base64.encodeToString(event.getExtras(), Base64.DEFAULT));
            }

            Intent intent = new Intent(context, EventReceiver.class);
            intent.setData(uri.build());

            // The attempt number travels as an intent extra, and PendingIntent matching ignores
            // extras, so it does not tell two alarms apart.
            intent.putExtra("attemptNumber", attemptNumber);
            // FLAG_NO_CREATE returns an existing matching PendingIntent, or null, without creating
            // one. Example: a pending alarm for attempt 1 of an event with the same backend,
            // priority and extras makes a later call for attempt 2 return here without scheduling.
            boolean alreadyScheduled = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null;

            if (alreadyScheduled) {
                return;
            }

            // The store's delay, together with priority and attempt number, goes into
            // Backoff.compute to give the offset until the alarm.
            long doneTimeMillis = store.nextDelay(event);
            long nextBackoffTime = backoff.compute(event.getPriority(), doneTimeMillis, attemptNumber);

            Long.valueOf(nextBackoffTime);
            Long.valueOf(doneTimeMillis);
            Integer.valueOf(attemptNumber);

            // Creates the PendingIntent, since the check above found none matching.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);

            // ELAPSED_REALTIME counts time since boot and does not wake the device, so the alarm
            // is delivered at the next wake after its time. Example: clock.millis() of 10000 and a
            // backoff of 30000 set the alarm for 40000 ms after boot, so clock must count from
            // that same base.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, clock.millis() + nextBackoffTime, pi);
        }

        public AlarmScheduler() {}

        /**
         * Builds one SearchResult per entry of the "billingschemes" array and returns an empty
         * list when that key is missing or not an array. Entries must be JSON objects, since each
         * one is read without a null check.
         */
        public static List<SearchResult> parseSearchResults(JSONObject json) {
            List<SearchResult> searchResults = new ArrayList<>();
            JSONArray array = json.optJSONArray("billingschemes");
            if (array != null) {

                for (int index = 0; index < array.length(); index++) {

                    JSONObject jsonObj = array.optJSONObject(index);
                    SearchResult searchResult = new SearchResult();

                    // isNull is true for an absent key or JSON null, so accounts and fields stay
                    // unset then; both parsers receive the whole scheme object, not the nested
                    // value.
                    if (!jsonObj.isNull("accounts")) {
                        searchResult.accounts = AccountParser.parse(jsonObj);
                    }

                    jsonObj.optBoolean("cancheckbalance");

                    if (!jsonObj.isNull("fields")) {
                        searchResult.fields = FieldParser.parse(jsonObj);
                    }

                    // optLong yields 0 and optString an empty string for absent keys, so a scheme
                    // lacking id or type is still added.
                    searchResult.id = jsonObj.optLong("id");

                    jsonObj.optString("name");

                    jsonObj.optString("supportsfulladdresscollection");

                    searchResult.type = jsonObj.optString("type");

                    if (!jsonObj.isNull("accounts")) {
                        DispatchJob.parseAccounts(jsonObj);
                    }

                    searchResults.add(searchResult);
                }
            }

            return searchResults;
        }
    }

    /**
     * Shared do-nothing Runnable; the private constructor leaves INSTANCE as the only instance.
     */
    public static final class NoOp implements Runnable {
        public static final NoOp INSTANCE = new NoOp();

        private NoOp() {}

        @Override
        public final void run() {

        }
    }

    // Attribute resource ids and the indices into those arrays
    public static final class Attrs {
        /**
         * FLAGS has one entry, so FLAG_NONE is its only valid index.
         */
        public static final int FLAG_NONE = 0;
        public static final int[] FLAGS = {2130969346};
        public static final int[] KINDS = {2130969341, 2130969342, 2130969344, 2130969347};
        public static final int[] SIZES = {2130969343, 2130969345, 2130969348, 2130969349, 2130969350};
        /**
         * KIND_ZERO through KIND_THREE cover indices 0 to 3, once each, for the four KINDS
         * entries.
         */
        public static final int KIND_THREE = 3;
        public static final int KIND_ONE = 1;
        public static final int KIND_ZERO = 0;
        public static final int KIND_TWO = 2;
        /**
         * SIZE_ZERO through SIZE_FOUR cover indices 0 to 4, once each, for the five SIZES entries.
         */
        public static final int SIZE_ONE = 1;
        public static final int SIZE_TWO = 2;
        public static final int SIZE_ZERO = 0;
        public static final int SIZE_FOUR = 4;
        public static final int SIZE_THREE = 3;

    }
}
