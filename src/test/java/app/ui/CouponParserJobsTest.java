package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon rules the order history rests on: OrderJsonParser reads each active coupon through parseCoupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponParserJobsTest {

    private static JSONObject coupon() throws Exception {
        return new JSONObject().put("code", "SAVE5").put("check_discount", "1.5").put("discount", "5");
    }

    @Test
    public void readsItemizedDiscountsAndKeepsOnlyAPositivePercent() throws Exception {
        JSONObject json = coupon().put("percent", 10).put("itemized_discounts", new JSONArray()
                .put(new JSONObject().put("id", "d1").put("menuitem", "m7").put("quantity", 2).put("discount", 0.75)));
        CompositeRecord record = CouponParser.Fetch.parseCoupon(json);
        assertEquals("SAVE5", record.code);
        assertEquals(10.0, record.percent, 0.0);
        assertEquals(1.5, record.checkDiscount, 0.0);
        assertEquals(5.0, record.discountValue, 0.0);
        assertEquals(1, record.itemizedDiscounts.size());
        assertEquals("m7", record.itemizedDiscounts.get(0).menuItem);
        assertEquals(2, record.itemizedDiscounts.get(0).quantity);

        CompositeRecord plain = CouponParser.Fetch.parseCoupon(coupon().put("percent", -3).put("itemized_discounts", new JSONArray()));
        assertEquals(0.0, plain.percent, 0.0);
        assertNull(plain.itemizedDiscounts);
    }

    @Test
    public void aCouponWithoutItsDiscountAmountsIsRefused() throws Exception {
        JSONObject json = coupon();
        json.remove("check_discount");
        assertThrows(NumberFormatException.class, () -> CouponParser.Fetch.parseCoupon(json));
    }
}
