package app.ui;

import java.util.List;

/**
 * One service channel of a store (Takeout, Catering...): its id and name and the distribution
 * types it offers, each with its order guides. RestaurantParser fills it from the store JSON.
 */
public class CustomActionRecord {

    public String id;
    public String name;
    public List<DistributionType> distributionTypes;

    /** How a channel's orders are handed out, with the order guides that apply to it. */
    public static class DistributionType {
        public String id;
        public String name;
        public String shortName;
        public List<OrderGuide> orderGuideList;
    }

    /** A dated order guide of a distribution type. */
    public static class OrderGuide {
        public String id;
        public String name;
        public String effectiveDate;
    }
}
