/*
 * Builds two ordinal-indexed lookup tables mapping EventType2 and EventType constants to case
 * numbers 1 through 4.
 */
package app.ui;

/** Ordinal-to-case tables used when switching over event types. */
public final class EventTypeMapper {
  /**
   * Sized by values().length, so any constant not assigned below reads as 0.
   */
  public static final int[] eventTypeCases = new int[EventType2.values().length];
  private static int[] eventKindCases;

  static {
    eventTypeCases[EventType2.LOCATION_UPDATE.ordinal()] = 1;
    eventTypeCases[EventType2.STATE_CHANGE.ordinal()] = 2;
    eventTypeCases[EventType2.PERMISSION_UPDATE.ordinal()] = 3;
    eventTypeCases[EventType2.CUSTOMER_RATING.ordinal()] = 4;
    eventKindCases = new int[EventType.values().length];
    eventKindCases[EventType.locationUpdate.ordinal()] = 1;
    eventKindCases[EventType.stateChange.ordinal()] = 2;
    eventKindCases[EventType.permissionUpdate.ordinal()] = 3;
    eventKindCases[EventType.customerRating.ordinal()] = 4;
  }
}
