/*
 * Turns a raw flag value into a Boolean. A Boolean passes through unchanged, and a string becomes
 * true or false when it matches the true or false pattern. Anything else is logged with the flag
 * name and gives null, including null itself and a non-matching string.
 */
package app.ui;

import android.util.Log;

final class BooleanFlag extends ConfigFlag {
    BooleanFlag(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    final Object convertValue(Object obj) {
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            if (FlagPatterns.TRUE_PATTERN.matcher((String) obj).matches()) {
                return true;
            }
            if (FlagPatterns.FALSE_PATTERN.matcher((String) obj).matches()) {
                return false;
            }
        }
        String flagName = super.getName();
        String text = String.valueOf(obj);
        // The builder capacity is the name length plus the 28 fixed characters plus the text
        // length, so flag "x" with value "maybe" reserves 1 + 28 + 5 = 34.
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(flagName).length() + 28 + String.valueOf(text).length()).append("Invalid boolean value for ").append(flagName).append(": ").append(text).toString());
        return null;
    }
}
