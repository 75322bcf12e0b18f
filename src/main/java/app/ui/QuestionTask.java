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
   * Builds a ProductInfo from one question object. jSONObject must not be null, because code is
   * unboxed with longValue() and items is read from it with no null check.
   */
  public static ProductInfo parse(JSONObject jSONObject) {
    ProductInfo productInfo = new ProductInfo();
    productInfo.code = JsonUtils.getLong(jSONObject, "code").longValue();
    productInfo.title = JsonUtils.getString(jSONObject, "title");
    JsonUtils.getString(jSONObject, "description");
    // Stays null when the key is absent, so a missing flag can be told apart from an explicit
    // false.
    productInfo.required = (jSONObject == null || jSONObject.opt("isRequired") == null) ? null : jSONObject.optBoolean("isRequired");
    productInfo.questionType = JsonUtils.getString(jSONObject, "questionType");
    productInfo.notApplicableAllowed = (jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : jSONObject.optBoolean("isNotApplicableAllowed");
    if (JsonUtils.getLong(jSONObject, "maxResponseLength") != null) {
      JsonUtils.getLong(jSONObject, "maxResponseLength");
    }
    List<TimestampedFlag> arrayList = new ArrayList<>();
    JSONArray optJSONArray = jSONObject.optJSONArray("items");
    // SCALE questions that allow N/A and have a non-empty items array get the "N/A" entry first,
    // ahead of the real items. Its code keeps the field default.
    if (!(optJSONArray == null || optJSONArray.length() <= 0 || !Boolean.TRUE.equals((jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isNotApplicableAllowed"))) || !JsonUtils.getString(jSONObject, "questionType").equals("SCALE"))) {
      TimestampedFlag timestampedFlag = new TimestampedFlag();
      timestampedFlag.value = "N/A";
      arrayList.add(timestampedFlag);
    }
    // items is assigned only for a non-empty array. When the array is missing or empty, the field
    // keeps its default and no N/A entry is added.
    if (!(optJSONArray == null || optJSONArray.length() <= 0)) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
        TimestampedFlag timestampedFlag2 = new TimestampedFlag();
        timestampedFlag2.code = JsonUtils.getLong(optJSONObject, "code").longValue();
        // The label is assigned only when present, so an item without one keeps the field default.
        if (JsonUtils.getString(optJSONObject, "label") != null) {
          timestampedFlag2.label = JsonUtils.getString(optJSONObject, "label");
        }
        timestampedFlag2.value = JsonUtils.getString(optJSONObject, "value");
        arrayList.add(timestampedFlag2);
      }
      // SINGLE_SELECT questions that allow N/A get the "N/A" entry last, after the real items.
      if (!(!Boolean.TRUE.equals((jSONObject == null || jSONObject.opt("isNotApplicableAllowed") == null) ? null : Boolean.valueOf(jSONObject.optBoolean("isNotApplicableAllowed"))) || !JsonUtils.getString(jSONObject, "questionType").equals("SINGLE_SELECT"))) {
        TimestampedFlag timestampedFlag3 = new TimestampedFlag();
        timestampedFlag3.value = "N/A";
        arrayList.add(timestampedFlag3);
      }
      productInfo.items = arrayList;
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
    ApiClient apiClient = this.client;
    Bundle bundle = this.extras;
    ResultSink resultSink = this.callback;

    // Only IOException is routed to onError; any runtime exception escapes run().
    try {
      resultSink.receiver.send(apiClient.service.execute(bundle));
    } catch (IOException e) {
      resultSink.receiver.onError(e);
    }

  }
}
