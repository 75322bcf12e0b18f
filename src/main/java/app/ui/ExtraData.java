/*
 * Serializable record of loosely typed extra fields plus a free-form attribute map.
 */
package app.ui;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ExtraData implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String errorMessage;
    public String external_id;
    public String external_reference;
    public long id;
    public String kind;
    public String note;
    public boolean option;
    public String query;
    public String text;
    public String url;
    public java.lang.String label;
    public java.lang.String code;
    public java.lang.String value;
    public long timestamp;
    public java.lang.String tag;
    /**
     * flag is a Boolean and may be null, unlike the primitive option, which reads as false when
     * unset.
     */
    public Boolean flag;
    public java.lang.String type;
    /**
     * Package-private and created as an empty HashMap, so code in app.ui can put entries without a
     * null check.
     */
    Map<java.lang.String, java.lang.Object> attributes= new HashMap<java.lang.String, java.lang.Object>();
}
