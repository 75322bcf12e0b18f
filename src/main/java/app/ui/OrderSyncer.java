/*
 * Parses item-option and option-group JSON into model objects and runs one upload attempt for a
 * queued request. FetchTask.run first hands a store clean-up to the shared ResultSink, then checks
 * connectivity. When offline, it reschedules the request at the same attempt. When online, it
 * loads the request's stored events through the sink, sends them with the sender resolved for the
 * request's backend, and passes the result and attempt count to a Fetch step. A FailureException
 * schedules the request with the attempt raised by one, and onComplete runs in every case.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import javax.inject.Inject;

public final class OrderSyncer {
   ResultSink sink;
   public EventStore eventStore;
   public JobStore scheduler;
   Resolver resolver;
   Context context;
   public Clock options;
   public Executor executor;

   /**
    * Every FetchTask built on this syncer shares these injected collaborators; run reads them
    * through the syncer.
    */
   @Inject
   public OrderSyncer(Context context, Resolver resolver, EventStore eventStore, JobStore scheduler, Executor executor, ResultSink sink, Clock options) {
      this.context = context;
      this.resolver = resolver;
      this.eventStore = eventStore;
      this.scheduler = scheduler;
      this.executor = executor;
      this.sink = sink;
      this.options = options;
   }

   public OrderSyncer() {
   }

   /**
    * Absent fields become defaults: "" for strings, 0 for opt_qty, false for all_opt_credit and NaN
    * for the credit and upcharge values.
    */
   public static Location3 parseItemOption(JSONObject json) {
      Location3 option = new Location3();
      JSONObject item = json.optJSONObject("item");
      // the item is either an object carrying "$id" or a plain value
      if (item != null) {
         // For example, {"item":{"$id":"a1"}} gives a1, and {"item":"b2"} gives b2 because
         // optJSONObject is null for a string. An object without "$id" falls back to optString,
         // which yields the object's JSON text.
         String id = item.optString("$id");
         if (!TextUtils.isEmpty(id)) {
            option.itemId = id;
         } else {
            option.itemId = json.optString("item");
         }
      } else {
         option.itemId = json.optString("item");
      }
      option.quantity = json.optInt("opt_qty");
      option.credit = json.optDouble("opt_credit");
      option.allCredit = json.optBoolean("all_opt_credit");
      option.upCharge = json.optDouble("upcharge");
      JSONArray sizes = json.optJSONArray("sizes");
      // Sizes stays unset when the array is absent or empty. Any entry that cannot be read as a
      // string is logged and skipped, so the list can be shorter than the array.
      if (sizes != null && sizes.length() > 0) {
         List<String> list = new ArrayList<>();
         for (int i = 0; i < sizes.length(); i++) {
            try {
               list.add(sizes.getString(i));
            } catch (JSONException e) {
               e.printStackTrace();
            }
         }
         option.sizes = list;
      }
      return option;
   }

   /**
    * One attempt for one request. attempt counts tries and is passed on to Reschedule, Fetch and the
    * retry policy.
    */
   public static final class FetchTask implements Runnable {
      private int attempt;
      private TransportContext request;
      private OrderSyncer syncer;
      private Runnable onComplete;

      public FetchTask(OrderSyncer syncer, TransportContext request, int attempt, Runnable onComplete) {
         this.syncer = syncer;
         this.request = request;
         this.attempt = attempt;
         this.onComplete = onComplete;
      }

      public FetchTask() {
      }

      @Override
      public final void run() {
         OrderSyncer syncer = this.syncer;
         TransportContext request = this.request;
         int attempt = this.attempt;
         Runnable onComplete = this.onComplete;

         try {
            ResultSink sink = syncer.sink;
            EventStore eventStore = syncer.eventStore;
            // The store clean-up runs before the connectivity check, so it runs even when the
            // attempt ends up offline.
            sink.accept(new CouponParser.OrderParser(eventStore));
            // getActiveNetworkInfo needs the network-state permission.
            NetworkInfo networkInfo = ((ConnectivityManager) syncer.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isConnected()) {
               // offline: hand the request back for a later attempt
               syncer.sink.accept(new CouponParser.Reschedule(syncer.scheduler, request, attempt));
            } else {
               // The sender is resolved before the events are loaded. A null sender still reaches
               // the Fetch step, with a fatal-error result, so that step runs for the loaded
               // events.
               Sender sender = syncer.resolver.resolve(request.getBackendName());
               Iterable<StoredEvent> events = (Iterable<StoredEvent>) syncer.sink.accept(new CouponParser(syncer.eventStore, request));
               // With no stored events, nothing is sent and no Fetch step runs.
               if (events.iterator().hasNext()) {
                  SendResult result;
                  if (sender == null) {
                     result = new SendResult(((SendResult.Status) null).FATAL_ERROR, -1L);
                  } else {
                     List<EventRecord> list = new ArrayList<>();
                     for (StoredEvent event : events) {
                        list.add(event.event);
                     }
                     // The request's extras are sent along with the unwrapped event records.
                     result = sender.send(new SendRequest.Builder().setEvents(list)
                           .setExtras(request.getExtras())
                           .build());
                  }
                  syncer.sink.accept(new CouponParser.Fetch(syncer.eventStore, syncer.scheduler, syncer.options, result, events, request, attempt));
               }
            }
         } catch (FailureException e) {
            // Only FailureException is caught here; the retry goes straight to the scheduler with
            // the next attempt number rather than through the sink.
            syncer.scheduler.schedule(request, attempt + 1);
         } finally {
            // Runs on every path, including offline, empty and failed attempts, so the caller
            // learns that the attempt ended.
            onComplete.run();
         }
      }

      /**
       * Reads name, can_order, category, multiselect and tz with optString and optBoolean
       * defaults. For example, options [{"name":"A","is_disabled":true},{"name":"B"}] leaves
       * options holding only B. Options stays unset when the array is absent or empty, and any
       * non-object entry is logged and skipped.
       */
      public static OptionGroup parseOptionGroup(JSONObject json) {
         OptionGroup group = new OptionGroup();
         group.name = json.optString("name");
         group.canOrder = json.optBoolean("can_order");
         group.category = json.optString("category");
         group.multiselect = json.optBoolean("multiselect");
         group.timeZone = json.optString("tz");
         JSONArray options = json.optJSONArray("options");
         if (options != null && options.length() > 0) {
            List<Option> list = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
               try {
                  JSONObject item = options.getJSONObject(i);
                  OptionChoice choice = new OptionChoice();
                  choice.name = item.optString("name");
                  choice.isDefault = item.optBoolean("is_default");
                  choice.disabled = item.optBoolean("is_disabled");
                  choice.price = item.optString("price");
                  choice.size = item.optString("size");
                  // disabled choices are left out
                  if (!choice.disabled) {
                     list.add(choice);
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
               }
            }
            group.options = list;
         }
         return group;
      }
   }
}
