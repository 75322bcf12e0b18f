package app.ui;

import java.io.Serializable;
import java.util.List;

public final class Route implements Serializable {
    public String summary;
    public String mode;
    public String name;
    public String origin;
    public String destination;
    /**
     * routeId is an Integer and may be null, unlike the other numbers.
     */
    public Integer routeId;
    public List<OrderRecord> orders;
    public String polyline;
    public long duration;
    /** A menu category's id and description, as the menu tree gives them. */
    public String id;
    public String description;
    /** A menu category's image, its kind ("group" for a group of categories) and its sub-categories. */
    public String imageUrl;
    public String type;
    public List<Route> children;
}
