/*
 * Builds a ProductInfo question from JSON, adding a synthetic "N/A" choice before or after the
 * item choices depending on the question type. run is independent of parsing and uses only the
 * client, bundle and sink passed to the three-argument constructor.
 */
package app.ui;

import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses question payloads and, when run, executes a request on the API client and hands the
 * resulting {@link Bundle} or error to a result sink.
 */
public final class QuestionTask implements Runnable {
  private ApiClient client;
  private Bundle extras;

  public QuestionTask() {
  }

  /**
   * jSONObject must not be null and must carry "code", since longValue on a null Long throws
   * NullPointerException.
   */
  public static ProductInfo parse(JSONObject jSONObject) {
    ProductInfo productInfo = new ProductInfo();
    productInfo.code = JsonUtils.getLong(jSONObject, "code").longValue();
    productInfo.title = JsonUtils.getString(jSONObject, "title");
    JsonUtils.getString(jSONObject, "description");
    // An absent isRequired gives null rather than false, and notApplicableAllowed below works the
    // same way.
    productInfo.required = (jSONObject == null || jSONObject.opt("isRequired") == null) ? null : jSONObject.optBoolean("isRequired");
    productInfo.questionType = JsonUtils.getString(jSONObject, "questionType");
    productInfo.notApplicableAllowed = (jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : jSONObject.optBoolean("isNotApplicableAllowed");
    if (JsonUtils.getLong(jSONObject, "maxResponseLength") != null) {
      JsonUtils.getLong(jSONObject, "maxResponseLength");
    }
    List<TimestampedFlag> choices = new ArrayList<>();
    JSONArray itemsArray = jSONObject.optJSONArray("items");
    // When items is non-empty, isNotApplicableAllowed is true and questionType is "SCALE", N/A
    // goes first, so items 1,2,3 become N/A,1,2,3. questionType is only compared once the earlier
    // checks pass.
    if (!(itemsArray == null || itemsArray.length() <= 0 || !Boolean.TRUE.equals((jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isNotApplicableAllowed"))) || !JsonUtils.getString(jSONObject, "questionType").equals("SCALE"))) {
      TimestampedFlag notApplicable = new TimestampedFlag();
      notApplicable.value = "N/A";
      choices.add(notApplicable);
    }
    // items is only set for a non-empty array, otherwise it keeps the ProductInfo default.
    if (!(itemsArray == null || itemsArray.length() <= 0)) {
      for (int i = 0; i < itemsArray.length(); i++) {
        JSONObject itemJson = itemsArray.optJSONObject(i);
        TimestampedFlag choice = new TimestampedFlag();
        // Each element must be an object with a "code", or unboxing throws.
        choice.code = JsonUtils.getLong(itemJson, "code").longValue();
        // label is only assigned when present, so TimestampedFlag's default survives otherwise.
        if (JsonUtils.getString(itemJson, "label") != null) {
          choice.label = JsonUtils.getString(itemJson, "label");
        }
        choice.value = JsonUtils.getString(itemJson, "value");
        choices.add(choice);
      }
      // For "SINGLE_SELECT" with N/A allowed, N/A is appended last, so 1,2 become 1,2,N/A. A
      // question has one type, so at most one N/A is added.
      if (!(!Boolean.TRUE.equals((jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isNotApplicableAllowed"))) || !JsonUtils.getString(jSONObject, "questionType").equals("SINGLE_SELECT"))) {
        TimestampedFlag notApplicable = new TimestampedFlag();
        notApplicable.value = "N/A";
        choices.add(notApplicable);
      }
      productInfo.items = choices;
    }
    return productInfo;
  }

  QuestionTask(ApiClient apiClient, Bundle bundle, ResultSink resultSink) {
    this.client = apiClient;
    this.extras = bundle;
    this.callback = resultSink;
  }

  private ResultSink callback;

  @Override
  public final void run() {
    try {
      // The Bundle from execute goes to the sink's receiver. An IOException goes to onError, while
      // other exceptions propagate out of run.
      this.callback.receiver.send(this.client.service.execute(this.extras));
    } catch (IOException e) {
      this.callback.receiver.onError(e);
    }

  }
}
