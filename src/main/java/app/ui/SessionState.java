/*
 * Keeps the mutable per-session values for one app id, owned by a ServiceClient, together with a
 * single dirty flag. Every method, the constructor included, calls the client scheduler's
 * checkThread, so all reads and writes go through that thread check. Each setter compares the
 * incoming value with the stored one and ORs the result into the shared changed flag. The flag
 * stays set across many writes until a caller reads isChanged and resets it with clearChanged.
 * Three text setters store empty strings as null, and setItems keeps its own copy of the list.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class SessionState {
    /**
     * Holds null rather than an empty string, because setSubtitle turns an empty argument into
     * null; label and category follow the same rule.
     */
    private String subtitle;
    private String summary;
    private long timeout;
    private boolean enabled;
    private boolean visible;
    private long width;
    private long height;
    private long maxSize;
    private long id;
    private String url;
    // Set whenever a setter stores a value that differs from the previous one.
    private boolean changed;
    private String label;
    /**
     * Kept at 0 or above by setIndex and reset to 0 by advanceIndex once it would pass
     * Integer.MAX_VALUE; setIndex itself accepts values above that.
     */
    private long index;
    private String name;
    private boolean selected;
    private long start;
    private long position;
    private String hint;
    private String iconName;
    private long limit;
    private long version;
    /**
     * Holds the copy made in setItems, or null; getItems hands out this same reference.
     */
    private List<String> items;
    private String category;
    private long delay;
    private long createdAt;
    /**
     * Nullable Boolean, so null is a third state besides true and false.
     */
    private Boolean expanded;
    private long lastSeen;
    private long ratio;
    private long multiplier;
    private long padding;
    private String note;
    /**
     * Supplies both the scheduler used for the thread check and the logger used by advanceIndex.
     */
    private final ServiceClient client;
    /**
     * Fixed at construction and logged as the value when the index wraps.
     */
    private final String appId;

    /**
     * Checks that the client is non-null and the app id non-empty before storing them, then runs
     * the thread check on the client argument itself; later methods reach the scheduler through
     * the stored field.
     */
    SessionState(ServiceClient client, String appId) {
        Validation.Checks.requireNotNull(client);
        Validation.Checks.requireNotEmpty(appId);
        this.client = client;
        this.appId = appId;
        client.getScheduler().checkThread();
    }

    /**
     * Reports whether any setter has seen a differing value since the last clearChanged, or since
     * construction if it was never cleared.
     */
    public final boolean isChanged() {
        this.client.getScheduler().checkThread();
        return this.changed;
    }

    /**
     * Resets only the flag, not any stored value; a later setter given the value already stored
     * leaves it false.
     */
    public final void clearChanged() {
        this.client.getScheduler().checkThread();
        this.changed = false;
    }

    public final String getAppId() {
        this.client.getScheduler().checkThread();
        return this.appId;
    }

    public final String getUrl() {
        this.client.getScheduler().checkThread();
        return this.url;
    }

    /**
     * Stores the url as given, with no empty-to-null step, so null and an empty string are kept as
     * distinct stored values.
     */
    public final void setUrl(String url) {
        this.client.getScheduler().checkThread();
        String previous = this.url;
        boolean differs;
        if (!Equality.textEquals(previous, url)) {
            differs = true;
        } else {
            differs = false;
        }

        // The OR keeps a change recorded by an earlier setter; a matching value here must not
        // clear it.
        this.changed = differs | this.changed;
        this.url = url;
    }

    public final String getLabel() {
        this.client.getScheduler().checkThread();
        return this.label;
    }

    /**
     * Turns an empty or null label into null before comparing, and compares and stores that
     * normalized value, so an empty string and null both end up as a stored null.
     */
    public final void setLabel(String label) {
        this.client.getScheduler().checkThread();
        String normalized;
        if (TextUtils.isEmpty(label)) {
            normalized = null;
        } else {
            normalized = label;
        }

        String previous = this.label;
        // Reuses the parameter for the normalized value, so the field assignment below stores null
        // rather than the empty string.
        label = normalized;
        boolean differs;
        if (!Equality.textEquals(previous, normalized)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.label = label;
    }

    public final String getCategory() {
        this.client.getScheduler().checkThread();
        return this.category;
    }

    /**
     * Same normalization as setLabel: empty input is compared and stored as null.
     */
    public final void setCategory(String category) {
        this.client.getScheduler().checkThread();
        String normalized;
        if (TextUtils.isEmpty(category)) {
            normalized = null;
        } else {
            normalized = category;
        }

        String previous = this.category;
        category = normalized;
        boolean differs;
        if (!Equality.textEquals(previous, normalized)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.category = category;
    }

    public final String getSubtitle() {
        this.client.getScheduler().checkThread();
        return this.subtitle;
    }

    /**
     * Stores the normalized local directly instead of reassigning the parameter; the rule is the
     * same null-for-empty one as in setLabel and setCategory.
     */
    public final void setSubtitle(String subtitle) {
        this.client.getScheduler().checkThread();
        String normalized;
        if (TextUtils.isEmpty(subtitle)) {
            normalized = null;
        } else {
            normalized = subtitle;
        }

        String previous = this.subtitle;
        boolean differs;
        if (!Equality.textEquals(previous, normalized)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.subtitle = normalized;
    }

    public final String getName() {
        this.client.getScheduler().checkThread();
        return this.name;
    }

    /**
     * No empty-to-null step here, unlike the label setters, so an empty name is stored as an empty
     * string.
     */
    public final void setName(String name) {
        this.client.getScheduler().checkThread();
        String previous = this.name;
        boolean differs;
        if (!Equality.textEquals(previous, name)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.name = name;
    }

    public final String getIconName() {
        this.client.getScheduler().checkThread();
        return this.iconName;
    }

    /**
     * Compared with Equality.textEquals and stored unchanged, empty strings included.
     */
    public final void setIconName(String iconName) {
        this.client.getScheduler().checkThread();
        String previous = this.iconName;
        boolean differs;
        if (!Equality.textEquals(previous, iconName)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.iconName = iconName;
    }

    public final long getId() {
        this.client.getScheduler().checkThread();
        return this.id;
    }

    /**
     * Numeric setters compare the primitives with !=. Example: with id 3 stored, setId(5) sets
     * changed; after clearChanged, a second setId(5) leaves it false.
     */
    public final void setId(long id) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.id != id) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.id = id;
    }

    public final long getPosition() {
        this.client.getScheduler().checkThread();
        return this.position;
    }

    /**
     * Same compare-then-store rule as setId; no range check on the position.
     */
    public final void setPosition(long position) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.position != position) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.position = position;
    }

    public final String getSummary() {
        this.client.getScheduler().checkThread();
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.client.getScheduler().checkThread();
        String previous = this.summary;
        boolean differs;
        if (!Equality.textEquals(previous, summary)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.summary = summary;
    }

    public final long getTimeout() {
        this.client.getScheduler().checkThread();
        return this.timeout;
    }

    /**
     * Takes any long, negative included; of the setters, only setIndex checks its argument's
     * range.
     */
    public final void setTimeout(long timeout) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.timeout != timeout) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.timeout = timeout;
    }

    public final String getHint() {
        this.client.getScheduler().checkThread();
        return this.hint;
    }

    public final void setHint(String hint) {
        this.client.getScheduler().checkThread();
        String previous = this.hint;
        boolean differs;
        if (!Equality.textEquals(previous, hint)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.hint = hint;
    }

    public final long getStart() {
        this.client.getScheduler().checkThread();
        return this.start;
    }

    /**
     * Stores the start value unchecked, marking a change only when it differs from the stored one.
     */
    public final void setStart(long start) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.start != start) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.start = start;
    }

    public final long getCreatedAt() {
        this.client.getScheduler().checkThread();
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.createdAt != createdAt) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.createdAt = createdAt;
    }

    public final long getDelay() {
        this.client.getScheduler().checkThread();
        return this.delay;
    }

    /**
     * Accepts any delay value; only the comparison with the stored delay affects the flag.
     */
    public final void setDelay(long delay) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.delay != delay) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.delay = delay;
    }

    public final boolean isEnabled() {
        this.client.getScheduler().checkThread();
        return this.enabled;
    }

    /**
     * Booleans follow the same rule: setEnabled(true) with true already stored records nothing.
     */
    public final void setEnabled(boolean enabled) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.enabled != enabled) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.enabled = enabled;
    }

    /**
     * Checks that index is at least 0 through Validation.Checks.requireArgument, before the thread
     * check, so setIndex(-1) passes false to it; values above Integer.MAX_VALUE pass this check.
     */
    public final void setIndex(long index) {
        boolean valid;
        if (index >= 0L) {
            valid = true;
        } else {
            valid = false;
        }

        Validation.Checks.requireArgument(valid);
        this.client.getScheduler().checkThread();
        // Reuses valid to hold the prior changed flag, so the assignment below is changed OR
        // differs, like the other setters.
        valid = this.changed;
        boolean differs;
        if (this.index != index) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed = valid | differs;
        this.index = index;
    }

    public final long getIndex() {
        this.client.getScheduler().checkThread();
        return this.index;
    }

    public final long getHeight() {
        this.client.getScheduler().checkThread();
        return this.height;
    }

    public final void setHeight(long height) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.height != height) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.height = height;
    }

    public final long getMaxSize() {
        this.client.getScheduler().checkThread();
        return this.maxSize;
    }

    /**
     * Stores the size as given; nothing ties it to width, height or limit.
     */
    public final void setMaxSize(long maxSize) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.maxSize != maxSize) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.maxSize = maxSize;
    }

    // Increments the index, wrapping back to 0 and logging once it would pass Integer.MAX_VALUE.
    public final void advanceIndex() {
        this.client.getScheduler().checkThread();
        long next = this.index + 1L;
        // Example: index 2147483647 gives next 2147483648, which passes the limit, so a warning
        // carrying the app id is logged and index becomes 0; a larger index stored through
        // setIndex wraps the same way.
        if (next > 2147483647L) {
            this.client.getLogger().warning().log("Bundle index overflow. appId", LoggedValue.of(this.appId));
            next = 0L;
        }

        // Set without comparing, since the new index never equals the old one: it is either one
        // higher or 0 after a wrap from a value at or above Integer.MAX_VALUE.
        this.changed = true;
        this.index = next;
    }

    public final long getPadding() {
        this.client.getScheduler().checkThread();
        return this.padding;
    }

    public final void setPadding(long padding) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.padding != padding) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.padding = padding;
    }

    public final long getMultiplier() {
        this.client.getScheduler().checkThread();
        return this.multiplier;
    }

    public final void setMultiplier(long multiplier) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.multiplier != multiplier) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.multiplier = multiplier;
    }

    public final long getRatio() {
        this.client.getScheduler().checkThread();
        return this.ratio;
    }

    public final void setRatio(long ratio) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.ratio != ratio) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.ratio = ratio;
    }

    public final long getLimit() {
        this.client.getScheduler().checkThread();
        return this.limit;
    }

    /**
     * Like the other long setters, the limit is not checked against any other field.
     */
    public final void setLimit(long limit) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.limit != limit) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.limit = limit;
    }

    public final long getWidth() {
        this.client.getScheduler().checkThread();
        return this.width;
    }

    public final void setWidth(long width) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.width != width) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.width = width;
    }

    public final long getVersion() {
        this.client.getScheduler().checkThread();
        return this.version;
    }

    public final void setVersion(long version) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.version != version) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.version = version;
    }

    public final String getNote() {
        this.client.getScheduler().checkThread();
        return this.note;
    }

    // Returns the current note and clears it.
    public final String takeNote() {
        this.client.getScheduler().checkThread();
        String current = this.note;
        // Clears through setNote rather than the field, so taking a non-null note also sets
        // changed; with no note stored it returns null.
        this.setNote(null);
        return current;
    }

    /**
     * Stored as given, with no empty-to-null step.
     */
    public final void setNote(String note) {
        this.client.getScheduler().checkThread();
        String previous = this.note;
        boolean differs;
        if (!Equality.textEquals(previous, note)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.note = note;
    }

    public final long getLastSeen() {
        this.client.getScheduler().checkThread();
        return this.lastSeen;
    }

    public final void setLastSeen(long lastSeen) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.lastSeen != lastSeen) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.lastSeen = lastSeen;
    }

    public final boolean isSelected() {
        this.client.getScheduler().checkThread();
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.selected != selected) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.selected = selected;
    }

    public final boolean isVisible() {
        this.client.getScheduler().checkThread();
        return this.visible;
    }

    /**
     * Marks a change only when the visibility flips from the stored value.
     */
    public final void setVisible(boolean visible) {
        this.client.getScheduler().checkThread();
        boolean differs;
        if (this.visible != visible) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.visible = visible;
    }

    public final Boolean getExpanded() {
        this.client.getScheduler().checkThread();
        return this.expanded;
    }

    /**
     * Compared with Equality.valueEquals, since both the stored and the new value may be null
     * Boolean objects.
     */
    public final void setExpanded(Boolean expanded) {
        this.client.getScheduler().checkThread();
        Boolean previous = this.expanded;
        boolean differs;
        if (!Equality.valueEquals(previous, expanded)) {
            differs = true;
        } else {
            differs = false;
        }

        this.changed |= differs;
        this.expanded = expanded;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it do not set changed.
     */
    public final List<String> getItems() {
        this.client.getScheduler().checkThread();
        return this.items;
    }

    // Stores a copy of the list, and only when its contents differ.
    public final void setItems(List<String> items) {
        this.client.getScheduler().checkThread();
        if (!Equality.listEquals(this.items, items)) {
            // Set directly instead of ORed, since this branch only runs on a difference.
            this.changed = true;
            List<String> copy;
            // Copying keeps later edits to the caller's list out of this state; a null argument is
            // stored as null.
            if (items != null) {
                copy = new ArrayList<>(items);
            } else {
                copy = null;
            }

            this.items = copy;
        }
    }
}
