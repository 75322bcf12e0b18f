/*
 * Carries a menu's display and ordering settings as one flat, serializable bag of fields that JSON
 * adapters fill. Almost all flags are boxed Booleans, so an unset flag is null rather than false;
 * open is the one primitive boolean and reads false when absent. Every list field starts null; the
 * settings map and flagSet are the only fields that start non-null. isEnabled is the only method
 * and turns a missing enabled flag into false.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MenuSettings implements Serializable {
    // Fields that the generated JSON adapters read and write.
    public Boolean active;
    public String alias;
    /**
     * A raw List: its type says nothing about the elements, so code reading it must cast them.
     */
    public java.util.List aliases;
    public Boolean approved;
    public Boolean archived;
    public java.util.Map attributes;
    public String category;
    public Boolean checked;
    public Boolean closed;
    public String code;
    public java.util.List codes;
    /**
     * Primitive long, so an absent value reads as 0 rather than null, unlike the Boolean flags.
     */
    public long cost;
    public Boolean deleted;
    public String description;
    public String detail;
    public Boolean dirty;
    public Boolean editable;
    public java.util.List entries;
    public Boolean exclusive;
    public Boolean expanded;
    public Boolean flagged;
    public java.util.List groups;
    public String heading;
    public Boolean hidden;
    public String host;
    public String image;
    public java.util.List items;
    public String kind;
    public String label;
    public java.util.List labels;
    public Boolean locked;
    public MediaInfo mediaInfo;
    public Boolean muted;
    public String nickname;
    public String note;
    public String notes;
    public Boolean overlay;
    public String owner;
    public String path;
    public Boolean paused;
    public Boolean pinned;
    public String prefix;
    public long priority;
    public Boolean published;
    public Boolean readonly;
    public Boolean ready;
    public String region;
    public Boolean required;
    /**
     * One of three BusinessHours fields, with businessHours and hours; each is a separate field
     * and none is derived from another.
     */
    public BusinessHours schedule;
    public long score;
    public Boolean sealed;
    public Boolean selected;
    public Boolean shown;
    public long sortKey;
    public String source;
    public Boolean starred;
    public String status;
    public String summary;
    public java.util.List tags;
    public java.util.List tokens;
    public Boolean verified;
    public long weight;
    public String locale;
    /**
     * Package-private and starts as an empty HashMap, so code in this package can put entries
     * without a null check; its type matches SettingsMapType.
     */
    Map<String, java.lang.Object> settings = new java.util.HashMap<String, java.lang.Object>();
    /**
     * Starts null, so a list missing from the input stays null rather than empty.
     */
    public List<java.lang.String> languages = null;
    public String subtitle;
    public Boolean showImages;
    public Boolean showCurrency;

    public String theme;
    public Boolean showAddress;
    public Boolean rtl;
    public long minOrder;
    public String visibility;
    /**
     * Element type matches RuleListType's List<Catalog>; starts null.
     */
    public List<Catalog> catalogs = null;
    public Boolean showHelp;
    public String footer;
    public Boolean showBanner;
    public Boolean showTax;
    public List<java.lang.String> currencies = null;
    public Boolean showPrices;
    public List<java.lang.String> logos = null;
    public long cacheTtl;
    public String itemTemplate;
    public Boolean showFooter;
    public BusinessHours businessHours;
    public Boolean allowOrdering;
    public String padding;
    public long maxItems;
    public long timeout;
    public BusinessHours hours;
    public String language;
    public Boolean searchEnabled;
    public Boolean showFees;
    public String name;
    public Boolean showTitles;
    public FlagSettings flags;
    public long sortOrder;
    public Boolean showLegal;
    public Boolean showEmail;
    public long maxOrder;
    public Boolean showNotes;
    public String background;
    /**
     * Starts as a new Flags instance rather than null, unlike the FlagSettings field flags above.
     */
    public Flags flagSet = new Flags();
    public java.lang.String color;
    public String presenter;
    public String iconUrl;
    public Boolean showLogo;
    public Boolean showTimes;
    public Boolean enabled;
    public long version;
    /**
     * Primitive boolean, the only one here, so it defaults to false.
     */
    public boolean open;
    public Boolean showPhone;
    public String searchHint;
    public Boolean showRatings;
    public List<ExtraData> extras = null;
    public List<java.lang.String> regions = null;
    public String notifications;
    public List<java.lang.String> zones = null;
    public String title;
    /**
     * Declared as ArrayList, the exact type EntryArrayListType captures; starts null.
     */
    public ArrayList<ProfileSettings> profiles = null;
    public String fontSize;
    public Boolean showSocial;
    public List<java.lang.String> defaults = null;
    public String header;
    /**
     * Element type matches ValueListType's List<ExtraDataHolder>; starts null.
     */
    public List<ExtraDataHolder> extraHolders = null;
    public Boolean showDeals;
    public Boolean darkMode;
    /**
     * Element type matches ChoiceItemListType's List<KeyValuePair2>; starts null.
     */
    public List<KeyValuePair2> pairs = null;
    public String fontFamily;
    public String titleAlt;
    public String layout;
    public String imageUrl;
    public Boolean showDescriptions;
    public Boolean showFooter2;
    public Boolean allowToEnterPhone;

    public MenuSettings() {
    }

    /** A missing flag counts as not enabled. */
    public boolean isEnabled() {
        // Checking for null first avoids unboxing a null Boolean, which would throw
        // NullPointerException.
        return enabled != null && enabled;
    }
}
