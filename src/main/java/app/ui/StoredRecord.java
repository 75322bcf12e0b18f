/*
 * Serializable flat record of numbered text, number and flag fields alongside named descriptive,
 * timing and status fields. It has no behaviour, so readers must handle the defaults.
 */
package app.ui;

import java.io.Serializable;

public class StoredRecord implements Serializable{

    // Fields that the generated JSON adapters read and write.
    public String eighthText;
    public String eleventhText;
    /**
     * The long and double fields default to 0, so an unset time or amount cannot be told apart
     * from a real zero.
     */
    public long fifthLong;
    public String fifthText;
    public double firstDouble;
    /**
     * The numbered flags are Boolean wrappers that default to null, and unboxing one into a
     * boolean throws NullPointerException. The primitive active, enabled, deleted and flagged
     * fields default to false.
     */
    public Boolean firstFlag;
    public long firstLong;
    public String firstText;
    public Boolean fourthFlag;
    public long fourthLong;
    public String fourthText;
    public String ninthText;
    public double secondDouble;
    public Boolean secondFlag;
    public long secondLong;
    public String secondText;
    public String seventhText;
    public String sixthText;
    public String tenthText;
    public Boolean thirdFlag;
    public long thirdLong;
    public String thirdText;
    public String thirteenthText;
    public String twelfthText;
public java.lang.String source;
public java.lang.String kind;
public java.lang.String token;
public java.lang.String name;
public java.lang.String title;
public java.lang.String owner;
public double amount;
public boolean active;
public java.lang.String code;
public long created;
public long updated;
public boolean enabled;
public java.lang.String label;
public java.lang.String note;
public long sequence;
public double weight;
public java.lang.String category;
public long startTime;
public long endTime;
public java.lang.String summary;
public java.lang.String description;
public java.lang.String url;
public boolean deleted;
public boolean flagged;
}
