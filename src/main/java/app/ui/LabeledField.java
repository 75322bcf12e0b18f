/*
 * Serializable form field whose members each carry a JsonKey write name; active maps to "is",
 * maxLength to "maxlength" and isRequired to "isrequired".
 */
package app.ui;

import java.io.Serializable;

public class LabeledField implements Serializable {
    @JsonKey(write="label")
    java.lang.String label;
    @JsonKey(write="value")
    java.lang.String value;
    @JsonKey(write="name")
    java.lang.String name;
    @JsonKey(write="is")
    long active;
    @JsonKey(write="maxlength")
    long maxLength;
    @JsonKey(write="isrequired")
    boolean isRequired;
}
