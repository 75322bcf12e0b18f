/*
 * Serializable flag record holding a start date, now and always flags, a description and a label,
 * plus nullable cached and dirty flags with a key and tag.
 */
package app.ui;

import java.io.Serializable;

public class CachedFlag implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public Boolean cached;
    public Boolean dirty;
    public String key;
    public String tag;
    /**
     * A fixed value makes deserialization compare this number instead of one computed from the
     * class shape.
     */
    private static final long serialVersionUID = -5816170664607301584L;
    @SerializedName("startDate")
    String startDate;

    @SerializedName("now")
    boolean now;

    @SerializedName("always")
    public boolean always;
    @SerializedName("description")
    String description;

    String label;
    public CachedFlag() {

    }

    public CachedFlag(String startDate, boolean now, String description, boolean always, String label) {
        this.startDate = startDate;
        this.now = now;
        this.description = description;
        this.always = always;
        this.label = label;
    }

    public boolean isAlways() {
        return always;
    }
}
