package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {

    // One server for the class: the app's Retrofit client keeps the base URL it first read.
    private static HttpServer server;
    private static final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/m/v1/sites", exchange -> {
            seen.put("query", String.valueOf(exchange.getRequestURI().getQuery()));
            for (String name : new String[] {"App-Token", "Authorization", "SDK-Platform"}) {
                seen.put(name, String.valueOf(exchange.getRequestHeaders().getFirst(name)));
            }
            boolean bad = "q=bad".equals(exchange.getRequestURI().getQuery());
            byte[] body = (bad ? "{\"errors\":{\"q\":[\"is invalid\"]}}"
                    : "{\"data\":[{\"id\":7,\"partner_identifier\":\"p-7\",\"name\":\"Main St\"}],\"pages\":{\"count\":3,\"current\":1}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.getResponseHeaders().add("Link", "<next>; rel=\"next\"");
            exchange.sendResponseHeaders(bad ? 422 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        SdkConfig.init(context, null);
        context.getSharedPreferences(ApiConfig.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(ApiConfig.BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        FlybuyApi.setApiKey("app-key");
        FlybuyApi.setUserToken("user-token");
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    @Test
    public void sitesPageIsFetchedWithTheAppHeadersAndParsedIntoSites() {
        ApiResult result = FlybuyApi.getOrdersPage("main", 2);

        SitesSuccessResponse<GetSitesResponse> success = (SitesSuccessResponse<GetSitesResponse>) result;
        assertEquals(200, success.getCode());
        Site site = success.getBody().data.get(0);
        assertEquals(7, site.id);
        assertEquals("p-7", site.partnerIdentifier);
        assertEquals("Main St", site.name);
        assertEquals(3, success.getBody().pages.count);
        assertEquals("<next>; rel=\"next\"", success.getLink());
        assertEquals("q=main&page=2", seen.get("query"));
        assertEquals("app-key", seen.get("App-Token"));
        assertEquals("Token token=\"user-token\"", seen.get("Authorization"));
        assertEquals("android", seen.get("SDK-Platform"));
    }

    @Test
    public void errorStatusGivesTheServerErrorsByKey() {
        ErrorResult result = (ErrorResult) FlybuyApi.getOrdersPage("bad", null);
        assertEquals(422, result.getCode());
        assertTrue(((java.util.List<?>) result.getErrors().get("q")).contains("is invalid"));
    }
}
