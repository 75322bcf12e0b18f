/*
 * Mutable holder for ten values: a site number, partner identifier, name, car type, colour and
 * plate, phone, push token, pickup window and order state. Instances come from the mask
 * constructor, which swaps chosen arguments for defaults before delegating to the private
 * all-field constructor, or from the no-arg constructor, which defaults everything. Equality,
 * hashing and the string form all cover the same ten fields in declaration order.
 */
package app.ui;

import org.jetbrains.annotations.Nullable;

public final class CreateOrderInfo {
  private CreateOrderInfo(
      int siteID,
      String partnerIdentifier,
      String name,
      String carType,
      String carColor,
      String licensePlate,
      String phone,
      String pushToken,
      @org.jetbrains.annotations.Nullable TimeRange2 pickupWindow,
      @Nullable OrderState orderState
  ) {
    // Only partnerIdentifier and name go through Checks.checkNotNullParameter; the other eight
    // values are stored as given, null included.
    Checks.checkNotNullParameter(partnerIdentifier, "partnerIdentifier");
    Checks.checkNotNullParameter(name, "name");
    this.siteId = siteID;
    this.partnerIdentifier = partnerIdentifier;
    this.name = name;
    this.carType = carType;
    this.carColor = carColor;
    this.licensePlate = licensePlate;
    this.phone = phone;
    this.pushToken = pushToken;
    this.pickupWindow = pickupWindow;
    this.orderState = orderState;
  }

  /**
   * Public and non-final like every field here, so callers can change it after construction, which
   * also changes later hashCode and equals results.
   */
  public int siteId;

  public String partnerIdentifier;

  public String name;

  @Nullable
  public String carType;

  @Nullable
  public String carColor;

  @Nullable
  public String licensePlate;

  @Nullable
  public String phone;

  @Nullable
  public String pushToken;

  @Nullable
  public TimeRange2 pickupWindow;

  @Nullable public OrderState orderState;

  /**
   * Each set mask bit swaps one argument for a default, in parameter order: bit 1 gives siteId 0,
   * bits 2 and 4 give empty partnerIdentifier and name, and bits 8 through 512 null the other
   * seven. For example mask 6 keeps siteID but blanks partnerIdentifier and name.
   */
  public CreateOrderInfo(int siteID, String partnerIdentifier, String name, String carType, String carColor, String licensePlate, String phone, String pushToken, TimeRange2 pickupWindow, OrderState orderState, int mask) {
    this((mask & 1) != 0 ? 0 : siteID, (mask & 2) != 0 ? "" : partnerIdentifier, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? (String) null : carType, (mask & 16) != 0 ? (String) null : carColor, (mask & 32) != 0 ? (String) null : licensePlate, (mask & 64) != 0 ? (String) null : phone, (mask & 128) != 0 ? (String) null : pushToken, (mask & 256) != 0 ? (TimeRange2) null : pickupWindow, (mask & 512) != 0 ? (OrderState) null : orderState);
  }

  /**
   * 1023 sets all ten mask bits, so every argument here is discarded: siteId becomes 0,
   * partnerIdentifier and name become empty strings, and the rest become null.
   */
  public CreateOrderInfo() {
      this(0, null, null, null, null, null, null, null, null, null, 1023);
  }

  @Override
  public final int hashCode() {
    int result = siteId;
    // Integer.valueOf(n).hashCode() equals n, so siteId seeds the fold unchanged.
    result = Integer.valueOf(result).hashCode();
    String text = partnerIdentifier;
    int partnerIdentifierHash = text != null ? text.hashCode() : 0;
    text = name;
    int nameHash = text != null ? text.hashCode() : 0;
    text = carType;
    int carTypeHash = text != null ? text.hashCode() : 0;
    text = carColor;
    int carColorHash = text != null ? text.hashCode() : 0;
    text = licensePlate;
    int licensePlateHash = text != null ? text.hashCode() : 0;
    text = phone;
    int phoneHash = text != null ? text.hashCode() : 0;
    text = pushToken;
    int pushTokenHash = text != null ? text.hashCode() : 0;
    TimeRange2 range = pickupWindow;
    int pickupWindowHash = range != null ? range.hashCode() : 0;
    OrderState state = orderState;
    int orderStateHash = state != null ? state.hashCode() : 0;
    // Multiplier-31 fold in declaration order; null fields add 0 and int overflow wraps silently.
    return ((((((((result * 31 + partnerIdentifierHash) * 31 + nameHash) * 31 + carTypeHash) * 31 + carColorHash) * 31 + licensePlateHash) * 31 + phoneHash) * 31 + pushTokenHash) * 31 + pickupWindowHash) * 31 + orderStateHash;
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this != object) {
      if (object instanceof CreateOrderInfo) {
        CreateOrderInfo other = (CreateOrderInfo)object;
        // siteId is compared with ==, the nine reference fields through Checks.areEqual, stopping
        // at the first mismatch.
        if (siteId == other.siteId && Checks.areEqual(partnerIdentifier, other.partnerIdentifier) && Checks.areEqual(name, other.name) && Checks.areEqual(carType, other.carType) && Checks.areEqual(carColor, other.carColor) && Checks.areEqual(licensePlate, other.licensePlate) && Checks.areEqual(phone, other.phone) && Checks.areEqual(pushToken, other.pushToken) && Checks.areEqual(pickupWindow, other.pickupWindow) && Checks.areEqual(orderState, other.orderState)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @org.jetbrains.annotations.NotNull
  @Override
  public final String toString() {
    return "CreateOrderInfo(siteID=" + siteId + ", partnerIdentifier=" + partnerIdentifier + ", name=" + name + ", carType=" + carType + ", carColor=" + carColor + ", licensePlate=" + licensePlate + ", phone=" + phone + ", pushToken=" + pushToken + ", pickupWindow=" + pickupWindow + ", orderState=" + orderState + ")";
  }
}
