package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The store parser that the store screens and the combo item sheet rest on (through
 * AppBaseActivity.createRestaurant): a Monkey Media store carries its service channels with their
 * distribution types and order guides; a store of any other platform stores its category-group
 * flag through a hidden class, where parsing stops.
 */
@RunWith(RobolectricTestRunner.class)
public class RestaurantParserJobsTest {

    @Test
    public void monkeyMediaStoreKeepsItsChannelsDistributionTypesAndOrderGuides() throws Exception {
        JSONObject store = new JSONObject("{\"id\":\"77\",\"name\":\"Main St\",\"storePhone\":\"555-0100\","
                + "\"status\":true,\"serviceChannels\":[{\"serviceChannelId\":\"3\",\"serviceChannelName\":\"Catering\","
                + "\"distributionTypes\":[{\"distributionTypeId\":\"9\",\"distributionTypeName\":\"Pick Up\","
                + "\"distributionTypeNameAgain\":\"PU\",\"orderGuides\":[{\"orderGuideId\":\"41\","
                + "\"orderGuideName\":\"Party trays\",\"effectiveDate\":\"2026-01-01\"}]}]}]}");

        Restaurant restaurant = RestaurantParser.parse("mm", store);

        assertEquals("Main St", restaurant.name);
        assertEquals("555-0100", restaurant.phone);
        assertTrue(restaurant.active);
        assertEquals(1, restaurant.serviceChannelList.size());
        CustomActionRecord channel = restaurant.serviceChannelList.get(0);
        assertEquals("3", channel.id);
        assertEquals("Catering", channel.name);
        CustomActionRecord.DistributionType type = channel.distributionTypes.get(0);
        assertEquals("Pick Up", type.name);
        assertEquals("PU", type.shortName);
        CustomActionRecord.OrderGuide guide = type.orderGuideList.get(0);
        assertEquals("41", guide.id);
        assertEquals("2026-01-01", guide.effectiveDate);

        Restaurant noChannels = RestaurantParser.parse("MM", new JSONObject("{\"id\":\"78\"}"));
        assertTrue("a store without channels has an empty list", noChannels.serviceChannelList.isEmpty());
    }

    @Test
    public void otherPlatformStoreStopsAtTheHiddenCategoryGroupStore() throws Exception {
        JSONObject store = new JSONObject("{\"id\":\"5\",\"name\":\"Downtown\",\"tip_types\":[\"15\"],"
                + "\"category_groups\":{\"enabled\":true,\"auto_expand\":false}}");
        Throwable stop = null;
        try {
            RestaurantParser.parse("OPENDINING", store);
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("storing the category-group flag reaches a hidden class", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
    }
}
