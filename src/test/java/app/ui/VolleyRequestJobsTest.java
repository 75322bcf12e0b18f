package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.jalvivio.client.android.app.P97.model.request.GetRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Volley request layer: a GetRequest put on VolleyManager's queue reaches a server on this
 * machine with the app's headers, and its answer comes back to the caller's ValueSetter through
 * the app's success and error handlers, with the request's tag.
 */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestJobsTest {

    private HttpServer server;
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private final Object[] result = new Object[3];

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/store", exchange -> {
            for (String name : new String[] {"User-Agent", "Content-Type", "Api-Key"}) {
                seen.put(name, String.valueOf(exchange.getRequestHeaders().getFirst(name)));
            }
            boolean bad = "id=0".equals(exchange.getRequestURI().getQuery());
            byte[] body = (bad ? "{\"errorCode\":\"404\"}" : "{\"name\":\"Main St\",\"storeId\":7}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(bad ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void send(String query) throws Exception {
        ValueSetter setter = new ValueSetter() {
            @Override
            public <T> void onSuccess(T value, String tag) {
                result[0] = "success";
                result[1] = value;
                result[2] = tag;
            }

            @Override
            public void onError(Object error, String tag) {
                result[0] = "error";
                result[1] = error;
                result[2] = tag;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/store?" + query;
        VolleyManager.getInstance(context).addToRequestQueue(new GetRequest(url,
                Collections.singletonMap("Api-Key", "k-1"), "application/json",
                new VolleySuccessHandler<String>(setter, "store"), new VolleyErrorHandler(setter, "store")),
                "store", true);
        for (int i = 0; i < 200 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void answerAndErrorBodyReachTheValueSetterWithTheAppHeaders() throws Exception {
        send("id=7");
        assertEquals("success", result[0]);
        assertEquals("store", result[2]);
        JSONObject store = new JSONObject((String) result[1]);
        assertEquals("Main St", store.getString("name"));
        assertEquals(7, store.getInt("storeId"));
        assertEquals("k-1", seen.get("Api-Key"));
        assertEquals("application/json", seen.get("Content-Type"));
        Context context = RuntimeEnvironment.getApplication();
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        assertEquals(context.getString(common.R.string.clientName) + "/" + version, seen.get("User-Agent"));

        // One test: VolleyManager keeps the queue of the first context for the whole process.
        result[0] = null;
        send("id=0");
        assertEquals("error", result[0]);
        assertEquals("store", result[2]);
        assertTrue(String.valueOf(result[1]), String.valueOf(result[1]).contains("\"errorCode\":\"404\""));
    }
}
