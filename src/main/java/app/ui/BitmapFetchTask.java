/*
 * Parses survey JSON into SurveyDetails and, as a Callable, downloads an image through a
 * UrlImageSource and decodes it into a Bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BitmapFetchTask implements Callable {
    private UrlImageSource source;

    public BitmapFetchTask() {}

    /**
     * The questions list is assigned only when the array is present and non-empty; otherwise the
     * survey's questions field is left untouched.
     */
    public static SurveyDetails parse(JSONObject obj) {
        SurveyDetails survey = new SurveyDetails();
        survey.code = JsonFieldReader.readString(obj, "code");
        survey.title = JsonFieldReader.readString(obj, "title");
        survey.description = JsonFieldReader.readString(obj, "description");
        survey.startDatetime = JsonFieldReader.readString(obj, "startDatetime");
        survey.expirationDatetime = JsonFieldReader.readString(obj, "expirationDatetime");
        JSONArray questionsArray = obj.optJSONArray("questions");
        List<ProductInfo> QuestionJsonObjects = new ArrayList<ProductInfo>();
        if (questionsArray != null && questionsArray.length() > 0) {
            for (int j = 0; j < questionsArray.length(); j++) {
                QuestionJsonObjects.add(QuestionTask.parse(questionsArray.optJSONObject(j)));
            }
            survey.questions = QuestionJsonObjects;
        }
        return survey;
    }

    BitmapFetchTask(UrlImageSource imageSource) {
        source = imageSource;
    }

    /**
     * Fetching may throw IOException from the source, and bytes that BitmapFactory cannot decode
     * are also turned into an IOException naming the URL, so callers see one failure type.
     */
    @Override
    public final Object call() throws IOException {
        UrlImageSource imageSource = source;
        byte[] bytes = imageSource.fetchBytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            String url = String.valueOf(imageSource.url);
            // 24 is the length of the fixed message prefix.
            throw new IOException(new StringBuilder(url.length() + 24)
                    .append("Failed to decode image: ").append(url).toString());
        }

        return bitmap;
    }
}
