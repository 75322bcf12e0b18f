package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One question of a survey as the server sends it (QuestionTask.parse reads it): its code, text,
 * kind ("SINGLE_SELECT", "MULTI_SELECT", "SCALE", ...), whether an answer is required and whether
 * "N/A" may be answered, and its answer items.
 */
public final class ProductInfo implements Serializable {
    private static final long serialVersionUID = -2348485981972015742L;
    public long code;
    public String title;
    /** Null when the server sent no "isRequired". */
    public Boolean required;
    public String questionType;
    /** Null when the server sent no "isNotApplicableAllowed". */
    public Boolean notApplicableAllowed;
    /**
     * Serialization fails unless this list object and each TimestampedFlag are Serializable.
     */
    public List<TimestampedFlag> items;
}
