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
            for (String name : new String[] {"App-Token", "Authorization", "SDK-Platform", "App-Version"}) {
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
        server.createContext("/m/v1/orders", exchange -> {
            byte[] body = ("{\"orders\":[{\"id\":42,\"order_number\":\"A-42\",\"state\":\"created\","
                    + "\"customer_state\":\"en_route\",\"created_at\":\"2026-12-16T15:00:00Z\","
                    + "\"customer_name\":\"Ann\",\"site_id\":7,\"site_name\":\"Main St\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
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
        FlybuyApi.setAppVersion(" 2.5 ");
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
        assertEquals("2.5", seen.get("App-Version"));
    }

    @Test
    public void remoteRepositoryFetchesOrdersIntoTheSdkOrderModel() throws Exception {
        final Object[] got = new Object[2];
        new RemoteOrdersRepository(RuntimeEnvironment.getApplication()).fetchOrders((orders, error) -> {
            got[0] = orders;
            got[1] = error == null ? "none" : error;
            return null;
        });
        for (int i = 0; i < 200 && got[1] == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("none", got[1]);
        Order2 order = ((java.util.List<Order2>) got[0]).get(0);
        assertEquals(42, order.id);
        assertEquals("A-42", order.orderNumber);
        assertEquals(OrderState.CREATED, order.orderState);
        assertEquals(TripStatus.EN_ROUTE, order.customerState);
        assertEquals(7, order.site.id);
        assertEquals("Main St", order.site.name);
        assertEquals(order.createdAt, order.updatedAt);
    }

    @Test
    public void errorStatusGivesTheServerErrorsByKey() {
        ErrorResult result = (ErrorResult) FlybuyApi.getOrdersPage("bad", null);
        assertEquals(422, result.getCode());
        assertTrue(((java.util.List<?>) result.getErrors().get("q")).contains("is invalid"));
    }
}
