/*
 * Turns a response wrapper into an ApiResult subtype. A status from 200 to 299 with a body becomes
 * a SitesSuccessResponse, and without a body it becomes a StatusResult carrying only the code. Any
 * other status becomes an ErrorResult whose map comes from the error body parsed by Gson, or a
 * fixed "unknown" entry when that body is missing, empty or unparsable. Every subtype stores its
 * code through the shared constructor, and both getters read it back.
 */
package app.ui;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import app.ui.ArrayAsCollection;
import kotlin.jvm.internal.Intrinsics;
import app.ui.bog;
import app.ui.ResponseBody;
import app.ui.cps;
import app.ui.Gson;

public abstract class ApiResult<T> {
    /**
     * Single shared Companion; the byte constructor ignores its argument and only delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    private final int code;

    public static final class Companion {
        private Companion() {
        }

        public static <T> ApiResult<T> fromResponse(cps<T> response) throws EOFException {
            ApiResult<T> result;
            Map map;
            // z is reused: the success branch always returns, so z is still false when the
            // error-body check below begins.
            boolean z = false;
            Intrinsics.checkNotNullParameter(response, "response");
            // i starts as the HTTP status and is the code stored in the result, unless parsing
            // fails and it becomes -2.
            int i = response.IconCompatParcelizer.RemoteActionCompatParcelizer;
            // Bounds are 200 inclusive and 300 exclusive, so 204 takes the success path and 300
            // does not.
            if (response.IconCompatParcelizer.RemoteActionCompatParcelizer >= 200 && response.IconCompatParcelizer.RemoteActionCompatParcelizer < 300) {
                z = true;
            }
            if (z) {
                T body = response.read;
                if (body == null) {
                    return new StatusResult<>(i);
                }
                // Besides the status and body, the success result gets the value bog derives from
                // the response's header data for the name "link".
                return new SitesSuccessResponse<>(i, body, bog.MediaBrowserCompat$CustomActionResultReceiver(response.IconCompatParcelizer.MediaBrowserCompat$MediaItem.MediaBrowserCompat$CustomActionResultReceiver, "link"));
            }
            ResponseBody errorBody = response.RemoteActionCompatParcelizer;
            // errorJson is null when there is no error body, which the next check treats the same
            // as an empty string.
            String errorJson = errorBody != null ? errorBody.RemoteActionCompatParcelizer() : null;
            CharSequence charSequence = errorJson;
            if (charSequence == null || charSequence.length() == 0) {
                z = true;
            }
            // A missing or empty error body yields {"unknown": ["Unknown Error"]} and keeps the
            // real status, so a bodiless 500 stays 500.
            if (z) {
                String[] elements = {"Unknown Error"};
                Intrinsics.checkNotNullParameter(elements, "elements");
                Collection collection = new ArrayAsCollection<>(elements);
                ArrayList list = new ArrayList<>(collection);
                Pair pair = new Pair<>("unknown", list);
                Intrinsics.checkNotNullParameter(pair, "pair");
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(map, "java.util.Collections.si\u2026(pair.first, pair.second)");
            } else {
                try {
                    // The ErrorResponse's errors field becomes the result map; any exception here
                    // goes to the catch below.
                    map = ((ErrorResponse) new Gson().fromJson(errorJson, ErrorResponse.class)).errors;
                } catch (Exception e) {
                    // an unparsable error body is reported with code -2
                    i = -2;
                    String[] elements = {"Unknown Error"};
                    Intrinsics.checkNotNullParameter(elements, "elements");
                    Collection collection = new ArrayAsCollection<>(elements);
                    ArrayList list = new ArrayList<>(collection);
                    Pair pair = new Pair<>("unknown", list);
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                    Intrinsics.checkNotNullExpressionValue(map, "java.util.Collections.si\u2026(pair.first, pair.second)");
                }
            }
            response.IconCompatParcelizer.MediaBrowserCompat$MediaItem.RemoteActionCompatParcelizer("App-Upgrade-URL");
            // Every non-2xx path reaches this line with map set by one of the three branches
            // above.
            result = new ErrorResult<>(i, map);
            return result;
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Private, so code outside this class builds instances through the public (int, byte)
     * constructor.
     */
    private ApiResult(int i) {
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the same stored code as getCode, including -2 for an unparsable error body.
     */
    public int getStatusCode() {
        return this.code;
    }

    /**
     * Public route for subclasses; the byte is ignored.
     */
    public ApiResult(int i, byte b) {
        this(i);
    }
}
