/*
 * Holds a navigation setup for JSON binding: entries, header, name, app bar options and two
 * Destination lists. JsonName sets the wire names of three fields.
 */
package app.ui;

import java.util.List;

public class NavigationConfig {
    public List<NavigationEntry> entries;
    List<NavigationOption> appBarBehaviors;
    public NavigationHeader header;
    @JsonName(value = "flexible_destinations")
    public List<Destination> flexibleDestinations;
    public java.lang.String name;
    @JsonName(value = "destinations")
    public List<Destination> destinations;
    @JsonName(value = "response_clock_time")
    java.lang.String responseClockTime;
}
