/*
 * Serializes survey answers to a JSON array, one object per answer. As a TaskCompleteListener it
 * also finishes the stored intent on its dispatcher once a task completes, whatever the result.
 */
package app.ui;

import android.content.Intent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuestionsJsonSerializer implements TaskCompleteListener {
    private IntentHandlingService dispatcher;
    private Intent intent;

    public QuestionsJsonSerializer() {}

    public QuestionsJsonSerializer(IntentHandlingService dispatcher, Intent intent) {
        this.dispatcher = dispatcher;
        this.intent = intent;
    }

    @Override
    public final void onComplete(TaskResult currentState) {
        dispatcher.finishIntent(intent);
    }

    public static JSONArray serialize(List<SurveyAnswer> answers) throws JSONException {
        JSONArray array = new JSONArray();
        for (int i = 0; i < answers.size(); i++) {
            array.put(serializeAnswer(answers.get(i)));
        }
        return array;
    }

    /**
     * Optional keys are left out rather than written empty: text only when non-null, selectedItems
     * only when non-empty, isNotApplicable only when true. For example, code Q1 with no text, no
     * items and notApplicable false gives {"questionCode":"Q1"}.
     */
    private static JSONObject serializeAnswer(SurveyAnswer answer) throws JSONException {
        JSONObject json = new JSONObject();
        // org.json removes the key when put is given null, so a null questionCode leaves it out.
        json.put("questionCode", answer.questionCode);
        if (answer.text != null) {
            json.put("text", answer.text);
        }
        if (answer.selectedItems != null && answer.selectedItems.size() > 0) {
            JSONArray selectedItems = new JSONArray();
            for (int i = 0; i < answer.selectedItems.size(); i++) {
                AnswerChoice item = answer.selectedItems.get(i);
                JSONObject itemJson = new JSONObject();
                itemJson.put("code", item.code);
                itemJson.put("value", item.value);
                selectedItems.put(itemJson);
            }
            json.put("selectedItems", selectedItems);
        }
        if (answer.notApplicable) {
            json.put("isNotApplicable", answer.notApplicable);
        }
        return json;
    }
}
