/*
 * Holds a number as its original decimal text and parses it only when a numeric view is asked for,
 * so toString, equality and hashing see the exact text. Each conversion parses the string again on
 * every call.
 */
package app.ui;

import java.math.BigDecimal;

public final class StringBackedNumber extends Number {
    private final java.lang.String str;

    public StringBackedNumber(java.lang.String s) {
        str = s;
    }

    /**
     * Tries int, then long narrowed to int, then BigDecimal: 3000000000 fails as an int and
     * becomes -1294967296 from the long, while 2.5 reaches BigDecimal and yields 2.
     */
    @Override  // java.lang.Number
    public final int intValue() {
        try {
            return Integer.parseInt(str);
        }
        catch(NumberFormatException e) {
            try {
                return (int)Long.parseLong(str);
            }
            catch(NumberFormatException e1) {
                return new BigDecimal(str).intValue();
            }
        }
    }

    /**
     * Text such as 1e3 or 7.9 falls back to BigDecimal, giving 1000 and 7.
     */
    @Override  // java.lang.Number
    public final long longValue() {
        try {
            return Long.parseLong(str);
        }
        catch(NumberFormatException e) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override  // java.lang.Number
    public final float floatValue() {
        return java.lang.Float.parseFloat(str);
    }

    @Override  // java.lang.Number
    public final double doubleValue() {
        return java.lang.Double.parseDouble(str);
    }

    @Override  // java.lang.Object
    public final java.lang.String toString() {
        return str;
    }

    /**
     * Serialization writes a BigDecimal in place of this object, so deserializing yields a
     * BigDecimal.
     */
    private java.lang.Object writeReplace() {
        return new BigDecimal(str);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return str.hashCode();
    }

    /**
     * Equality is by text, so 1.0 and 1 differ.
     */
    @Override  // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof StringBackedNumber) {
            java.lang.String s = ((StringBackedNumber)obj).str;
            return str == s || str.equals(s);
        }
        return false;
    }
}
