package app.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order-history reply as the recent-orders screen hands it on: each order is read by
 * OrderJsonParser, which first asks a hidden class for the ordering provider and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderParserJobsTest {

    @Test
    public void orderHistoryReplyStopsAtTheHiddenProviderLookup() throws Exception {
        JSONObject reply = new JSONObject("{\"orders\":[{\"id\":\"A-42\",\"name\":\"Ann\",\"status\":\"done\"}]}");
        try {
            PackageHelper.parseOrders(reply);
            fail("the ordering provider is looked up by a hidden name");
        } catch (HiddenNameException expected) {
            boolean inParser = false;
            for (StackTraceElement frame : expected.getStackTrace()) {
                inParser |= frame.getClassName().equals(OrderJsonParser.class.getName())
                        && frame.getMethodName().equals("parseOrder");
            }
            assertTrue("stopped in OrderJsonParser.parseOrder", inParser);
        }
        // A reply that is not a JSON array gives no orders rather than failing.
        assertTrue(PackageHelper.parseOrders("not json").isEmpty());
    }
}
