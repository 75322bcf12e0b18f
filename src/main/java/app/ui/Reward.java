package app.ui;

/**
 * One reward as RewardParser reads it from an order or a loyalty reply. The open-dining layout
 * fills rewardId, value, quantityApplied, quantityRedeemed, label, key and amount; the other
 * layout fills the rest. Absent keys keep the optX defaults ("", 0, false, NaN).
 * The reward selection screen reads key as the reward's code, label as its name, applied as
 * "already in the basket" and quantityAvailable as its points.
 */
public class Reward {

    public long rewardId;
    public long value;
    public long quantityApplied;
    public String quantityRedeemed;
    public String label;
    public String key;
    public double amount;
    public boolean applied;
    public boolean availableOffline;
    public boolean availableOnline;
    public String categories;
    public String description;
    public String expirationDate;
    public String externalReference;
    public String finePrint;
    public String imageUrl;
    public String items;
    public long membershipId;
    public double quantityAvailable;
    public long reference;
    public String type;
    public String validMinutes;
    public String vendorRefs;
    /** Ticked in the reward selection list; reset from applied on every redraw. */
    public boolean checked;
    /** Set by the reward selection screen when the basket already holds this reward's code. */
    public boolean inBasket;
}
