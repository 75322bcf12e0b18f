/*
 * Holds a large, flat set of public, mutable settings fields, several of them lists of other
 * record types. It has no logic beyond one getter, which returns the namedPairs list itself rather
 * than a copy, so every caller shares that list and can change it. Primitive fields read as zero
 * or false until set, while Boolean and String fields stay null, except queueItem, which starts
 * empty.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and streams written before such a change fail to read
 * back.
 */
public class CachedConfig implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String action;
    /**
     * Boolean wrappers here have three states: null means unset and is distinct from false, so
     * unboxing one without a null check throws NullPointerException.
     */
    public Boolean archived;
    public String brand;
    public String caption;
    public String category;
    public String channel;
    public String code;
    public String comment;
    public String content;
    /**
     * Plain int fields cannot tell a missing value from zero; count, limit and the like read as 0
     * until assigned.
     */
    public int count;
    public String device;
    public String display;
    public int duration;
    public Boolean editable;
    /**
     * entries, namedPairs and the getter below share the element type NamedPair but are separate
     * fields; getNamedPairs reads only namedPairs.
     */
    public java.util.List<NamedPair> entries;
    /**
     * extraInvoices, invoices and transitions are three independent lists of the same Invoice
     * type.
     */
    public java.util.List<Invoice> extraInvoices;
    public String group;
    public Boolean hidden;
    public String identifier;
    public int index;
    public int interval;
    public String key;
    public String label;
    public int limit;
    public Boolean locked;
    public int maxCount;
    public String message;
    public int minCount;
    public String model;
    public java.util.List<String> names;
    public String note;
    public int offset;
    public int order;
    public String password;
    public String pattern;
    public String platform;
    public int port;
    public String prefix;
    public int priority;
    public int rank;
    /**
     * records and storedRecords are likewise separate StoredRecord lists, as are rules and
     * discounts for DiscountRules.
     */
    public java.util.List<StoredRecord> records;
    public String reference;
    public Boolean required;
    public int retries;
    public String revision;
    public java.util.List<DiscountRules> rules;
    public int score;
    public String section;
    public Boolean selected;
    public int size;
    public String source;
    public String state;
    public String status;
    public String style;
    public String suffix;
    public String summary;
    public String tag;
    public java.util.List<String> tags;
    public String target;
    public String text;
    public String timezone;
    public int total;
    public String unit;
    public String url;
    public String user;
    public Boolean visible;
    public int weight;
    public java.lang.String apiKey;
    public java.lang.String appKey;
    public int flags;
    public java.lang.String token;
    public java.lang.String path;
    public int timeout;
    public java.lang.String kind;
    public int retryDelay;
    public java.lang.String name;
    public java.lang.String basketId;
    public java.lang.String discountedTotal;
    public java.lang.String couponDiscount;
    /** The basket's delivery mode ("elvetro", pickup...); the suggestion screen routes on it. */
    public java.lang.String deliveryMode;
    public List<ExtraDataHolder> extraFields;
    public List<StoredRecord> storedRecords;
    public List<NamedPair> namedPairs;
    public int maxRetries;
    public java.lang.String host;
    public java.lang.String locale;
    public java.lang.String authToken;
    public java.lang.String baseUrl;
    public List<DiscountRules> discounts;
    public java.lang.String deviceId;
    public List<ExtraData> extras;
    public int batchSize;
    public boolean enabled;
    public java.lang.String currency;
    public boolean active;
    public int categoryId;
    public java.lang.String email;
    public java.lang.String language;
    public List<Invoice> invoices;
    public int maxItems;
    public java.lang.String imageUrl;
    public java.lang.String region;
    public java.lang.String sessionId;
    public java.lang.String userAgent;
    /**
     * cacheSize, imageUrls, textSize, profiles and transitions have package access, so only code
     * in app.ui can set them directly.
     */
    int cacheSize;
    public java.lang.String origin;
    public int height;
    public java.lang.String layout;
    public boolean verified;
    public boolean debug;
    public java.lang.String description;
    public int minItems;
    public java.lang.String categoryName;
    public int version;
    public java.lang.String thumbUrl;
    public java.lang.String format;
    public int sortOrder;
    public int level;
    public java.lang.String startDate;
    public java.lang.String endDate;
    public java.lang.String provider;
    public java.lang.String iconUrl;
    public boolean showImages;
    public java.lang.String imageName;
    List<java.lang.String> imageUrls;
    public java.lang.String address;
    public java.lang.String mode;
    public java.lang.String logoUrl;
    public int connectTimeout;
    public int pageSize;
    public java.lang.String theme;
    public int readTimeout;
    public int repeatMode;
    public java.lang.String overflowLabel;
    public int overflowCount;
    public java.lang.String overlayMode;
    public java.lang.String padding;
    public java.lang.String popupCallback;
    public List<PlaceDetails> places;
    public boolean presenterEnabled;
    public java.lang.String primaryColor;
    public int providerId;
    public java.lang.String shortcut;
    public java.lang.String actionMode;
    public java.lang.String splitColor;
    public java.lang.String stackedColor;
    public java.lang.String subtitle;
    public java.lang.String allCaps;
    public java.lang.String tintList;
    public java.lang.String tintMode;
    public int buttonTint;
    public java.lang.String buttonTintMode;
    public boolean imageTint;
    public java.lang.String tabContainer;
    public java.lang.String textAppearance;
    public java.lang.String textClassifier;
    int textSize;
    public java.lang.String title;
    List<ProfileSettings> profiles;
    List<Invoice> transitions;
    public boolean uiEnabled;
    public List<java.lang.String> visibleKeys;
    public boolean windowCallback;
    public boolean windowTitle;
    public int width;
    /**
     * queueItem is the only field with an initializer; it starts as an empty string, not null.
     */
    public java.lang.String queueItem = "";

    /**
     * Final accessor returning the live namedPairs reference; it is null until assigned, and
     * changes made through it show up in this object.
     */
    public final List<NamedPair> getNamedPairs() {
        return namedPairs;
    }

}
