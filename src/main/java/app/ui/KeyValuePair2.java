/*
 * Key and value strings, package-private, reachable only within app.ui or by reflection.
 */
package app.ui;

public class KeyValuePair2 {
    java.lang.String value;
    java.lang.String key;
}
