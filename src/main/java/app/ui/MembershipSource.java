package app.ui;

/**
 * The map's UI-settings delegate that MapWrapper hands to the MembershipParser it builds; the
 * parser only keeps it.
 */
public interface MembershipSource {
}
